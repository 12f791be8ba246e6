// Stands in for the navigation SDK's in-navigation UGC report panel: keeps whether it is shown, active
// (collapsed or full screen), where it was opened from, the report results handed to it and the shared
// UGC mode and parameters; it draws nothing.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class UgcReportPanel {
    /** Panel states: hidden, shown collapsed, shown full screen. */
    public static final int HIDDEN = 0;
    public static final int COLLAPSED = 1;
    public static final int FULL_SCREEN = 2;

    private static final Map<String, Object> params = new HashMap<>();
    private static boolean ugcMode;
    private static int current = HIDDEN;

    private int state = HIDDEN;
    private boolean paused;
    private int comeFrom;
    private Message lastMessage;

    public static void setUgcMode(boolean update) {
        ugcMode = update;
    }

    public static void initParamConfig() {
        params.put("inited", true);
    }

    public static void uninitParamConfig() {
        params.clear();
    }

    public static void clearParams() {
        params.clear();
    }

    public static Map<String, Object> getParams() {
        return params;
    }

    public static int currentState() {
        return current;
    }

    private void setState(int newState) {
        state = newState;
        current = newState;
    }

    public void show(Object uiContext, ViewGroup container, Object mapView, int comeFrom, boolean fromSetting) {
        this.comeFrom = comeFrom;
        setState(FULL_SCREEN);
    }

    public void showTalos(ViewGroup container, Object mapView, String source, Bundle eventId, boolean fromSetting) {
        setState(FULL_SCREEN);
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public boolean isShowing() {
        return state != HIDDEN;
    }

    public boolean isActive() {
        return state != HIDDEN && !paused;
    }

    public boolean isFullScreen() {
        return state == FULL_SCREEN;
    }

    public void collapse() {
        if (state == FULL_SCREEN) {
            setState(COLLAPSED);
        }
    }

    public void onShow() {
        if (state == HIDDEN) {
            setState(COLLAPSED);
        }
    }

    public void onHide() {
        setState(HIDDEN);
    }

    public void close() {
        setState(HIDDEN);
    }

    public void release() {
        setState(HIDDEN);
    }

    public void onPause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void refresh() {
    }

    public void clearView() {
    }

    public void updateLayout(ViewGroup container, int orientation) {
    }

    public void onMessage(Message msg) {
        lastMessage = Message.obtain(msg);
    }

    public boolean canHandleReport(int requestCode) {
        return isShowing();
    }

    public boolean canHandleDetail(int requestCode) {
        return canHandleReport(requestCode);
    }

    public void onReportResult(int requestCode, int resultCode, Intent data) {
        setState(HIDDEN);
    }

    public void onDetailResult(int requestCode, int resultCode, Intent data) {
        onReportResult(requestCode, resultCode, data);
    }
}
