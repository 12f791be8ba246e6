/*
 * Supplies the start and end locations of a route.
 */
package com.baidu.navisdk.ugc;

import com.baidu.navisdk.model.datastruct.LocationData;

public interface UgcRoutePointSource {
    LocationData getFromPoint();
    LocationData getToPoint();
}
