// Stand-in for the Baidu walk navigation SDK's WalkNavigateHelper: the engine starts at once; planning
// and guidance (onCreate's view, startWalkNavi, resume, pause, quit) are Guidance's, with the walking
// speed. Callbacks come on the main thread.
package com.baidu.mapapi.walknavi;

import android.app.Activity;

import com.baidu.mapapi.search.route.Routing;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.Guidance;

public class WalkNavigateHelper extends Guidance {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private WalkNavigateHelper() {
        super("步行", Routing.WALK);
    }

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        post(listener::engineInitSuccess);
    }

    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        listener.onRoutePlanStart();
        plan(param.getStartNodeInfo() == null ? null : param.getStartNodeInfo().getLocation(),
                param.getEndNodeInfo() == null ? null : param.getEndNodeInfo().getLocation(), listener::onRoutePlanSuccess,
                missing -> listener.onRoutePlanFail(missing ? WalkRoutePlanError.PARAM_ERROR : WalkRoutePlanError.DISTANCE_TOO_SHORT));
    }

    public boolean startWalkNavi(Activity activity) {
        return start(activity);
    }
}
