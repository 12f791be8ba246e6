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
        createRootView();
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

    /** The page view this frame inflated into its container, and the orientation it was laid out for. */
    protected com.baidu.navisdk.ui.widget.RGRootViewFrameLayout mRootView;
    protected int mOrientation;

    /** Before the modules are made: the frame sets up its UI states and styles here. */
    protected void initUiStates() {
    }

    /** The page view for this orientation, added to the container; none here. */
    public android.view.ViewGroup loadRootView(android.content.Context context, int orientation) {
        return null;
    }

    /** The configuration the frame lays itself out in. */
    protected android.content.res.Configuration resolveConfiguration(android.content.res.Configuration configuration) {
        return configuration;
    }

    /** Lays the frame out: states and styles, then its page view in the container, then the modules in it. */
    private void createRootView() {
        mOrientation = resolveConfiguration(mData.getContext().getResources().getConfiguration()).orientation;
        initUiStates();
        android.view.ViewGroup root = loadRootView(mData.getActivity(), mOrientation);
        if (root != null && root.getParent() == null && mContainer instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) mContainer).addView(root);
        }
    }

    public void addComponent(com.baidu.navisdk.uiframe.UiModule<?> component) {
        ((com.baidu.navisdk.uiframe.UiModuleGroup) getModuleGroup()).addModule(component);
    }

    /** A component that lives inside another component group of the frame. */
    public void addChildComponent(com.baidu.navisdk.uiframe.UiModule<?> component, com.baidu.navisdk.uiframe.UiModuleGroup<?> parent) {
        ((com.baidu.navisdk.uiframe.UiModuleGroup) parent).addModule(component);
    }

    public com.baidu.navisdk.uiframe.UiModule<C> getComponent(String name) {
        return getModuleGroup().getModule(name);
    }

    public void showModules(String[] names) {
        for (String name : names) {
            com.baidu.navisdk.uiframe.UiModule<C> module = getComponent(name);
            if (module != null) {
                module.show();
            }
        }
    }

    /** Has every module bring its view up to date. */
    public void refresh() {
        for (com.baidu.navisdk.uiframe.UiModule<C> module : getModuleGroup().getModules().values()) {
            module.onUpdate();
        }
    }

    /** The state the frame's state machine enters when it starts. */
    public void setInitialState(com.baidu.navisdk.framework.statemachine.State state) {
        getStateMachine().setInitialState(state);
    }

    protected void trace(com.baidu.navisdk.module.pronavi.model.ProNaviTrace trace, String[] steps) {
        trace.add(mFrameName, steps);
    }

    /** A bundle naming a state under "state" switches the frame's state machine to it. */
    public void switchState(android.os.Bundle bundle) {
        String tag = bundle != null ? bundle.getString("state") : null;
        if (tag != null) {
            switchToState(getStateByTag(tag));
        }
    }

    /** An engine change the page observes: the modules bring their views up to date. */
    public void update(com.baidu.navisdk.comapi.base.BNObservable observable, int type, int arg, Object data) {
        refresh();
    }

    public void onPageForeground() {
        mData.setActive(true);
    }

    public void onPageBackground() {
        mData.setActive(false);
    }
}
