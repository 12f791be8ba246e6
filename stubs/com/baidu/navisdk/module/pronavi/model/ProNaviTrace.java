// Stands in for the navigation SDK's guidance trace: the steps a page's frames go through, written to
// the log.
package com.baidu.navisdk.module.pronavi.model;

import com.baidu.navisdk.util.common.LogModule;

public final class ProNaviTrace {
    public static final ProNaviTrace INSTANCE = new ProNaviTrace();

    public void add(String frame, String... steps) {
        LogModule.PRO_NAV.e("ProNaviTrace", frame + ": " + String.join(",", steps));
    }
}
