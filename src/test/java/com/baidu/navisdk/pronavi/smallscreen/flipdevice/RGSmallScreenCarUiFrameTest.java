/*
 * Checks RGSmallScreenCarUiFrame's own state machine and how it holds back the shared guidance
 * machine. A SmallScreenFrame over a real RGBaseLogicFrame and a plain container is the frame's
 * context, and initModules runs before start. The frame starts in SimpleGuide, command 4096 moves
 * it to Browse and 4098 brings it back. RouteGuideFSM ignores events until the frame is destroyed.
 */
package com.baidu.navisdk.pronavi.smallscreen.flipdevice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.pageframe.store.PageLogicStore;
import com.baidu.navisdk.pageframe.store.PageUiStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.logic.RGLogicContextImpl;
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenFrame;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGSmallScreenCarUiFrameTest {

    /**
     * Gives the name of the current state, or null while the context has none, so the asserts
     * compare names.
     */
    private static String state(SmallScreenFrame context) {
        State state = context.getCurrentState();
        return state == null ? null : state.getName();
    }

    @Test
    public void startsInSimpleGuideBrowsesOnGestureAndHoldsGuidanceEventsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        RGBaseLogicFrame logic = new RGBaseLogicFrame(
                new RGLogicContextImpl(activity, DataCenter.create(), new PageLogicStore(), true, null));
        SmallScreenFrame context = new SmallScreenFrame(activity, DataCenter.create(), null, null,
                new PageUiStore(), container, logic);
        RGSmallScreenCarUiFrame frame = new RGSmallScreenCarUiFrame(context, container, null);
        frame.initModules();
        frame.start();

        assertEquals("SimpleGuide", state(context));
        context.sendCommand(4096);
        assertEquals("Browse", state(context));
        context.sendCommand(4098);
        assertEquals("SimpleGuide", state(context));

        // While the small screen is up the guidance state machine takes no events.
        String top = RouteGuideFSM.getInstance().getTopState();
        RouteGuideFSM.getInstance().run("North2D");
        // The top state is unchanged, so the North2D event had no effect.
        assertEquals(top, RouteGuideFSM.getInstance().getTopState());
        frame.destroy();
        // After destroy, the same event goes through and North2D becomes the top state.
        RouteGuideFSM.getInstance().run("North2D");
        assertEquals("North2D", RouteGuideFSM.getInstance().getTopState());
        // Sends the saved state back to the shared RouteGuideFSM singleton, which outlives this
        // test.
        RouteGuideFSM.getInstance().run(top);
    }
}
