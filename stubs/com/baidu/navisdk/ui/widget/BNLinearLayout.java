// Stands in for the navigation SDK's BNLinearLayout, the LinearLayout that its views extend.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BNLinearLayout extends LinearLayout {

    public BNLinearLayout(Context context) {
        super(context);
    }

    public BNLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
