/*
 * Tests LaneLineItem visibility under Robolectric. The item asks the page's api center, under the
 * name "RGNormalLaneLineComponent" and api id 10001, whether the lane line should show. The guide
 * panel mode value in GuideStateStore can override that answer. The first test reads the
 * visibility that the item computes, and the second reads the real view's visibility after the
 * mode changes.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.data.model.GuideStateStore;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaneLineItemTest {

    @Test
    public void laneLineShowsWhenTheLaneComponentSaysSoAndHidesOutsideThe2DPanel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiContext page = new UiContext(activity);
        // A one-element array lets the registered lambda read a value that the test flips later.
        // Because the flips take effect without registering again, the item must query the api
        // center on each visibility check.
        boolean[] laneShown = {true};
        page.getApiCenter().register("RGNormalLaneLineComponent",
                api -> api.getApiId() == 10001 ? ApiResult.obtain().setResult(laneShown[0]) : null);
        // The cast holds only if the factory maps this config (111) to a LaneLineItem.
        LaneLineItem item = (LaneLineItem) new BucketFactory().createItem(page,
                new ItemConfig(111, 111, 0, BNViewPriorityBucket.ItemLocation.START, 2), activity);
        // The item is created before any visibility query.
        item.create();

        assertEquals(View.VISIBLE, item.getVisibility(1));
        laneShown[0] = false;
        assertEquals(View.GONE, item.getVisibility(1));

        laneShown[0] = true;
        page.getStore(GuideStateStore.class).getGuidePanelModeData().setValue(2);
        // The lane component still answers true here, yet mode 2 gives GONE, so the panel mode
        // takes precedence over the component's answer.
        assertEquals(View.GONE, item.getVisibility(1));
    }

    @Test
    public void laneLineComesBackWhenThePanelReturnsTo2D() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiContext page = new UiContext(activity);
        page.getApiCenter().register("RGNormalLaneLineComponent",
                api -> api.getApiId() == 10001 ? ApiResult.obtain().setResult(true) : null);
        LaneLineItem item = (LaneLineItem) new BucketFactory().createItem(page,
                new ItemConfig(111, 111, 0, BNViewPriorityBucket.ItemLocation.START, 2), activity);
        item.create();
        // The item is placed in a real bucket, and the checks below read the view's own visibility
        // after each mode change rather than calling getVisibility.
        new BNViewPriorityBucket(activity).addItem(item, 1);

        page.getStore(GuideStateStore.class).getGuidePanelModeData().setValue(2);
        assertEquals(View.GONE, item.getView().getVisibility());
        page.getStore(GuideStateStore.class).getGuidePanelModeData().setValue(1);
        assertEquals(View.VISIBLE, item.getView().getVisibility());
    }
}
