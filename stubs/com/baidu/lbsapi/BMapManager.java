// Stand-in for the Baidu panorama SDK's BMapManager: init starts the key check, and the check is
// refused, as a licence server's would be (state KEY_REFUSED, reported on the main thread).
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
    public static final int KEY_REFUSED = -300;

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        // The key is always refused here, whatever key was set; the Baidu SDK checks it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetPermissionState(KEY_REFUSED));
        return true;
    }
}
