/*
 * Builds ReportActivity in a plain Application and checks that a report whose phone field is not a
 * valid number is refused: the field gets an error and the screen stays open.
 */
package com.ralmelia.rwearth.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.rwearth.databinding.ActivityReportBinding;
import com.ralmelia.rwearth.ui.activity.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportActivityTest {

    @Test
    public void aReportWithAnInvalidPhoneIsRefused() {
        // The @Config swaps in a plain Application, so CacheUtils is initialised here by hand
        // before the activity is built.
        CacheUtils.init(RuntimeEnvironment.getApplication());
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ActivityReportBinding binding = activity.binding;
        // With a reason picked and a remark filled in, the phone is the only field left that can
        // fail.
        binding.spinner.setSelection(1);
        binding.etPhone.setText("12ab");
        binding.etRemark.setText("盗用画面");
        binding.tvCommit.performClick();

        assertNotNull(binding.etPhone.getError());
        assertFalse(activity.isFinishing());
    }
}
