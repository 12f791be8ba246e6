/*
 * Base for route guide components that keep the UiContext they were built from, handing its
 * Android context to BaseRouteGuideView; release drops that reference after the parent's release.
 */
package com.baidu.navisdk.pronavi.ui.base;

import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;
import com.baidu.navisdk.ui.routeguide.widget.BaseRouteGuideView;

/**
 * @Description ：替换原有的subview 实现UIComponent的组装
 */
public class RGBaseComponent extends BaseRouteGuideView {

    protected UiContext frame;

    public RGBaseComponent(UiContext uiContext, ViewGroup parentView) {
        super(uiContext.getContext(), parentView);
        this.frame = uiContext;
    }

    /**
     * 释放对上下文的引用
     */
    @Override
    public void release() {
        super.release();
        // After this, frame is null, so subclasses must not use it once released.
        frame = null;
    }

    public RGBaseComponent(UiContext uiContext, ViewGroup parentView, RouteGuideSubView subView) {
        super(uiContext.getContext(), parentView, subView);
        this.frame = uiContext;
    }
}
