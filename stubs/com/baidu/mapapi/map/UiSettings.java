// Stand-in for the Baidu map SDK's UiSettings.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean compassEnabled = true;

    /**
     * Only stores the flag; the SDK shows or hides the compass.
     */
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

}
