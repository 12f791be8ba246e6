/*
 * Checks CoordinateConverter.convert(lng, lat) against expected metres for one point, within 50.
 * It also checks that negating the longitude negates only x, that longitude 190 gives the same
 * result as -170, and that latitudes 74 and 89 give equal results.
 */
package com.ralmelia.rwearth.utils;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class CoordinateConverterTest {

    @Test
    public void convertsToMercatorMetresWithWrappedLongitudeAndClampedLatitude() {
        Map<String, Double> beijing = CoordinateConverter.convert(116.404, 39.915);
        assertEquals(12958175, beijing.get("x"), 50);
        assertEquals(4825923, beijing.get("y"), 50);

        Map<String, Double> west = CoordinateConverter.convert(-116.404, 39.915);
        assertEquals(-beijing.get("x"), west.get("x"), 1e-6);
        assertEquals(beijing.get("y"), west.get("y"), 1e-6);

        assertEquals(CoordinateConverter.convert(-170.0, 10.0), CoordinateConverter.convert(190.0, 10.0));
        assertEquals(CoordinateConverter.convert(0.0, 74.0), CoordinateConverter.convert(0.0, 89.0));
    }
}
