// Stands in for the navigation SDK's dynamic-UI dialog manager; there is no dynamic-UI renderer here,
// so no dialog is ever showing.
package com.baidu.navisdk.module.dynamicui.manager;

import android.app.Activity;

import com.baidu.navisdk.module.dynamicui.model.DynamicUiModel;

public final class DynamicUiManager {
    private static final DynamicUiManager INSTANCE = new DynamicUiManager();

    public static DynamicUiManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, DynamicUiModel.DialogConfig config) {
    }

    public boolean isShowing() {
        return false;
    }
}
