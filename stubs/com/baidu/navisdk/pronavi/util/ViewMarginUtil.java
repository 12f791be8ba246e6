// Stands in for the navigation SDK's margin helper: sets one margin of a view laid out with margins.
package com.baidu.navisdk.pronavi.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewMarginUtil {
    private ViewMarginUtil() {
    }

    public static void setMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = params(view);
        if (lp != null && lp.topMargin != margin) {
            lp.topMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = params(view);
        if (lp != null && lp.bottomMargin != margin) {
            lp.bottomMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    private static ViewGroup.MarginLayoutParams params(View view) {
        return view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
    }
}
