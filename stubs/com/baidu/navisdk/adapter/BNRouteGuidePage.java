// Stands in for the navigation SDK's route-guide page as its host loads it: the in-tree guidance page
// over a frame of its own, for the vehicle the vehicle manager holds; the route-guide manager holds its contexts while it is open.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.navisdk.module.pronavi.model.RGModel;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.page.DefaultNaviPage;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;

public class BNRouteGuidePage extends DefaultNaviPage {
    public BNRouteGuidePage(Activity activity) {
        containerLayout = new FrameLayout(activity);
        routeParams = new RGModel();
        routeParams.params.putInt("vehicle_type", VehicleManager.getInstance().getVehicleType());
        routeParams.params.putBoolean("new_energy", VehicleManager.getInstance().isNewEnergy());
        routeSubView = new RouteGuideSubView(activity, null, null, 0);
    }

    /** The open page's UI and logic contexts are what the route-guide manager hands out. */
    @Override
    public void onCreate(Context context, Bundle bundle) {
        super.onCreate(context, bundle);
        RouteGuideManager.getInstance().setLogicContext(getRawLogicFrame());
        RouteGuideManager.getInstance().setUiContext(getRawUiFrame());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RouteGuideManager.getInstance().setUiContext(null);
        RouteGuideManager.getInstance().setLogicContext(null);
    }

    /** The page's view: the UI frame lays the guidance page out in it. */
    public FrameLayout getContainer() {
        return containerLayout;
    }
}
