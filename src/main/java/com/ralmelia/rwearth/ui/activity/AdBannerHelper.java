package com.ralmelia.rwearth.ui.activity;

import android.view.ViewGroup;

/**
 * Shows the banner ad in a screen's ad container through the screen's own AdManager, which
 * BaseActivity creates for screens whose isAdEnabled returns true.
 */
public class AdBannerHelper {

    /**
     * Call only from screens whose isAdEnabled returns true. adManager is not checked here.
     */
    public static void loadBanner(ViewGroup container, BaseActivity<?> activity) {
        activity.adManager.showBanner(container, activity);
    }
}
