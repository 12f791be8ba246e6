// Stands in for the navigation SDK's route-guide state: the guidance flags the engine reports (yawing,
// recalculating, road kind, ...) as they are set, the route-plan source codes, and the formatting of
// distances ("1.2公里", "500米") and road names for the guidance panels.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;
import android.text.TextUtils;

public class RouteGuideState {
    private static final RouteGuideState INSTANCE = new RouteGuideState();

    public static boolean isDebug;
    public static boolean firstGuideFlag = true;
    public static int calcRouteType;
    public static int calcRouteSource;
    public static int calcRouteReason;
    public static int routePlanEntry;
    public static int E;

    private boolean yawing;
    private boolean recalculating;
    private boolean routeSwitching;
    private boolean guideDataReady;
    private boolean highway;
    private boolean fuzzyMode;
    private boolean panelCovering;
    private boolean viewCovering;
    private boolean simpleState;
    private boolean previewState;
    private boolean showFollowView;
    private boolean showExitPanel;
    private String fuzzyTV = "";
    private final Bundle bundle = new Bundle();

    public static RouteGuideState getInstance() {
        return INSTANCE;
    }

    public void setYawing(boolean on) {
        yawing = on;
    }

    public boolean isYawing() {
        return yawing;
    }

    public boolean isYawingSuc() {
        return !yawing;
    }

    public boolean isWaitingRecalc() {
        return recalculating;
    }

    public boolean isWaitRecalcRoute() {
        return recalculating;
    }

    public boolean getWaitingRecalculation() {
        return recalculating;
    }

    public boolean isCalculating() {
        return recalculating;
    }

    public boolean isRouteCalculating() {
        return recalculating;
    }

    public boolean isRouteSwitching() {
        return routeSwitching;
    }

    public boolean isGuideDataReady() {
        return guideDataReady;
    }

    public boolean isRouteReady() {
        return guideDataReady;
    }

    public boolean isHighWay() {
        return highway;
    }

    public void setFuzzyMode(boolean on) {
        fuzzyMode = on;
    }

    public boolean isFuzzyMode() {
        return fuzzyMode;
    }

    public String getFuzzyTV() {
        return fuzzyTV;
    }

    public boolean isPanelCovering() {
        return panelCovering;
    }

    public boolean isViewCovering() {
        return viewCovering;
    }

    public void setMapState(boolean simple, boolean preview) {
        simpleState = simple;
        previewState = preview;
    }

    public boolean isSimpleState() {
        return simpleState;
    }

    public boolean isPreviewState() {
        return previewState;
    }

    public boolean isShowFollowView() {
        return showFollowView;
    }

    public boolean isShowExiPanel() {
        return showExitPanel;
    }

    /** The guidance state the engine last put (its keys as the engine names them). */
    public Bundle getBundle() {
        return bundle;
    }

    public String getStatParam() {
        return highway ? "1" : "0";
    }

    /** Metres as the panels show them: under 1000 in 米, else in 公里 with one decimal (".0" dropped). */
    public String formatDistance(int meters) {
        if (meters < 1000) {
            return Math.max(meters, 0) + "米";
        }
        String km = String.format(java.util.Locale.US, "%.1f", meters / 1000f);
        return (km.endsWith(".0") ? km.substring(0, km.length() - 2) : km) + "公里";
    }

    public String getDistanceText(int meters) {
        return formatDistance(meters);
    }

    public String getTurnName(int meters) {
        return formatDistance(meters);
    }

    /** The number part of a formatted distance, null when the text has none. */
    public String getDistanceValue(String text) {
        int split = splitAt(text);
        return split > 0 ? text.substring(0, split) : null;
    }

    /** The unit part of a formatted distance, null when the text has no number before it. */
    public String getDistanceUnit(String text) {
        int split = splitAt(text);
        return split > 0 && split < text.length() ? text.substring(split) : null;
    }

    public String getDistanceValue(int meters) {
        return getDistanceValue(formatDistance(meters));
    }

    public String getDistanceUnit(int meters) {
        return getDistanceUnit(formatDistance(meters));
    }

    public String getDistanceNumber(String text) {
        return getDistanceValue(text);
    }

    public String getDistanceOf(String text) {
        return getDistanceValue(text);
    }

    public String getDistanceOf(int meters) {
        return getDistanceValue(meters);
    }

    public String getUnitOf(String text) {
        return getDistanceUnit(text);
    }

    public String getUnitOf(int meters) {
        return getDistanceUnit(meters);
    }

    private static int splitAt(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        }
        int i = 0;
        while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
            i++;
        }
        return i;
    }

    /** A road name as the panels show it: trimmed, and "无名路" for none. */
    public String formatRoadName(String name) {
        return TextUtils.isEmpty(name) || name.trim().isEmpty() ? "无名路" : name.trim();
    }

    public String getRoadName(String name) {
        return formatRoadName(name);
    }

    public String getNextRoadName(String name) {
        return formatRoadName(name);
    }

    public String getNextRoadNameOf(String name) {
        return formatRoadName(name);
    }
}
