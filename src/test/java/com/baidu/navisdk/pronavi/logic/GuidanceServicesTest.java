/*
 * Checks three guidance logic services. Each one is built on an RGLogicContext over a fresh
 * activity, a new DataCenter and a new ModelStore, and writes into models fetched from that same
 * context. The speed service takes api 500001 until message 4473 with arg1 1 arrives, and from
 * then on takes 500002 and ignores 500001. The road-name service enters with guide data on message
 * 4537 with arg1 1 and exits, clearing it, with arg1 0. The virtual-human service posts a DO panel
 * for text and a STOP panel with null text when stopped.
 */
package com.baidu.navisdk.pronavi.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.Message;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.data.model.EnterExitStateModel;
import com.baidu.navisdk.pronavi.data.model.RgSpeedData;
import com.baidu.navisdk.pronavi.data.model.VoicePacketData;
import com.baidu.navisdk.pronavi.jmode.panel.PanelInfo;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService;
import com.baidu.navisdk.pronavi.logic.service.highway.roadname.RGHighRoadNameService;
import com.baidu.navisdk.pronavi.logic.service.speed.BNSpeedService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuidanceServicesTest {

    /**
     * Each test builds its own context, so models start empty and no state carries over between
     * tests.
     */
    private RGLogicContext newContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null);
    }

    @Test
    public void speedServiceShowsTheGpsSpeedUntilTheEngineSwitchesToTunnelDeadReckoning() {
        RGLogicContext context = newContext();
        BNSpeedService<RGLogicContext> service = new BNSpeedService<>(context);
        RgSpeedData speed = context.getModel(RgSpeedData.class);

        // 10.0 m/s under 500001 is 10 × 3.6 = 36 km/h.
        service.handleApi(ApiRequest.obtain().find(500001).param("paramA", 10.0));
        assertEquals(36, speed.getSpeed());
        // Before the switch, a 500002 value leaves the speed at 36.
        service.handleApi(ApiRequest.obtain().find(500002).param("paramA", 5f));
        assertEquals(36, speed.getSpeed());

        // Message 4473 with arg1 1 switches which api the speed follows.
        service.handleMessage(Message.obtain(null, 4473, 1, 0));
        // After the switch, 20.0 under 500001 (72 km/h) is ignored, and 5f under 500002 gives 5 ×
        // 3.6 = 18.
        service.handleApi(ApiRequest.obtain().find(500001).param("paramA", 20.0));
        assertEquals(36, speed.getSpeed());
        service.handleApi(ApiRequest.obtain().find(500002).param("paramA", 5f));
        assertEquals(18, speed.getSpeed());
    }

    @Test
    public void smartHighwayMessageEntersWithGuideDataAndLeavesWithout() {
        RGLogicContext context = newContext();
        RGHighRoadNameService<RGLogicContext> service = new RGHighRoadNameService<>(context);
        EnterExitStateModel model = context.getModel(EnterExitStateModel.class);

        // arg1 1 enters and stores guide data alongside the state.
        service.handleMessage(Message.obtain(null, 4537, 1, 0));
        assertEquals(EnterExitStateModel.EnterExitState.ENTER, model.getStateLiveData().getValue());
        assertNotNull(model.getGuideData());

        // arg1 0 exits, and the guide data is cleared to null.
        service.handleMessage(Message.obtain(null, 4537, 0, 0));
        assertEquals(EnterExitStateModel.EnterExitState.EXIT, model.getStateLiveData().getValue());
        assertNull(model.getGuideData());
    }

    @Test
    public void virtualHumanActsOutTheAskedActionAndStopsWithoutText() {
        RGLogicContext context = newContext();
        RGVirtualHumanService<RGLogicContext> service = new RGVirtualHumanService<>(context);
        VoicePacketData data = context.getModel(VoicePacketData.class);

        // Action 1 with no paramA posts nothing, so the panel value stays null.
        service.handleApi(ApiRequest.obtain().setAction(1));
        assertNull(data.observePanelInfo().getValue());
        // Text "1307" is posted with state DO.
        service.handleApi(ApiRequest.obtain().setAction(1).setParamA("1307"));
        assertEquals("1307", data.observePanelInfo().getValue().getText());
        assertEquals(PanelInfo.PanelAction.DO, data.observePanelInfo().getValue().getState());

        // stopAction still posts a panel info, but with null text and state STOP, rather than
        // clearing the value.
        service.stopAction();
        assertNull(data.observePanelInfo().getValue().getText());
        assertEquals(PanelInfo.PanelAction.STOP, data.observePanelInfo().getValue().getState());
    }
}
