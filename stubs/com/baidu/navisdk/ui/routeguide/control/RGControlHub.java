// Stands in for the navigation SDK's guidance control hub: builds the guidance notifications, finds the
// guidance page's containers, and keeps the page's display flags (panel state, tips, browse, AR) as
// the page sets them; the orientation is the open page's.
package com.baidu.navisdk.ui.routeguide.control;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationView;

public class RGControlHub {
    private static final RGControlHub INSTANCE = new RGControlHub();

    public boolean localLimitPanelShow;
    private int panelState;
    private int displayMode;
    private int leftPanelWidth;
    private int enlargeViewHeight;
    private boolean needShowRouteTips;
    private boolean notificationVisible = true;
    private boolean browsing;
    private boolean fuzzyMode;
    private boolean vdrFuzzyMode;

    public static RGControlHub getInstance() {
        return INSTANCE;
    }

    public NotificationView newNotification(int type) {
        return new NotificationView(type);
    }

    public NotificationView newCommonNotification(int type) {
        return new NotificationView(type);
    }

    public NotificationView newOperableNotification(int type) {
        return new NotificationView(type);
    }

    public NotificationView getSubview(int type) {
        return new NotificationView(type);
    }

    public void hideNotifications() {
        notificationVisible = false;
    }

    public void setNotificationVisible(boolean visible) {
        notificationVisible = visible;
    }

    public boolean isNotificationVisible() {
        return notificationVisible;
    }

    public void clearNotifications() {
        RGControlManager.getInstance().reset();
    }

    public void hideTips() {
        needShowRouteTips = false;
    }

    public void setNeedShowRouteTips(boolean on) {
        needShowRouteTips = on;
    }

    public boolean isNeedShowRouteTips() {
        return needShowRouteTips;
    }

    /** A container of the open guidance page, null when no page is open. */
    public ViewGroup getViewGroup(int id) {
        Activity activity = RouteGuideManager.getInstance().getActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(id);
    }

    public int getOrientation() {
        Context context = RouteGuideManager.getInstance().getContext();
        return context == null ? Configuration.ORIENTATION_PORTRAIT
                : context.getResources().getConfiguration().orientation;
    }

    public boolean isOrientationPortrait() {
        return getOrientation() != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setPanelState(int state) {
        panelState = state;
    }

    public int getPanelState() {
        return panelState;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getLeftPanelWidth() {
        return leftPanelWidth;
    }

    public int getEnlargeViewHeight() {
        return enlargeViewHeight;
    }

    public void updateViewVisibility(boolean animate, boolean visible, View view) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setBrowsing(boolean on) {
        browsing = on;
    }

    public void quitBrowseMap() {
        browsing = false;
    }

    public void setFuzzyMode(boolean fuzzy, boolean vdrFuzzy) {
        fuzzyMode = fuzzy;
        vdrFuzzyMode = vdrFuzzy;
    }

    public boolean isFuzzyMode() {
        return fuzzyMode;
    }

    public boolean isVdrFuzzyMode() {
        return vdrFuzzyMode;
    }

    public void closeAsrPanel() {
        com.baidu.navisdk.ui.routeguide.asr.AsrManager.getInstance().cancel();
    }
}
