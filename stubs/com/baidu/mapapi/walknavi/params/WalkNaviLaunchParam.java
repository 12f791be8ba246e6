// Stand-in for the Baidu walk navigation SDK's launch parameters: start and end nodes.
package com.baidu.mapapi.walknavi.params;

public class WalkNaviLaunchParam {
    private WalkRouteNodeInfo startNodeInfo, endNodeInfo;

    public WalkNaviLaunchParam startNodeInfo(WalkRouteNodeInfo node) {
        startNodeInfo = node;
        return this;
    }

    public WalkNaviLaunchParam endNodeInfo(WalkRouteNodeInfo node) {
        endNodeInfo = node;
        return this;
    }

    public WalkRouteNodeInfo getStartNodeInfo() {
        return startNodeInfo;
    }

    public WalkRouteNodeInfo getEndNodeInfo() {
        return endNodeInfo;
    }
}
