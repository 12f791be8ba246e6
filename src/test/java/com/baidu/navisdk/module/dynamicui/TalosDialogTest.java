/*
 * Checks that a shown TalosDialog sets the static TalosDialog.showing flag. While the flag is set,
 * TalosDialogMatchCondition refuses another dialog with ERROR_RESETVALUE. A navigation-stop event
 * posted through MessageCenter dismisses the dialog, clears the flag and lets the condition match
 * again. The activity is registered with ActivityHolder first, and the main looper is idled after
 * show and after the stop event so queued main-thread work runs before the asserts.
 */
package com.baidu.navisdk.module.dynamicui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.baidu.navisdk.behavrules.ConditionResult;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.brule.matchpage.TalosDialogMatchCondition;
import com.baidu.navisdk.module.dynamicui.dialog.TalosDialog;
import com.baidu.navisdk.module.dynamicui.talos.TalosModel;
import com.baidu.navisdk.skyeye.event.NavStopEvent;
import com.baidu.navisdk.skyeye.event.UgcInquiryEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalosDialogTest {

    @Test
    public void shownDialogBlocksAnotherAndClosesWhenNavigationStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().setActivity(activity);
        TalosDialogMatchCondition condition = new TalosDialogMatchCondition();
        // With no dialog up, the condition matches.
        assertEquals(ConditionResult.SUCCESS, condition.isAllMatched(null));

        TalosDialog dialog = new TalosDialog(activity, new TalosModel("pkg", "module"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is static, so it is shared by every TalosDialog and any condition that reads
        // it.
        assertTrue(TalosDialog.showing);
        assertEquals(ConditionResult.ERROR_RESETVALUE, condition.isAllMatched(null));

        // Only an inquiry of type 256 closes it.
        MessageCenter.getInstance().post(new UgcInquiryEvent(1));
        assertTrue(dialog.isShowing());
        // Once the looper runs, the stop event closes the dialog, so both the instance and the
        // static flag report not showing.
        MessageCenter.getInstance().post(new NavStopEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(TalosDialog.showing);
        assertEquals(ConditionResult.SUCCESS, condition.isAllMatched(null));
    }
}
