// Stands in for the navigation SDK's UGC server api. There is no UGC server here: a query is never
// answered.
package com.baidu.navisdk.ugc.https;

public final class UgcHttpsApi {
    public interface CountCallback {
        void onResult(int count);
    }

    private UgcHttpsApi() {
    }

    /** Asks how many reports the user has filed; no server answers. */
    public static void queryReportedCount(CountCallback callback) {
    }
}
