// Stands in for the navigation SDK's voice query helper, its frequency check: each prompt key has
// limits (AsrQueryParams); matchFreq says whether the prompt may be given now and, if so, counts it.
// The counts are kept in SharedPreferences ("asr_query_freq").
package com.baidu.navisdk.asr.query;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class AsrQueryHelper {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static AsrQueryHelper instance;
    private final SharedPreferences prefs;
    private final Map<String, AsrQueryParams> configs = new HashMap<>();

    private AsrQueryHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("asr_query_freq", Context.MODE_PRIVATE);
    }

    public static synchronized AsrQueryHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AsrQueryHelper(context);
        }
        return instance;
    }

    public synchronized void setFreqConfig(String key, AsrQueryParams params) {
        configs.put(key, params);
    }

    /** Whether the prompt of this key is within its limits now; counts it when it is. */
    public synchronized boolean matchFreq(String key) {
        AsrQueryParams params = configs.get(key);
        if (params == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        int total = prefs.getInt(key + "_total", 0);
        long periodStart = prefs.getLong(key + "_start", 0);
        int inPeriod = prefs.getInt(key + "_count", 0);
        if (now - periodStart >= params.periodDays * DAY_MS) {
            periodStart = now;
            inPeriod = 0;
        }
        if (total >= params.maxTotal || inPeriod >= params.maxPerPeriod) {
            return false;
        }
        prefs.edit().putInt(key + "_total", total + 1).putLong(key + "_start", periodStart)
                .putInt(key + "_count", inPeriod + 1).apply();
        return true;
    }
}
