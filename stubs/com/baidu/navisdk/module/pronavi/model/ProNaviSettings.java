// Stands in for the navigation SDK's guidance settings, kept in SharedPreferences ("navi_setting"):
// whether the guidance page shows the car's current speed.
package com.baidu.navisdk.module.pronavi.model;

import android.content.Context;

import com.baidu.navisdk.framework.ActivityHolder;

public final class ProNaviSettings {
    private static final ProNaviSettings INSTANCE = new ProNaviSettings();

    public static ProNaviSettings getInstance() {
        return INSTANCE;
    }

    public boolean isCurCarSpeedVisiable() {
        return ActivityHolder.getInstance().getContext().getSharedPreferences("navi_setting", Context.MODE_PRIVATE)
                .getBoolean("cur_car_speed_visible", true);
    }
}
