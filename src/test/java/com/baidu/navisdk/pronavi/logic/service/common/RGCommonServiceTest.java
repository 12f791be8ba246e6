/*
 * Checks how RGCommonService drives BlueToothTipModel from incoming messages. The service is built
 * on the same RGLogicContext the model is read from, and onCreate runs before any message. A
 * switch on the CloudConfigManager singleton decides whether message 4530 posts a tip.
 */
package com.baidu.navisdk.pronavi.logic.service.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Message;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.data.model.BlueToothTipModel;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGCommonServiceTest {

    @Test
    public void bluetoothTipShowsOnlyWhenSwitchedOnAndTunnelMessagesClearItAndFlagTheTunnel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGLogicContext context = new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null);
        RGCommonService<RGLogicContext> service = new RGCommonService<>(context);
        service.onCreate();
        BlueToothTipModel model = context.getModel(BlueToothTipModel.class);

        // With the switch off, message 4530 leaves the tip state unset. It does not post a hidden
        // tip.
        CloudConfigManager.getInstance().blueToothConfig.enable = false;
        service.handleMessage(Message.obtain(null, 4530));
        assertNull(model.getTipState().getValue());

        CloudConfigManager.getInstance().blueToothConfig.enable = true;
        // With the switch on, the same message posts a shown tip of type 1.
        service.handleMessage(Message.obtain(null, 4530));
        assertTrue(model.getTipState().getValue().isShowTip());
        assertEquals(1, model.getTipState().getValue().getType());

        // Message 4473 with arg1 0 hides the tip. Message 4172 with arg1 11 then sets the tip flag
        // to true.
        service.handleMessage(Message.obtain(null, 4473, 0, 0));
        assertFalse(model.getTipState().getValue().isShowTip());
        service.handleMessage(Message.obtain(null, 4172, 11, 0));
        assertTrue(model.getTipFlagLiveData().getValue());
    }
}
