// Stands in for the navigation SDK's map screenshot helper. There is no map renderer here to capture:
// no screenshot is ever made.
package com.baidu.navisdk.ugc.utils;

public class MapScreenshotHelper {
    public interface Callback {
        void onCaptured(String filePath);
    }

    public void capture(int maxTime, Callback callback, long timeoutMs) {
    }

    public void release() {
    }
}
