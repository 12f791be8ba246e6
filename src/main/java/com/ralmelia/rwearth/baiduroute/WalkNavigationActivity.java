/*
 * Hosts the walking navigation engine's view and forwards the screen lifecycle to it: the view is
 * set before guidance starts, resume and pause are passed on, and destroying the screen quits
 * navigation. ForegroundService is started with this screen's class name while guidance runs and
 * stopped on destroy.
 */
package com.ralmelia.rwearth.baiduroute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.ralmelia.rwearth.server.ForegroundService;

/**
 * Walking guidance: shows the navigation engine's view for the route planned before this screen
 * opened.
 */
public class WalkNavigationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalkNavigateHelper.getInstance().onCreate(this));
        WalkNavigateHelper.getInstance().startWalkNavi(this);
        startService(ForegroundService.createIntent(this, getClass().getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        WalkNavigateHelper.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WalkNavigateHelper.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WalkNavigateHelper.getInstance().quit();
        stopService(new Intent(this, ForegroundService.class));
    }
}
