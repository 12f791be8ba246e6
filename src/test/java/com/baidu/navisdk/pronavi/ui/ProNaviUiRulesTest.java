/*
 * Checks two display rules. RouteTabItemView binds a RouteItem: a zero traffic light or toll count
 * hides that view, an empty label hides the tag, and the distance sits in one of two slots.
 * ParkingBoardListView adds its boards to the view from createView, places the second below the
 * first, picks a background by type and reports taps through its listener.
 */
package com.baidu.navisdk.pronavi.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecData;
import com.baidu.navisdk.pronavi.data.RouteItem;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.multiRoute.RouteTabItemView;
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardElementView;
import com.baidu.navisdk.pronavi.ui.park.top.ParkingBoardListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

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
        // First bind has no lights, a toll of 7, an empty label and flag true. The lights view and
        // tag hide, the toll shows 7, and the distance takes its plain slot.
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
        // Second bind reuses the view with 3 lights, no toll, the label 推荐 and flag false. Lights
        // show 3, the toll hides, the tag shows and the distance moves to its top slot. The label
        // and the flag change together here.
        tab.bindItem(route, false);
        assertEquals("3", text(tab, R.id.bnav_route_tab_traffic_light));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bnav_route_tab_traffic_light).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_toll).getVisibility());
        assertEquals("推荐", text(tab, R.id.bnav_route_tab_tag));
        assertEquals(View.GONE, tab.findViewById(R.id.bnav_route_tab_distance).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bnav_route_tab_distance_top).getVisibility());
    }

    @Test
    public void parkingBoardsStackFirstOnTopColouredByTypeAndReportTheTappedBoard() {
        ParkingBoardListView list = new ParkingBoardListView("parking");
        // A one-element array lets the anonymous listener record the tapped board.
        DestRecBoardData[] tapped = new DestRecBoardData[1];
        list.setListener(new ParkingBoardElementView.BoardClickListener() {
            @Override
            public void onBoardClick(DestRecBoardData board) {
                tapped[0] = board;
            }

            @Override
            public void onElementClick(DestRecData element, DestRecBoardData board) {
            }
        });
        // The listener is set before the view is built and the boards are shown.
        ViewGroup container = (ViewGroup) list.createView(new UiContext(RuntimeEnvironment.getApplication()));
        DestRecBoardData first = new DestRecBoardData();
        first.setType(1);
        DestRecBoardData second = new DestRecBoardData();
        second.setType(2);
        list.showBoards(Arrays.asList(first, second));

        assertEquals(2, container.getChildCount());
        // The children come in reverse order. The first board is child 1 and the second is child
        // 0, which is laid out below the first through its id.
        View firstView = container.getChildAt(1);
        View secondView = container.getChildAt(0);
        RelativeLayout.LayoutParams below = (RelativeLayout.LayoutParams) secondView.getLayoutParams();
        assertEquals(firstView.getId(), below.getRule(RelativeLayout.BELOW));
        // Type 1 gets the red panel background and type 2 the green one. The test checks this by
        // the drawable resource each background was created from.
        assertEquals(R.drawable.bnav_rg_panel_red_bg, shadowOf(firstView.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bnav_rg_panel_green_bg, shadowOf(secondView.getBackground()).getCreatedFromResId());
        // Clicking the first board's view hands that board's data to onBoardClick.
        firstView.performClick();
        assertEquals(first, tapped[0]);
    }

    /**
     * Returns the text of the TextView with the given id under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
