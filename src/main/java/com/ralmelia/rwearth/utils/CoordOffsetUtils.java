/*
 * Shifts a longitude/latitude pair by fixed amounts, then applies small sine and cosine
 * corrections in polar form. The returned array holds the latitude-like component first and the
 * longitude-like component second.
 */
package com.ralmelia.rwearth.utils;

public class CoordOffsetUtils {
    // 偏移算法参数
    private static double scale = Math.PI * 3000.0 / 180.0;

    // 偏移算法：计算经纬度偏移量
    public static double[] offset(double wgLat, double wgLon) {
        wgLon = wgLon-0.0065;
        wgLat = wgLat-0.006;
        double x = wgLon, y = wgLat;
        double[] xy = new double[2];
        double rho = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * CoordOffsetUtils.scale);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * CoordOffsetUtils.scale);
        xy[0] = rho * Math.sin(theta);
        xy[1] = rho * Math.cos(theta);

        return xy;
    }
}
