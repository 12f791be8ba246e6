// Stand-in for the Baidu walk navigation SDK's WalkNavigateHelper: the engine starts at once, routes
// come from Routing and guidance from Guidance (shown in the view onCreate gives, spoken through
// WNTTSManager). Callbacks come on the main thread.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.Routing;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.baidu.mapapi.walknavi.Guidance;

public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();
    private final Guidance guidance = new Guidance("步行", Routing.WALK);

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        Guidance.post(listener::engineInitSuccess);
    }

    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        listener.onRoutePlanStart();
        LatLng start = location(param.getStartNodeInfo()), end = location(param.getEndNodeInfo());
        boolean planned = guidance.plan(start, end);
        WalkRoutePlanError error = start == null || end == null ? WalkRoutePlanError.PARAM_ERROR : WalkRoutePlanError.DISTANCE_TOO_SHORT;
        Guidance.post(() -> {
            if (planned) {
                listener.onRoutePlanSuccess();
            } else {
                listener.onRoutePlanFail(error);
            }
        });
    }

    private static LatLng location(WalkRouteNodeInfo node) {
        return node == null ? null : node.getLocation();
    }

    public View onCreate(Activity activity) {
        return guidance.onCreate(activity);
    }

    public boolean startWalkNavi(Activity activity) {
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
