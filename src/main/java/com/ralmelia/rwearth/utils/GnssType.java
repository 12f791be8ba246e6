/*
 * Lists satellite constellation types, and maps constant names and SBAS satellite IDs to labels.
 */
package com.ralmelia.rwearth.utils;

public enum GnssType {
    NAVSTAR, GLONASS, GALILEO, QZSS, BEIDOU, IRNSS, SBAS, UNKNOWN;
    /**
     * Matches a constant name exactly and case-sensitively. Any other text returns null rather
     * than UNKNOWN, and a null argument throws NullPointerException from the string switch.
     */
    public static GnssType fromString(String value) {
        switch (value) {
            case "NAVSTAR":return GnssType.NAVSTAR;
            case "GLONASS":return GnssType.GLONASS;
            case "GALILEO":return GnssType.GALILEO;
            case "QZSS": return GnssType.QZSS;
            case "BEIDOU":return GnssType.BEIDOU;
            case "IRNSS":return GnssType.IRNSS;
            case "SBAS":return GnssType.SBAS;
            case "UNKNOWN":return GnssType.UNKNOWN;

        }
        return null;
    }

    // 获取不同卫星定位方式的英文缩写
    public static String getSbasType(final int svid) {
        // Several IDs share one system; for example 120, 123, 126 and 136 all give EGNOS. Any ID
        // not listed returns the string "UNKNOWN".
        switch(svid) {
            case 120: case 123: case 126: case 136: return "EGNOS"; // 欧洲
            case 127: case 128: case 139:           return "GAGAN"; // 印度
            case 129: case 137:                     return "MSAS"; // 日本
            case 125: case 140: case 141:           return "SDCM"; // 俄罗斯
            case 130: case 143: case 144:           return "BDSBAS"; // 北斗中国
            case 131: case 133: case 135: case 138: return "WAAS"; // 美国
        }
        return "UNKNOWN";
    }
}
