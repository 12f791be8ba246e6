/*
 * Converts a longitude and latitude into planar metres with a piecewise formula. Longitude is
 * wrapped into -180..180 and latitude is clamped to ±74, then a coefficient row is chosen by
 * latitude band. x is linear in |lng|, and y is a sixth-degree polynomial in |lat| divided by the
 * row's last entry. The input signs are restored on the outputs, and the pair is returned in a map
 * under the keys "x" and "y".
 */
package com.ralmelia.rwearth.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 经纬度转墨卡托投影坐标
 */
public class CoordinateConverter {


    /**
     * 墨卡托投影转换的分段转换系数，每行为一段
     */
    private static Double zeroValue = 0d;
    /**
     * Each row has ten entries: entries 0 and 1 give x, entries 2 to 8 are the y polynomial in
     * ascending powers, and entry 9 is the divisor applied to |lat|. Row i belongs to
     * bandThresholds[i].
     */
    private static Double[][] coefficientTable = new Double[][]{
            {-0.0015702102444, 111320.7020616939, 1.704480524535203E15, -1.033898737604234E16,
                    2.611266785660388E16, -3.51496691766537E16, 2.659570071840392E16, -1.072501245418824E16,
                    1.800819912950474E15, 82.5},
            {0.0008277824516172526, 111320.7020463578, 6.477955746671607E08, -4.082003173641316E09,
                    1.077490566351142E10, -1.517187553151559E10, 1.205306533862167E10, -5.124939663577472E09,
                    9.133119359512032E08, 67.5},
            {0.00337398766765, 111320.7020202162, 4.481351045890365E06, -2.339375119931662E07, 7.968221547186455E07,
                    -1.159649932797253E08, 9.723671115602145E07, -4.366194633752821E07, 8.477230501135234E06, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3.796837749470245E06, 992013.7397791013,
                    -1.22195221711287E06, 1.340652697009075E06, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752,
                    2.485758690035394E06, 6070.750963243378, 54821.18345352118, 9540.606633304236,
                    -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289,
                    823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284,
                    0.37238884252424, 7.45}
    };
    /**
     * 与coefficientTable对应的分段纬度
     */
    private static Double[] bandThresholds = new Double[]{75.0d, 60.0d, 45.0d, 30.0d, 15.0d, zeroValue};

    /**
     * 经纬度转墨卡托投影坐标(单位:米)
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public static Map<String, Double> convert(Double lng, Double lat) {

        // 修正经纬度region
        lng = wrapValue(lng, -180, 180);
        // Wrapping 190 gives -170, and clamping 80 gives 74. A null argument fails on unboxing.
        // NaN passes through both steps, matches no band and leaves coefficients null for
        // calcCoordinate.
        lat = clamp(lat, -74, 74);

        Double[] coefficients = null;
        // 匹配bandThreshold，得到对应的墨卡托投影系数
        for (int index = 0; index < bandThresholds.length; index++) {
            // The thresholds descend, so the first one that is not above lat is its band. Lat 40
            // skips 75, 60 and 45 and takes row 3, and any lat of 0 or more matches by the last
            // row at the latest.
            if (lat >= bandThresholds[index]) {
                coefficients = coefficientTable[index];
                break;
            }
        }

        // 南半球纬度按负的分段纬度匹配
        if (coefficients == null) {
            // This loop is reached only for negative latitudes, since every lat of 0 or more has
            // already matched above.
            for (int index = bandThresholds.length - 1; index >= 0; index--) {
                if (lat <= -bandThresholds[index]) {
                    coefficients = coefficientTable[index];
                    break;
                }
            }
        }

        return calcCoordinate(lng, lat, coefficients);

    }

    /**
     * 计算坐标(单位:米)
     *
     * @param lng          经度
     * @param lat          纬度
     * @param coefficients 经纬度转墨卡托投影系数
     */
    private static Map<String, Double> calcCoordinate(Double lng, Double lat, Double[] coefficients) {
        // Example for row 3 with lng 116: x ≈ 0.0022 + 111320.70 x 116 ≈ 12,913,201 m. For lat 40,
        // temp is 40 / 37.5 ≈ 1.067.
        Double x = coefficients[0] + coefficients[1] * Math.abs(lng);
        Double temp = Math.abs(lat) / coefficients[9];
        Double y = coefficients[2] + coefficients[3] * temp + coefficients[4] * temp * temp +
                coefficients[5] * temp * temp * temp + coefficients[6] * temp * temp * temp * temp +
                coefficients[7] * temp * temp * temp * temp * temp + coefficients[8] * temp * temp *
                temp * temp * temp * temp;

        // The magnitudes were computed from absolute values, so the input signs are applied here.
        x *= (lng < 0 ? -1 : 1);
        y *= (lat < 0 ? -1 : 1);

        Map<String, Double> map = new HashMap<String, Double>();
        map.put("x", x);
        map.put("y", y);

        return map;
    }

    /**
     * 将值循环折回到最小值和最大值之间
     */
    private static Double wrapValue(Double value, Integer min, Integer max) {
        while (value > max) value -= (max - min);
        while (value < min) value += (max - min);
        return value;
    }

    /**
     * 限制最小值和最大值
     */
    private static Double clamp(Double value, Integer min, Integer max) {
        // A null bound skips that side. The int bound is widened to double, so the comparison
        // stays in floating point.
        if (min != null) value = Math.max(value, min);
        if (max != null) value = Math.min(value, max);
        return value;
    }
}
