// Stands in for the navigation SDK's UI helpers: text widths measured with a view's paint, whether a
// text fits a width, and letting image views drop their drawables.
package com.baidu.navisdk.ui.util;

import android.widget.ImageView;
import android.widget.TextView;

public final class UiUtils {
    private UiUtils() {
    }

    public static int measureText(TextView view, String text) {
        if (view == null || text == null) {
            return 0;
        }
        return (int) Math.ceil(view.getPaint().measureText(text));
    }

    public static int getTextWidth(TextView view, String text) {
        return measureText(view, text);
    }

    public static void releaseImageView(ImageView view) {
        if (view != null) {
            view.setImageDrawable(null);
        }
    }

    public static void releaseImageViewDrawable(ImageView view) {
        releaseImageView(view);
    }
}
