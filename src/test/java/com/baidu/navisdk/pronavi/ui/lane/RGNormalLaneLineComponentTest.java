/*
 * Checks RGNormalLaneLineComponent through the page's API center. API 10005 hands it a list of
 * drawable ids, 10003 asks it to show, 10004 asks it to hide, and 10001 reports whether it shows.
 * Fuzzy mode on the shared RGControlHub singleton blocks showing.
 */
package com.baidu.navisdk.pronavi.ui.lane;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.control.RGControlHub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGNormalLaneLineComponentTest {

    /**
     * Turns fuzzy mode off after each test, since the RGControlHub singleton carries it into later
     * tests.
     */
    @After
    public void leaveFuzzyMode() {
        RGControlHub.getInstance().setFuzzyMode(false, false);
    }

    @Test
    public void laneLineShowsOnRequestExceptInFuzzyModeAndTellsTheBucketItem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiContext page = new UiContext(activity);
        new RGNormalLaneLineComponent(page).create(0, new FrameLayout(activity));
        // The list given as paramA holds one drawable resource id.
        call(page, 10005, new ArrayList<>(Collections.singletonList(R.drawable.nsdk_notification_success)));

        // With fuzzy mode on, a show request leaves the lane line hidden.
        RGControlHub.getInstance().setFuzzyMode(true, false);
        call(page, 10003, null);
        assertEquals(false, isShowing(page));

        RGControlHub.getInstance().setFuzzyMode(false, false);
        call(page, 10003, null);
        assertEquals(true, isShowing(page));
        call(page, 10004, null);
        assertEquals(false, isShowing(page));
    }

    /**
     * Calls API id on the component by its target name, with param passed as paramA.
     */
    private static void call(UiContext page, int id, Object param) {
        page.getApiCenter().target("RGNormalLaneLineComponent").apiId(id).param("paramA", param).call();
    }

    /**
     * Returns the raw resultA of API 10001. The asserts compare it with Boolean values.
     */
    private static Object isShowing(UiContext page) {
        return page.getApiCenter().target("RGNormalLaneLineComponent").apiId(10001).call().get("resultA");
    }
}
