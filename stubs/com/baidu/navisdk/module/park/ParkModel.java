// Stands in for the navigation SDK's parking record near the destination that ParkStore publishes.
package com.baidu.navisdk.module.park;

public class ParkModel {
    public String uid;
    public String name;
}
