/*
 * Holds one map overlay of bubbles. getBubble looks up an item by its position and returns null
 * when no overlay is held. removeBubbles detaches the tap listener, clears the items and takes the
 * overlay off the map layer manager.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.bubble;

import com.baidu.baidunavis.maplayer.BMItemizedOverlay;
import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.platform.comapi.map.OverlayItem;

/**
 * @Description: 管理Bubble的Overlay
 */

public class BubbleTemplate {
    // overlay
    private BMItemizedOverlay overlay;

    /**
     * Shared singleton through which the overlay is removed from the map.
     */
    private MapLayerManager overlayManager = MapLayerManager.getInstance();

    /**
     * 使用index获取bubble
     */
    public OverlayItem getBubble(int index) {
        if (overlay == null) {
            return null;
        }
        // The index is passed straight to the overlay, so range handling is left to getItem.
        return overlay.getItem(index);
    }

    /**
     * 移除bubble
     */
    public synchronized void removeBubbles() {
        if (LogModule.ROUTE_RESULT.isDebugEnabled()) {
            LogModule.ROUTE_RESULT.debug("DynamicCard111", "removeBubbles");
        }
        // The listener is cleared first, then the items are removed, then the overlay is
        // unregistered. The field itself keeps its reference afterwards.
        if (overlay != null) {
            overlay.setOnTapListener(null);
            overlay.removeAll();
            overlayManager.removeOverlay(overlay);
        }
    }
}
