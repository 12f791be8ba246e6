/*
 * Bridges taps on the map's dynamic overlay to a TemplateCallback. clickListener receives the
 * template id and data id of a tapped item and reports them as an "idss_click_mgdata_id" event.
 * bubbleListener turns a tapped bubble's snippet into an "idss_click_bubble_id" event, finding the
 * bubble through a BubbleTemplate. Both report nothing while no callback is set, so setCallback
 * decides whether any event goes out. The constructor attaches clickListener to the overlay, and
 * registerClickListener and unregisterClickListener add and remove it.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.selector;

import androidx.annotation.NonNull;

import com.baidu.baidunavis.maplayer.ItemizedTapListener;
import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.module.routeresultbase.view.template.TemplateCallback;
import com.baidu.navisdk.module.routeresultbase.view.template.bubble.BubbleTemplate;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.nplatform.comapi.MapItem;
import com.baidu.nplatform.comapi.basestruct.GeoPoint2;
import com.baidu.platform.comapi.map.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicOverlayClickHandler {
    /**
     * Zero, the default, lets clicks from every template through; any other value limits reporting
     * to that template.
     */
    private int templateId;

    /**
     * 外部回调
     */
    private TemplateCallback callback;
    // 处理所有点击事件
    private final BNDynamicOverlay dynamicOverlay;

    // 管理Bubble的内容和Overlay的移除
    private final BubbleTemplate bubbleManager;

    /**
     * 已选择展示的bubble
     */
    private static Map<Integer, MapItem> selectedItemsByFix = new HashMap<>();
    private List<MapItem> selectedItemsByClick = new ArrayList<>();

    // 气泡点击事件
    private ItemizedTapListener bubbleListener = new ItemizedTapListener() {
        @Override
        public boolean onTap(int index, int id, GeoPoint2 geoPoint) {
            // The index is the item position in the bubble overlay; null comes back when the
            // template holds no overlay.
            OverlayItem bubble = bubbleManager.getBubble(index);
            if (LogModule.ROUTE_RESULT.isDebugEnabled()) {
                LogModule.ROUTE_RESULT.debug("DynamicCard111", "onTap " + index);
                LogModule.ROUTE_RESULT.debug("DynamicCard111", String.valueOf(bubble));
            }
            // The bubble's snippet serves as its id. The event is sent with -1 in place of a
            // template id.
            if (bubble != null && bubble.getSnippet() != null && callback != null) {
                HashMap<String, Object> extendField = new HashMap<>();
                extendField.put("bubbleId", bubble.getSnippet());
                callback.onEvent(-1, "idss_click_bubble_id", extendField);
            }
            return false;
        }

        // The index-only and point-only overloads report nothing and return false.
        @Override
        public boolean onTap(int index) {
            return false;
        }

        @Override
        public boolean onTap(GeoPoint2 geoPoint2) {
            return false;
        }
    };

    BNDynamicOverlay.OnClickListener clickListener = new BNDynamicOverlay.OnClickListener() {

        @Override
        public void onClicked(int templateId, int dryId, String dryDesc, @NonNull MapItem mapItem) {
            if (callback == null) {
                return;
            }
            // When a template id is set, clicks from other templates on the shared dynamic overlay
            // are ignored, so each handler reports only its own template.
            if (DynamicOverlayClickHandler.this.templateId != 0
                    && templateId != DynamicOverlayClickHandler.this.templateId) {
                return;
            }
            Map<String, Object> extendField = new HashMap<>();
            // Example: a click with templateId 5 and dryId 12 yields onEvent(5,
            // "idss_click_mgdata_id", {mgDataId=12}) when the field is 0 or 5. When the field is
            // 7, the click is dropped.
            extendField.put("mgDataId", dryId);
            callback.onEvent(templateId, "idss_click_mgdata_id", extendField);
        }
    };

    public DynamicOverlayClickHandler() {
        bubbleManager = new BubbleTemplate();
        // The stored overlay may be null, and then register and unregister do nothing. The
        // registration on the next line goes through the static accessor instead.
        dynamicOverlay = BNMapController.getInstance().getDynamicOverlay();
        BNMapController.getDynamicOverlay().addClickedListener(clickListener);
    }

    public void setCallback(TemplateCallback callback) {
        // The callback may be replaced or set to null at any time; null silences both listeners.
        this.callback = callback;
    }

    public void registerClickListener() {
        if (dynamicOverlay != null) {
            dynamicOverlay.addClickedListener(clickListener);
        }
    }


    public void unregisterClickListener() {
        if (dynamicOverlay != null) {
            dynamicOverlay.removeClickedListener(clickListener);
        }
    }
}
