// Stands in for the navigation SDK's TipTool: shows its short toasts on the main thread (debug toasts
// only while logging is on) and keeps whether the guidance page is in the foreground.
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.baidu.navisdk.util.common.LogUtil;

public final class TipTool {
    private static volatile boolean foreground;

    private TipTool() {
    }

    public static void setIsForeground(boolean on) {
        foreground = on;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void onCreateToastDialog(Context context, String text) {
        onCreateToastDialog(context, text, false);
    }

    public static void onCreateToastDialog(Context context, String text, boolean longTime) {
        if (context == null || text == null) {
            return;
        }
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Runnable show = () -> Toast.makeText(app, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void onCreateToastDialog2(Context context, String text) {
        onCreateToastDialog(context, text, false);
    }

    public static void onCreateDebugToast(Context context, String text) {
        if (LogUtil.LOGGABLE) {
            onCreateToastDialog(context, text, false);
        }
    }
}
