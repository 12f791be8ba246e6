/*
 * Checks how RGDialogsComponent handles its APIs. API 10013 opens a dialog that survives back
 * press, and 10001 closes it. API 10004 shows the day/night guide only for a fix with zero speed,
 * and only once. anyShowing asks the component through 10014, so each assert compares the
 * component's own answer with the dialog state.
 */
package com.baidu.navisdk.pronavi.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.util.logic.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGDialogsComponentTest {

    @Test
    public void exitCallShowsAKeptDialogThatHideAllCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGDialogsComponent dialogs = new RGDialogsComponent(new UiContext(activity));
        assertFalse(anyShowing(dialogs));

        dialogs.handleApi(ApiRequest.obtain().apiId(10013));
        Dialog exit = ShadowDialog.getLatestDialog();
        // Back press leaves the exit dialog open, and the component still reports a dialog
        // showing.
        exit.onBackPressed();
        assertTrue(exit.isShowing());
        assertTrue(anyShowing(dialogs));

        // API 10001 dismisses the dialog, and the component then reports none.
        dialogs.handleApi(ApiRequest.obtain().apiId(10001));
        assertFalse(exit.isShowing());
        assertFalse(anyShowing(dialogs));
    }

    @Test
    public void dayNightGuideNeedsAStillFixAndIsShownOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGDialogsComponent dialogs = new RGDialogsComponent(new UiContext(activity));
        LocationData fix = new LocationData();
        fix.state = 1;
        fix.speed = 5f;
        LocationManager.getInstance().setLastLocation(fix);
        // A fix with state 1 and speed 5 shows no guide.
        dialogs.handleApi(ApiRequest.obtain().apiId(10004));
        assertFalse(anyShowing(dialogs));

        fix.speed = 0f;
        // The same fix at speed 0 shows the guide.
        dialogs.handleApi(ApiRequest.obtain().apiId(10004));
        Dialog guide = ShadowDialog.getLatestDialog();
        ArrayList<View> auto = new ArrayList<>();
        guide.getWindow().getDecorView().findViewsWithText(auto,
                activity.getString(com.baidu.navisdk.embed.R.string.nsdk_day_night_guide_auto_main_title),
                View.FIND_VIEWS_WITH_TEXT);
        // Clicking the view whose text is the auto-mode title closes the guide and stores mode 1
        // in BNCommSettingManager.
        auto.get(0).performClick();
        assertFalse(guide.isShowing());
        assertEquals(1, BNCommSettingManager.getInstance().getNaviDayAndNightMode());

        BNCommSettingManager.getInstance().setNaviDayAndNightMode(2);
        // Even after the mode is set to 2, another 10004 opens no new dialog. The latest dialog is
        // still the earlier guide.
        dialogs.handleApi(ApiRequest.obtain().apiId(10004));
        assertEquals(guide, ShadowDialog.getLatestDialog());
    }

    /**
     * Returns the resultA boolean from the 10014 call.
     */
    private static boolean anyShowing(RGDialogsComponent dialogs) {
        return dialogs.handleApi(ApiRequest.obtain().apiId(10014)).getBoolean("resultA");
    }
}
