/*
 * Shows the route guide manager's driving guidance for one planned route and forwards the screen
 * lifecycle to it; ForegroundService is started at creation with this screen's class name and
 * stopped when the screen is destroyed.
 */
package com.ralmelia.rwearth.baiduroute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.ralmelia.rwearth.server.ForegroundService;

/**
 * Driving guidance along the route chosen on the planning screen (extra "selectRoute"); shows the
 * view that the route guide manager gives.
 */
public class DriverNavigationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route index comes from the extra "selectRoute", 0 when absent, and is selected
        // before the guide view is created.
        BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(getIntent().getIntExtra("selectRoute", 0));
        View view = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(this);
        // With a null view no content is set, yet the service below still starts.
        if (view != null) {
            setContentView(view);
        }
        startService(ForegroundService.createIntent(this, getClass().getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaiduNaviManagerFactory.getRouteGuideManager().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaiduNaviManagerFactory.getRouteGuideManager().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaiduNaviManagerFactory.getRouteGuideManager().onDestroy();
        stopService(new Intent(this, ForegroundService.class));
    }
}
