// Stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap until removed or cleared.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;
    boolean visible = true;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (map != null) {
            map.changed();
        }
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
