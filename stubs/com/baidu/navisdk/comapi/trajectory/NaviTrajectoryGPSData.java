// Stands in for the navigation engine's trajectory record NaviTrajectoryGPSData: the native side fills it; nothing here reads it.
package com.baidu.navisdk.comapi.trajectory;

public class NaviTrajectoryGPSData {
}
