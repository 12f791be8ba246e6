// Stands in for the navigation SDK's route-guide model: here the progress (in percent) towards the next
// manoeuvre that the guidance reports.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteGuideModel {
    private static final RouteGuideModel INSTANCE = new RouteGuideModel();
    private int progress;

    public static RouteGuideModel getInstance() {
        return INSTANCE;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private boolean interceptDialog;

    /** Whether the guidance page holds back engine dialogs now. */
    public boolean isInterceptDialog() {
        return interceptDialog;
    }

    /** Test tips for the charging-station panel: off. */
    public static boolean useTestData = false;

    public static com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData getTestTipData() {
        return null;
    }

    private com.baidu.navisdk.model.datastruct.chargestation.RouteCsData routeCsData;

    /** The charging stations of the current route, as last read from the engine. */
    public com.baidu.navisdk.model.datastruct.chargestation.RouteCsData getRouteCsData() {
        return routeCsData;
    }

    /** Reads the route's charging stations again; the engine stand-in has none. */
    public void updateRouteCsData() {
        routeCsData = new com.baidu.navisdk.model.datastruct.chargestation.RouteCsData();
    }

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean on) {
        active = on;
    }

    private int enlargeMapState;

    /** Whether an enlarged road map (a junction view) is showing: any state but 0. */
    public boolean isEnlargeMapShowing() {
        return enlargeMapState != 0;
    }

    public void setEnlargeMapState(int state) {
        enlargeMapState = state;
    }
}
