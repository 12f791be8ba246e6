// Stands in for the navigation SDK's common utilities: the key under which the cloud config's tip
// settings hold the current-road tip (the config here ships no tips, so callers take their default).
package com.baidu.navisdk.util.common;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static String getKey() {
        return "cur_road_tip";
    }
}
