// Stands in for the navigation SDK's base of the map-mode subviews (notifications and panels over the
// guidance map): the page context, root container and route-guide subview, whether it is showing,
// the layout-adaption switch, and the show / hide / recover / dispose hooks.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;

public abstract class BaseMapSubview {
    protected Context mContext;
    protected ViewGroup mRootViewGroup;
    protected RouteGuideSubView mSubView;
    private boolean showing;
    private boolean layoutEnabled = true;

    public BaseMapSubview(Context context, ViewGroup rootViewGroup, RouteGuideSubView subView) {
        mContext = context;
        mRootViewGroup = rootViewGroup;
        mSubView = subView;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean show() {
        showing = true;
        return true;
    }

    public void hide(int reason, Bundle extra) {
        showing = false;
        cancelAutoHide();
    }

    public void cancelAutoHide() {
    }

    public void recoveryView() {
    }

    public void onRemove() {
    }

    public void dispose() {
        showing = false;
        mRootViewGroup = null;
        mSubView = null;
    }

    public boolean isLayoutEnabled() {
        return layoutEnabled;
    }

    public void setLayoutEnabled(boolean on) {
        layoutEnabled = on;
    }
}
