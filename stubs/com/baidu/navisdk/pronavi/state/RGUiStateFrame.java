// Stands in for the navigation SDK's guidance-page UI frame that follows UI states: a BaseUiFrame over
// the page's UiContext that answers the api calls sent to its name, applies the custom params handed to
// it, and shows or hides its container.
package com.baidu.navisdk.pronavi.state;

import android.view.View;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import java.util.HashMap;

public class RGUiStateFrame<C extends UiContext> extends BaseUiFrame<C> {

    public RGUiStateFrame(String tag, C context, View container, boolean isNeedLifecycleDelegate) {
        super(tag, context, container, isNeedLifecycleDelegate);
    }

    @Override
    public void onCreateFrame() {
        super.onCreateFrame();
        mData.getApiCenter().register(mFrameName, this::handleApiCall);
    }

    /** An api call sent to this frame's name; none is handled here. */
    public ApiResult handleApiCall(ApiRequest request) {
        return null;
    }

    @Override
    public void onParamsChanged(HashMap<String, Object> changed, HashMap<String, Object> resumed) {
        super.onParamsChanged(changed, resumed);
        applyCustomParams(changed);
    }

    protected void applyCustomParams(HashMap<String, Object> customMap) {
    }

    /** The page's view helper carries the night mode its modules are styled with. */
    public void setNightMode(boolean isNightMode) {
    }

    public void setUiVisible(boolean visible) {
        if (mContainer != null) {
            mContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
