// Stands in for the navigation SDK's intent launcher: opens the system screen of an intent action from
// the current activity (or as a new task from the app's context), for this app's package where the
// screen takes one.
package com.baidu.navisdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.baidu.navisdk.framework.ActivityHolder;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(String action) {
        Context context = ActivityHolder.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(action)) {
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            com.baidu.navisdk.util.common.LogUtil.e("IntentLauncher", "no screen for " + action);
        }
    }
}
