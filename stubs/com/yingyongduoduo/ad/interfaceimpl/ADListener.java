package com.yingyongduoduo.ad.interfaceimpl;

/**
 * Stand-in for the ad SDK's splash ad listener (com.yingyongduoduo.ad.interfaceimpl.ADListener).
 */
public interface ADListener {
    void onAdClick();

    void onAdDismissed();

    void onAdTick(long millisUntilFinished);

    void onAdFailed(String reason);

    void onAdPresent();
}
