// Stands in for the navigation SDK's bottom-bar settings page: the panel of the bottom bar in its
// container, shown, hidden and marked with the multi-map status and screen mode the bottom bar gives it.
package com.baidu.navisdk.module.newguide.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGBottomBarSettingsPage {
    private final ViewGroup container;
    private boolean multiMapStatus;
    private boolean fullScreen = true;

    public RGBottomBarSettingsPage(Activity activity, UiContext uiContext, ViewGroup container,
                                   UiContext.SubViewListener subViewListener, RGUiComponent<?> component) {
        this.container = container;
    }

    public void onComponentShow() {
        updateBar();
    }

    public void show() {
        updateVisible(true);
    }

    public void hidePanel() {
        updateVisible(false);
    }

    public void updateVisible(boolean visible) {
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showMultiMapStatus() {
        multiMapStatus = true;
    }

    public void hideMultiMapStatus() {
        multiMapStatus = false;
    }

    /** False in screen mode 2 (the split preview), true otherwise. */
    public void updateScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void updateBar() {
        if (container != null) {
            container.requestLayout();
        }
    }
}
