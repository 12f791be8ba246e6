// Stands in for the navigation SDK's listener a host sets to hear of the next road and turn of the guidance.
package com.baidu.navisdk.framework.interfaces;

public interface GuideListener {
    void onGuideInfoUpdate(String nextRoadName, int nextRoadLength, String turnIconName);

    void onNextRoadChanged(String roadName);
}
