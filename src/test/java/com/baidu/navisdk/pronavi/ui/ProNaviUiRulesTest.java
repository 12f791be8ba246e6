package com.baidu.navisdk.pronavi.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.RouteItem;
import com.baidu.navisdk.pronavi.ui.multiRoute.RouteTabItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// MyApplication is not in the build yet (see excluded-sources.txt)
@Config(application = Application.class)
public class ProNaviUiRulesTest {

    @Test
    public void routeTabShowsOnlyTheFactsTheRouteHas() {
        RouteTabItemView tab = new RouteTabItemView(RuntimeEnvironment.getApplication());
        RouteItem route = new RouteItem();
        route.setRemainTime("25分钟");
        route.setRemainDistance(12300);
        route.setTrafficLightNum(0);
        route.setTollInfo(7);
        route.setLabel("");
        tab.bindItem(route, true);

        assertEquals("25分钟", text(tab, R.id.bnav_route_tab_time));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bnav_route_tab_distance).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_distance_top).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_traffic_light).getVisibility());
        assertEquals("7", text(tab, R.id.bnav_route_tab_toll));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bnav_route_tab_toll).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_tag).getVisibility());

        route.setTrafficLightNum(3);
        route.setTollInfo(0);
        route.setLabel("推荐");
        tab.bindItem(route, false);
        assertEquals("3", text(tab, R.id.bnav_route_tab_traffic_light));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bnav_route_tab_traffic_light).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_toll).getVisibility());
        assertEquals("推荐", text(tab, R.id.bnav_route_tab_tag));
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_distance).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bnav_route_tab_distance_top).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
