// Stands in for the navigation SDK's distance formatter: metres as Chinese text, e.g. 350 -> "350米",
// 1200 -> "1.2公里", 12000 -> "12公里"; in EN units "m" and "km".
package com.baidu.navisdk.util.common;

public final class DistanceFormatter {

    public enum DistanceUnit {
        ZH, EN
    }

    public static void formatDistance(int metres, DistanceUnit unit, StringBuilder out) {
        String m = unit == DistanceUnit.EN ? "m" : "米";
        String km = unit == DistanceUnit.EN ? "km" : "公里";
        if (metres < 1000) {
            out.append(Math.max(metres, 0)).append(m);
        } else if (metres < 10000 && metres % 1000 >= 100) {
            out.append(metres / 1000).append('.').append(metres % 1000 / 100).append(km);
        } else {
            out.append(metres / 1000).append(km);
        }
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    /** Seconds as Chinese text: 1500 -> "25分钟", 3900 -> "1小时5分钟". */
    public static String formatDuration(long seconds) {
        long minutes = (seconds + 59) / 60;
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
    }
}
