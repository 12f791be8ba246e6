package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * Stand-in for amap's route planning screen (com.amap.api.navi.AmapRouteActivity): no route
 * engine, only the header that subclasses look up and the permissions they set.
 */
public class AmapRouteActivity extends Activity {
    protected String[] needPermissions;
    protected String[] needPermissionsForQ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        RelativeLayout top = new RelativeLayout(this);
        top.setId(R.id.navi_sdk_route_select_top);
        root.addView(top, new RelativeLayout.LayoutParams(-1, -2));
        setContentView(root);
    }
}
