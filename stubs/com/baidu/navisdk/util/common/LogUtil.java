// Stands in for the navigation SDK's LogUtil: a debug-log switch and error/stack logging through android.util.Log.
package com.baidu.navisdk.util.common;

import android.util.Log;

public final class LogUtil {
    /** Whether the SDK writes its debug logs. */
    public static boolean LOGGABLE = true;

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        if (LOGGABLE) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void out(String tag, String msg) {
        e(tag, msg);
    }

    public static void printException(String tag, Throwable t) {
        if (LOGGABLE) {
            Log.e(tag, "exception", t);
        }
    }

    public static void printCallStack() {
        if (LOGGABLE) {
            Log.d("CallStack", Log.getStackTraceString(new Throwable()));
        }
    }
}
