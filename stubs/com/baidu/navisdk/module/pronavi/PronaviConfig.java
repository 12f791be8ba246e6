// Stands in for the navigation SDK's settings of the running guidance session (navigation mode and type,
// page mode, vehicle type, route session id), which the guidance start fills in.
package com.baidu.navisdk.module.pronavi;

public final class PronaviConfig {
    /** 2: a simulated (demo) run. */
    public static int naviMode;
    /** 2: offline guidance. */
    public static int naviType;
    public static int pageMode;
    /** 1: car, 9: new-energy car. */
    public static int carType = 1;
    public static String mrsl = "";
    public static boolean skipFirstGuideTip;

    private PronaviConfig() {
    }
}
