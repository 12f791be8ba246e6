/*
 * Hosts the biking navigation engine's view and forwards the screen lifecycle to it: the view is
 * set before guidance starts, resume and pause are passed on, and destroying the screen quits
 * navigation. ForegroundService is started with this screen's class name while guidance runs and
 * stopped on destroy.
 */
package com.ralmelia.rwearth.baiduroute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.ralmelia.rwearth.server.ForegroundService;

/**
 * Biking guidance: shows the navigation engine's view for the route planned before this screen
 * opened.
 */
public class BikeNavigationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BikeNavigateHelper.getInstance().onCreate(this));
        BikeNavigateHelper.getInstance().startBikeNavi(this);
        startService(ForegroundService.createIntent(this, getClass().getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BikeNavigateHelper.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BikeNavigateHelper.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BikeNavigateHelper.getInstance().quit();
        stopService(new Intent(this, ForegroundService.class));
    }
}
