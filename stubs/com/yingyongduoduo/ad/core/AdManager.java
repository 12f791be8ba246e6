package com.yingyongduoduo.ad.core;

import android.app.Application;

/**
 * Stand-in for the ad SDK's initialiser (com.yingyongduoduo.ad.core.AdManager): there is no ad
 * network to set up.
 */
public class AdManager {

    public static void init(Application application) {
    }
}
