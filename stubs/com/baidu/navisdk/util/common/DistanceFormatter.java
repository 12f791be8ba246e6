// Stands in for the navigation SDK's distance formatter: metres as Chinese text, e.g. 350 -> "350米",
// 1200 -> "1.2公里", 12000 -> "12公里".
package com.baidu.navisdk.util.common;

public final class DistanceFormatter {

    public enum DistanceUnit {
        ZH
    }

    public static void formatDistance(int metres, DistanceUnit unit, StringBuilder out) {
        if (metres < 1000) {
            out.append(Math.max(metres, 0)).append("米");
        } else if (metres < 10000 && metres % 1000 >= 100) {
            out.append(metres / 1000).append('.').append(metres % 1000 / 100).append("公里");
        } else {
            out.append(metres / 1000).append("公里");
        }
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
