// Stand-in for the Baidu navigation SDK adapter's engine manager.
package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    /** The key check's status when the licence server refuses the key. */
    int AUTH_REFUSED = 1;

    void init(Context context, BNaviInitConfig config);

    boolean isInited();

    void enableOutLog(boolean enable);

    interface INaviInitListener {
        void initStart();

        void initSuccess();

        void initFailed(int errCode);

        void onAuthResult(int status, String msg);
    }
}
