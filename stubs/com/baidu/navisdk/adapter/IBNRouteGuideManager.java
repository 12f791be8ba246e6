// Stand-in for the Baidu navigation SDK adapter's route-guide manager.
package com.baidu.navisdk.adapter;

public interface IBNRouteGuideManager {
    void selectRoute(int index);
}
