// Stands in for the navigation SDK's data of one route tab: its title texts, its tag type and its labels.
package com.baidu.navisdk.routetab.data;

public class RouteTabItemData {
    public String time;
    public String distance;
    public String toll;
    public String lights;
    /** Tag type of the cloud route-tab config (CloudRouteTabModel.getTag). */
    public int tagType;
    public RouteTabData.RouteTabInfo tabInfo;
}
