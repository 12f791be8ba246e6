// Stands in for the navigation SDK's UI frame of the motorcycle guidance page: the car page's frame over
// the motorcycle page's context.
package com.baidu.navisdk.pronavi.motor.ui;

import android.view.View;

import com.baidu.navisdk.pronavi.car.ui.RGCarUiFrame;
import com.baidu.navisdk.pronavi.motor.MotorUiContext;

public class RGMotorUiFrame extends RGCarUiFrame<MotorUiContext> {
    public RGMotorUiFrame(MotorUiContext uiContext, View parentView) {
        super(uiContext, parentView);
    }
}
