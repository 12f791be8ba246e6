// Stands in for the navigation SDK's context of a logic frame: the Android context, toasts, the end of
// a trace section and the release when the frame is cleared.
package com.baidu.navisdk.logicframe;

import android.content.Context;
import android.os.Trace;
import android.widget.Toast;

import com.baidu.navisdk.util.common.LogModule;

public class LogicContext {
    private final Context context;

    public LogicContext(Context context) {
        this.context = context;
    }

    public Context getAndroidContext() {
        return context;
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shown only while debug logging is on. */
    public void showDebugToast(String text) {
        if (LogModule.COMMON.isDebugEnabled()) {
            showToast(text);
        }
    }

    public void endTrace(String tag, String... parts) {
        Trace.endSection();
    }

    public void release() {
    }
}
