// Stands in for the map platform's A/B experiment data: no experiment server is reachable here, so no
// device is in any experiment and every value is absent.
package com.baidu.navisdk.module.abtest.mpabtest;

public class MpAbTestDataCenter {
    public static <T> T getAbValue(MpAbTestType type) {
        return null;
    }
}
