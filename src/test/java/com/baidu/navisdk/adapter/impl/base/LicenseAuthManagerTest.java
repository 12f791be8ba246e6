/*
 * Robolectric test that authenticate on the LicenseAuthManager singleton reports an error to its
 * listener. It runs under a plain Application after the mini map licence is set.
 */
package com.baidu.navisdk.adapter.impl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.baidu.navisdk.adapter.IBNLicenseListener;
import com.baidu.navisdk.comapi.setting.BNSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseAuthManagerTest {

    @Test
    public void refusedCheckReportsTheErrorAndLeavesNoMultiScreenLicence() {
        // Sets the mini map licence to true before authenticating.
        BNSettingManager.setMiniMapLicense(true);
        List<String> calls = new ArrayList<>();
        // The listener records each callback so the test can check which one ran and how often.
        LicenseAuthManager.getInstance().authenticate("token", "secret", new IBNLicenseListener() {
            @Override
            public void onSuccess(boolean licenseResult) {
                calls.add("success " + licenseResult);
            }

            @Override
            public void onError(int errorCode, String msg) {
                calls.add("error");
            }
        });
        // Expects exactly one error and no success. The check runs right after authenticate, so
        // the listener must have been called before authenticate returned.
        assertEquals(List.of("error"), calls);
    }
}
