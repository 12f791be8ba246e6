// Stands in for the navigation SDK's motorcycle route result bottom bar.
package com.baidu.navisdk.routetab.view.bar;

import android.content.Context;
import android.util.AttributeSet;

public class MotorRRBottomBar extends AbsRRBottomBar {

    public MotorRRBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
