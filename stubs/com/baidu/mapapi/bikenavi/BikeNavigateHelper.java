// Stand-in for the Baidu bike navigation SDK's BikeNavigateHelper: the engine starts at once, routes
// come from Routing and guidance from Guidance (shown in the view onCreate gives, spoken through
// WNTTSManager). Callbacks come on the main thread.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.Routing;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo;
import com.baidu.mapapi.walknavi.Guidance;

public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();
    private final Guidance guidance = new Guidance("骑行", Routing.BIKE);

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        Guidance.post(listener::engineInitSuccess);
    }

    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        listener.onRoutePlanStart();
        LatLng start = location(param.getStartNodeInfo()), end = location(param.getEndNodeInfo());
        boolean planned = guidance.plan(start, end);
        BikeRoutePlanError error = start == null || end == null ? BikeRoutePlanError.PARAM_ERROR : BikeRoutePlanError.DISTANCE_TOO_SHORT;
        Guidance.post(() -> {
            if (planned) {
                listener.onRoutePlanSuccess();
            } else {
                listener.onRoutePlanFail(error);
            }
        });
    }

    private static LatLng location(BikeRouteNodeInfo node) {
        return node == null ? null : node.getLocation();
    }

    public View onCreate(Activity activity) {
        return guidance.onCreate(activity);
    }

    public boolean startBikeNavi(Activity activity) {
        return guidance.start(activity);
    }

    public void resume() {
        guidance.resume();
    }

    public void pause() {
        guidance.pause();
    }

    public void quit() {
        guidance.quit();
    }
}
