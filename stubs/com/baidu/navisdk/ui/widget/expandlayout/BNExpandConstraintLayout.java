// Stands in for the navigation SDK's BNExpandConstraintLayout, an expandable panel; its callers
// use only its open/closed states.
package com.baidu.navisdk.ui.widget.expandlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BNExpandConstraintLayout extends ConstraintLayout {

    public enum State { OPEN, CLOSE }

    public BNExpandConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
