// Stands in for the navigation SDK's summary of the route a guidance panel shows.
package com.baidu.navisdk.framework.interfaces.pronavi;

public class ProNaviRouteInfo {
    public int distance;
    public int time;
}
