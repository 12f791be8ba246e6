// Stand-in for the Baidu bike navigation SDK's BikeNavigateHelper: the engine starts at once; planning
// and guidance (onCreate's view, startBikeNavi, resume, pause, quit) are Guidance's, with the bikeing
// speed. Callbacks come on the main thread.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;

import com.baidu.mapapi.search.route.Routing;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.walknavi.Guidance;

public class BikeNavigateHelper extends Guidance {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private BikeNavigateHelper() {
        super("骑行", Routing.BIKE);
    }

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        // Always succeeds here; the Baidu engine can report engineInitFail.
        post(listener::engineInitSuccess);
    }

    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        listener.onRoutePlanStart();
        plan(param.getStartNodeInfo() == null ? null : param.getStartNodeInfo().getLocation(),
                param.getEndNodeInfo() == null ? null : param.getEndNodeInfo().getLocation(), listener::onRoutePlanSuccess,
                missing -> listener.onRoutePlanFail(missing ? BikeRoutePlanError.PARAM_ERROR : BikeRoutePlanError.DISTANCE_TOO_SHORT));
    }

    public boolean startBikeNavi(Activity activity) {
        return start(activity);
    }
}
