// Stands in for the navigation SDK's label of a multi-route tab: a text with an optional divider line after
// it; it measures the width its text and sub-text take.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import com.baidu.navisdk.util.common.ScreenUtil;

public class BNMultiTabLabelTextView extends BNTabLabelTextView {
    private static final int LINE_WIDTH_DP = 9;
    private boolean labelLineVisible;

    public BNMultiTabLabelTextView(Context context) {
        super(context);
    }

    public void setLabelLineVisible(boolean visible) {
        labelLineVisible = visible;
        setPadding(0, 0, visible ? ScreenUtil.getInstance().dip2px(LINE_WIDTH_DP) : 0, 0);
    }

    /** The text and sub-text widths plus the divider line's room when it shows. */
    public int getLabelWidth(String text, String subText) {
        float width = 0;
        if (text != null) {
            width += getPaint().measureText(text);
        }
        if (subText != null) {
            width += getPaint().measureText(subText);
        }
        return (int) width + (labelLineVisible ? ScreenUtil.getInstance().dip2px(LINE_WIDTH_DP) : 0);
    }
}
