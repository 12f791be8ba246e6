// Stands in for the navigation SDK's RGRootViewFrameLayout: the root of the route-guide page's
// layouts, a FrameLayout that takes global-layout listeners.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class RGRootViewFrameLayout extends FrameLayout {

    public RGRootViewFrameLayout(Context context) {
        super(context);
    }

    public RGRootViewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
