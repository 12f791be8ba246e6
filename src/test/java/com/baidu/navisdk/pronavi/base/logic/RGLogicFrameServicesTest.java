package com.baidu.navisdk.pronavi.base.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.pronavi.model.RGModel;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.car.logic.RGCarLogicFrame;
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGLogicFrameServicesTest {

    @Test
    public void thePageReachesTheFrameServicesByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGLogicContext logic = new RGLogicContext(activity, DataCenter.create(), new ModelStore(), false, new RGModel());
        RGCarLogicFrame frame = new RGCarLogicFrame(logic);
        frame.create();
        UiContext ui = new UiContext(activity, DataCenter.create(), new RGModel(), null, new ModelStore(), null, frame);

        MultiRouteStateModel state = logic.getModel(MultiRouteStateModel.class);
        state.setRouteNum(3);
        ui.getApiCenter().target("RGMultiRouteService").find(69633).send();

        assertEquals(Integer.valueOf(0), state.getRouteNum().getValue());
        assertTrue(ui.getService("RGHudService") instanceof RGHudService);
    }
}
