/*
 * Checks that BNLaneLineService turns lane data into RouteGuideViewModel's show flag. Lane info is
 * written into the object returned by the BNRouteGuider singleton before any message is sent.
 * Message 4388 then sets the flag and message 4389 clears it.
 */
package com.baidu.navisdk.pronavi.logic.service.lane;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController;
import com.baidu.navisdk.ui.routeguide.model.LaneLineItem;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BNLaneLineServiceTest {

    @Test
    public void engineLanesShowTheLaneGuideAndTheHideMessageClearsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGLogicContext context = new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null);
        BNLaneLineService<RGLogicContext> service = new BNLaneLineService<>(context);
        // The data model comes from the same context the service was built with, so the service's
        // writes show up here.
        RouteGuideViewModel model = context.getDataModel(RouteGuideViewModel.class);
        // Marks the lanes shown with a count of 2 and gives one line item per lane, so the item
        // array matches the count.
        LaneLineItem lanes = BNRouteGuider.getInstance().getLaneInfo();
        lanes.setLaneShow(true);
        lanes.setLaneCount(2);
        lanes.setLineItems(new RGLineItem[]{new RGLineItem(true, true), new RGLineItem(false, false, true)});

        service.handleMessage(Message.obtain(null, 4388));
        assertTrue(model.getShowFlagLiveData().getValue());

        // The hide message needs no lane changes. It clears the flag on its own.
        service.handleMessage(Message.obtain(null, 4389));
        assertFalse(model.getShowFlagLiveData().getValue());
    }
}
