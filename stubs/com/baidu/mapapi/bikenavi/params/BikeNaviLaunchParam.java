// Stand-in for the Baidu bike navigation SDK's launch parameters: start and end nodes.
package com.baidu.mapapi.bikenavi.params;

public class BikeNaviLaunchParam {
    private BikeRouteNodeInfo startNodeInfo, endNodeInfo;

    public BikeNaviLaunchParam startNodeInfo(BikeRouteNodeInfo node) {
        startNodeInfo = node;
        return this;
    }

    public BikeNaviLaunchParam endNodeInfo(BikeRouteNodeInfo node) {
        endNodeInfo = node;
        return this;
    }

    public BikeRouteNodeInfo getStartNodeInfo() {
        return startNodeInfo;
    }

    public BikeRouteNodeInfo getEndNodeInfo() {
        return endNodeInfo;
    }
}
