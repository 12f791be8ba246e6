// Stands in for the navigation SDK's settings launcher: opens the system's battery saver settings for a
// result with the given request code.
package com.baidu.navisdk.util.common;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    public static void launch(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS), requestCode);
        } catch (RuntimeException e) {
            LogUtil.e("SettingsLauncher", "no battery saver settings: " + e);
        }
    }
}
