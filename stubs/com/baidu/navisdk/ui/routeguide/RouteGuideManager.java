// Stands in for the navigation SDK's route-guidance manager: holds the guidance page that is open (its
// UiContext, which also hands out its view models) and whether guidance runs.
package com.baidu.navisdk.ui.routeguide;

import android.app.Activity;
import android.content.Context;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.control.NaviController;

public final class RouteGuideManager implements com.baidu.navisdk.framework.interfaces.NaviStateProvider {
    private static final RouteGuideManager INSTANCE = new RouteGuideManager();
    private UiContext uiContext;
    private boolean navigating;
    private final NaviController naviController = new NaviController();

    public static RouteGuideManager getInstance() {
        return INSTANCE;
    }

    public void setUiContext(UiContext context) {
        uiContext = context;
    }

    public UiContext getUiContext() {
        return uiContext;
    }

    public UiContext getCurrentUiContext() {
        return uiContext;
    }

    public UiContext getViewModelProvider() {
        return uiContext;
    }

    public Context getContext() {
        return uiContext == null ? null : uiContext.getContext();
    }

    public Activity getActivity() {
        return uiContext == null ? null : uiContext.getActivity();
    }

    public void setNavigating(boolean on) {
        navigating = on;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public boolean isNaviStarted() {
        return navigating;
    }

    public boolean isGuideStarted() {
        return navigating;
    }

    public NaviController getNaviController() {
        return naviController;
    }

    private boolean calcRoute;
    private boolean callCheckOtherRoute;

    /** Whether a route was calculated in this guidance. */
    public boolean hasCalcRoute() {
        return calcRoute;
    }

    /** Whether the other-route check was asked for in this guidance. */
    public boolean hasCallCheckOtherRoute() {
        return callCheckOtherRoute;
    }

    /** Guidance here follows a planned route, never a restored trajectory. */
    public boolean isTrajectoryRestoreGuide() {
        return false;
    }

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return uiContext == null ? null : uiContext.getLifecycleOwner();
    }

    private final com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter naviCenter =
            new com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter();

    public com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter getNaviCenter() {
        return naviCenter;
    }

    /** The guidance page's data stores. */
    public UiContext getDataStore() {
        return uiContext;
    }

    private boolean fromCarLink;

    /** Whether this guidance was started from a linked car. */
    public boolean isFromCarLink() { return fromCarLink; }

    public void setFromCarLink(boolean fromCarLink) { this.fromCarLink = fromCarLink; }


    /** Whether the TTS virtual human (J mode) speaks, as last set in the route guider. */
    public boolean isTtsVirtualHumanMode() {
        return com.baidu.navisdk.comapi.routeguide.BNRouteGuider.getInstance().isJMode();
    }

    /** AR guidance counts while the open page's AR status model is visible. */
    public boolean isArNavi() {
        com.baidu.navisdk.ui.routeguide.ar.model.ArStatusModel ar = uiContext == null ? null
                : uiContext.getStore(com.baidu.navisdk.ui.routeguide.ar.model.ArStatusModel.class);
        return ar != null && ar.isVisible();
    }

    /** Called before the route is recalculated in guidance; the page keeps nothing to prepare here. */
    public void beforeRefreshRoute() {
    }

    /** Selects among the alternative routes. */
    public com.baidu.navisdk.ui.routeguide.model.RouteGuideModel2 getRouteSelector() {
        return com.baidu.navisdk.ui.routeguide.model.RouteGuideModel2.getInstance();
    }

    /** The start and end points of a POI search along the route. */
    public static class PoiHelper {
        public com.baidu.nplatform.comapi.basestruct.GeoPoint startPoint;
        public com.baidu.nplatform.comapi.basestruct.GeoPoint endPoint;
    }

    private final PoiHelper poiHelper = new PoiHelper();

    public PoiHelper getPoiHelper() {
        return poiHelper;
    }

    private boolean floatViewShowing;

    /** Whether the floating guidance window is to show (the app went to the background in guidance). */
    public boolean isFloatViewShowing() { return floatViewShowing; }

    private com.baidu.navisdk.pronavi.logic.base.RGLogicContext logicContext;

    /** The logic context of the guidance page that is open; set by the page. */
    public void setLogicContext(com.baidu.navisdk.pronavi.logic.base.RGLogicContext context) {
        logicContext = context;
    }

    public com.baidu.navisdk.pronavi.logic.base.RGLogicContext getLogicContext() {
        return logicContext;
    }

    private boolean blocked;

    /** Whether guidance's page is blocked by another screen now (the page keeps its map buttons off). */
    public boolean isBlocked() { return blocked; }

    /** Takes the enlarged road map down. */
    public void hideEnlargeMap() {
        com.baidu.navisdk.ui.routeguide.model.RouteGuideModel.getInstance().setEnlargeMapState(0);
    }

    /** The map mode the guidance shows (1: car-up 3D, 2: north-up 2D), as the settings keep it. */
    public int getMapMode() { return com.baidu.navisdk.comapi.setting.BNCommSettingManager.getInstance().getMapMode(); }

    /** The guidance state is its map mode (the setting's 2D/3D mode). */
    @Override
    public int getNaviState() { return getMapMode(); }

    /** The guidance screen's state: whether its window covers the status bar. */
    public RouteGuideManager getScreenState() {
        return this;
    }

    public boolean isFullScreen() {
        Activity activity = getActivity();
        return activity != null && (activity.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** Whether the guidance activity shows in picture-in-picture now. */
    public boolean isInPip() {
        Activity activity = getActivity();
        return activity != null && android.os.Build.VERSION.SDK_INT >= 24 && activity.isInPictureInPictureMode();
    }

    /** The guidance's voice notices are put up by its notification manager. */
    public com.baidu.navisdk.ui.routeguide.control.RGControlManager getVoiceController() {
        return com.baidu.navisdk.ui.routeguide.control.RGControlManager.getInstance();
    }

    private com.baidu.navisdk.ui.util.UiCountDownTimer timer;

    /** The voice assistant's session ends when this timer runs out (started after a spoken answer). */
    public synchronized com.baidu.navisdk.ui.util.UiCountDownTimer getTimer() {
        if (timer == null) {
            timer = new com.baidu.navisdk.ui.util.UiCountDownTimer(0) {
                @Override
                public void onFinish() {
                    com.baidu.navisdk.ui.routeguide.asr.AsrManager.getInstance().stop();
                }
            };
        }
        return timer;
    }

    /** The guidance's nearby searches. There is no search engine here, so no search is running. */
    public static class NearbySearchManager {
        /** A nearby search: along the route, or around a point. */
        public static class Search {
            private final boolean routeSearch;

            public Search(boolean routeSearch) {
                this.routeSearch = routeSearch;
            }

            public boolean isRouteSearch() {
                return routeSearch;
            }
        }

        public Search getCurrentSearch() {
            return null;
        }
    }

    private final NearbySearchManager nearbySearchManager = new NearbySearchManager();

    public NearbySearchManager getNearbySearchManager() {
        return nearbySearchManager;
    }

    /** The route preference the guidance's route was planned with; applying another one calls for a new route. */
    public static class RoutePreferenceController {
        private Integer applied;

        /** True when the preference differs from the one applied before (it is applied now). */
        public synchronized boolean applyPreference(int preference) {
            if (applied == null) {
                applied = com.baidu.navisdk.module.routepreference.RoutePrefHelper.getPreference(
                        com.baidu.navisdk.module.vehiclemanager.VehicleManager.getInstance().getCurrentVehicle());
            }
            if (applied == preference) {
                return false;
            }
            applied = preference;
            return true;
        }
    }

    private final RoutePreferenceController routePreferenceController = new RoutePreferenceController();

    public RoutePreferenceController getRoutePreferenceController() {
        return routePreferenceController;
    }

    /** The logic frame of the guidance page that is open (its route-plan func and services), or null. */
    public com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame getLogicFrame() {
        return uiContext == null ? null : uiContext.getLogicFrame();
    }
}
