// Stand-in for the Baidu search SDK's BikingRouteLine.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class BikingRouteLine extends RouteLine {
}
