package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yingyongduoduo.ad.interfaceimpl.ADListener;

/**
 * Stand-in for the ad SDK's ad manager (com.yingyongduoduo.ad.AdManager): it shows no ads. The
 * splash ad tells its listener on the main thread that none came, so the app's own fallbacks
 * run; banners leave their containers empty and the exit ad just closes the activity.
 */
public class AdManager {
    public static boolean isGiveHaoping;

    public void showSplashAd(Activity activity, ViewGroup container, View skipView, ADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public void showExitAd(Activity activity) {
        activity.finish();
    }

    public void showBanner(ViewGroup container, Activity activity) {
    }

    public void showAd(ViewGroup container, Activity activity) {
    }

    public void showAdBanner(ViewGroup container, Activity activity) {
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
    }

    public void loadAd(ViewGroup container, Activity activity) {
    }

    public void show(ViewGroup container, Activity activity) {
    }

    public void destroy() {
    }

    public void release() {
    }
}
