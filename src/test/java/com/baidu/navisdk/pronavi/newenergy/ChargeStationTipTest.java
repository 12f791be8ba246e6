/*
 * Tests the charge-station tip under Robolectric. A logic context built on a new DataCenter and
 * ModelStore drives an RGNEChargeStationService. Stations are added to the route data held by the
 * RouteGuideModel singleton, and numbered messages passed to handleMessage make the service fill
 * the ChargeStationData kept in ChargeStationModel's live data. The first test edits one station
 * list step by step, so each step depends on the state left by the one before. The second test
 * works on a UiContext page instead: it publishes tip data through the model and reads
 * ChargeStationViewModel's board data while the Tesla panel live data is switched on and off.
 */
package com.baidu.navisdk.pronavi.newenergy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.framework.lifecycle.NaviLiveData;
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;
import com.baidu.navisdk.model.datastruct.chargestation.RouteCsData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecData;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.data.model.HudStateModel;
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel2;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData;
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.ChargeStationModel;
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel;
import com.baidu.navisdk.pronavi.newenergy.logic.services.RGNEChargeStationService;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeStationTipTest {

    /**
     * Builds a station whose uid also serves as its name, so assertions on the tip's uid name the
     * station. Every station built here reports a count of 2.
     */
    private static ChargeStationInfo station(String uid, int addDist, int style, int detailType, boolean available) {
        ChargeStationInfo info = new ChargeStationInfo();
        info.setUid(uid);
        info.setName(uid);
        info.setAddDist(addDist);
        info.setStyle(style);
        info.getDetail().setType(detailType);
        info.setAvailable(available);
        info.setStationCount(2);
        return info;
    }

    @Test
    public void tipShowsTheStationOfHighestPriorityAheadAndHonoursRoadGradeAndRemainingTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The logic context owns the models that both the service and the assertions read, so the
        // service must be built on this same context.
        RGLogicContext context = new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null);
        RGNEChargeStationService<RGLogicContext> service = new RGNEChargeStationService<>(context);
        // an hour from the destination: styles 4-6 wait until 300 s (5 min config) remain
        context.getModel(HudStateModel.class).updateRemainDistAndTime(100000, 3600);
        RouteGuideModel.getInstance().updateRouteCsData();
        // This RouteCsData object is the one that the later add and remove calls change in place,
        // so each later message sees the edited list.
        RouteCsData route = RouteGuideModel.getInstance().getRouteCsData();
        route.setDistance(50000);
        route.getDataList().add(station("closed", 3000, 7, 0, false));
        route.getDataList().add(station("soon", 4000, 4, 0, true));
        route.getDataList().add(station("far", 9000, 7, 0, true));

        // Of the three stations, "closed" is unavailable, and "soon" is style 4 with 3600 s still
        // left. That leaves "far", which is expected as type 5 at its own 9000 m offset.
        service.handleMessage(Message.obtain(null, 4100));
        // This single object is fetched once, and every later assertion reads it again without
        // fetching it anew. The test therefore expects the service to update the same instance.
        ChargeStationData tip = context.getModel(ChargeStationModel.class).getChargeStationLiveData().getValue();
        assertEquals("far", tip.getUid());
        assertEquals(5, tip.getType());
        assertEquals(9000, tip.getDistance());

        // The new station is 20000 m ahead, farther than "far", yet it becomes the tip with type
        // 1. Its detail type 1, not its distance, decides the choice.
        route.getDataList().add(station("planned", 20000, 0, 1, true));
        service.handleMessage(Message.obtain(null, 4431, 0, 0));
        assertEquals("planned", tip.getUid());
        assertEquals(1, tip.getType());

        // Index 3 is "planned", so this leaves "closed", "soon" and "far". None of them is shown
        // for message 4431 with arg1 0, although "far" was picked for message 4100 above.
        route.getDataList().remove(3);
        service.handleMessage(Message.obtain(null, 4431, 0, 0));
        // nothing to show on this road: the tip keeps the count of stations ahead and the route distance
        assertEquals(0, tip.getType());
        assertEquals(3, tip.getChargeStationCountOnWay());
        assertEquals(50000, tip.getDistance());

        // the style-4 station shows once the remaining time, not the distance, is within 300 s
        route.getDataList().remove(2);
        service.handleMessage(Message.obtain(null, 4431, 1, 0));
        assertEquals(0, tip.getType());
        // The remaining distance stays at 100000 m and only the time drops, from 3600 s to 200 s,
        // which is under the 300 s limit.
        context.getModel(HudStateModel.class).updateRemainDistAndTime(100000, 200);
        service.handleMessage(Message.obtain(null, 4431, 1, 0));
        assertEquals("soon", tip.getUid());
    }

    @Test
    public void aTeslaPanelThatComesAndGoesLeavesOneDistanceTipOnTheFirstBoard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiContext page = new UiContext(activity);
        DestRecBoardData board = new DestRecBoardData();
        board.getDataList().add(new DestRecData(101, "2", null, null));
        ChargeStationData data = new ChargeStationData();
        data.setType(1);
        data.setDistance(5000);
        // The board passed in holds one entry (id 101), and the final assertions compare against
        // that count.
        data.setBoardDataList(List.of(board));
        page.getModel(ChargeStationModel.class).updateChargeStationData(data);
        ChargeStationViewModel panel = page.getViewModel(ChargeStationViewModel.class);
        // The observer keeps the board live data active, so it is recomputed when its sources
        // change, here the Tesla panel flag.
        panel.getBoardData().observeForever(shown -> { });

        NaviLiveData<Boolean> tesla = page.getViewModel(ParkingTipViewModel2.class).getTeslaPanelLiveData();
        tesla.setValue(true);
        tesla.setValue(false);
        // The first board shows two entries: the original one plus a single added one, not one for
        // each toggle. The board object passed in still has one entry, so the view model is
        // expected to build its own board rather than add to the model's.
        assertEquals(2, panel.getBoardData().getValue().getBoardDataList().get(0).getDataList().size());
        assertEquals(1, board.getDataList().size());
    }
}
