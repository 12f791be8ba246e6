// Stands in for the map layer's itemized overlay: no map draws it, so it keeps its items and tap
// listener.
package com.baidu.baidunavis.maplayer;

import com.baidu.platform.comapi.map.OverlayItem;

import java.util.ArrayList;
import java.util.List;

public class BMItemizedOverlay {
    private final List<OverlayItem> items = new ArrayList<>();
    private ItemizedTapListener tapListener;

    public OverlayItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setOnTapListener(ItemizedTapListener listener) {
        tapListener = listener;
    }

    public void removeAll() {
        items.clear();
    }
}
