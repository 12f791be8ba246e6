/*
 * Checks that RGMultiMapStateFunc sets the screen state of the shared map controller on every
 * switch. Each target goes through switchMapParams and is read back from the BNMapController
 * singleton, so each step starts from the state the step before it left.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGMultiMapStateFuncTest {

    @Test
    public void eachSwitchPutsTheMainMapInTheTargetState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGMultiMapStateFunc<RGLogicContext> func =
                new RGMultiMapStateFunc<>(new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null));

        // Paired by index with targets: D3 expects 3, SPLIT expects 2 and D2 expects 0. The
        // sequence leaves SPLIT once for D2 and once for D3.
        int[] expected = {3, 2, 0, 2, 3, 0};
        MapState[] targets = {MapState.D3, MapState.SPLIT, MapState.D2, MapState.SPLIT, MapState.D3, MapState.D2};
        for (int i = 0; i < targets.length; i++) {
            func.switchMapParams(new SwitchParams(targets[i], null, 1, null, null));
            // The message names the target, so a failure shows which switch broke.
            assertEquals("switch to " + targets[i], expected[i], BNMapController.getInstance().getMapController().getScreenState());
        }
    }
}
