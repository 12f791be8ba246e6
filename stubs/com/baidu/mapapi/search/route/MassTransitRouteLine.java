// Stand-in for the Baidu search SDK's MassTransitRouteLine.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class MassTransitRouteLine extends RouteLine {
}
