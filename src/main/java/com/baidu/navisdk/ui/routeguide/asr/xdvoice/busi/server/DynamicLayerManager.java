/*
 * Shows voice-search results on map overlay layer 981 and tracks the selection among them.
 * enterDynamicLayer hides the enlarged roadmap and leaves browse state, then passes the uid and
 * extra id arrays to the route-guide state machine. showDynamicLayer draws the items set by
 * setItems and zooms to them. Taps on the layer reach onOverlayClicked, which focuses the hit item
 * and reports its uid to the PoiSelectCallback. register and release add and remove one click
 * listener, and release also clears the layer.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.model.datastruct.RouteSearchItem;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.nplatform.comapi.MapItem;

import java.util.List;

public class DynamicLayerManager {

    /**
     * Volatile together with the double-checked locking in getInstance, so concurrent first calls
     * still build a single instance.
     */
    private static volatile DynamicLayerManager instance;

    private final BNDynamicOverlay overlay = BNMapController.getDynamicOverlay();

    /**
     * Kept in a field so that release removes the same listener object that register added.
     */
    private final BNDynamicOverlay.OnClickListener clickListener = new BNDynamicOverlay.OnClickListener() {
        @Override
        public void onClicked(int type, int id, String bubble, @NonNull MapItem mapItem) {
            onOverlayClicked(type, id, bubble, mapItem);
        }
    };

    private List<RouteSearchItem> items;
    private PoiSelectCallback selectCallback;

    private DynamicLayerManager() {
    }

    public static DynamicLayerManager getInstance() {
        if (instance == null) {
            synchronized (DynamicLayerManager.class) {
                if (instance == null) {
                    instance = new DynamicLayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除动态图层（图层类型 981）
     */
    private void clearOverlay() {
        overlay.clear(981);
        overlay.cancelFocusAll(981);
        overlay.cancelZoom(981);
        overlay.hideAll(981);
    }

    /**
     * 释放观察者
     */
    public void release() {
        clearOverlay();
        overlay.removeClickedListener(clickListener);
    }

    /**
     * 注册观察者
     */
    public void register() {
        overlay.addClickedListener(clickListener);
    }

    public void enterDynamicLayer(long[] uIdList, int[] ids) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type_show_views", 7);
        if (RouteGuideModel.getInstance().isEnlargeRoadmapShowing()) {
            RouteGuideManager.getInstance().hideEnlargeRoadmap();
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息");
        }
        if (RouteGuideFSM.getInstance().isTopState("BrowseMap")) {
            RouteGuideFSM.getInstance().run("退出游览态");
        }
        bundle.putLongArray("JAsrDynamicLayer_ids", uIdList);
        bundle.putIntArray("JAsrDynamicLayer_extras", ids);
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
    }

    /**
     * The layer is cleared before the empty check, so a null or empty item list leaves nothing
     * shown. If either array is present, the zoom targets the given uids and ids; otherwise every
     * item on the layer is fitted.
     */
    public void showDynamicLayer(Bundle bundle) {
        overlay.clear(981);
        if (items == null || items.isEmpty()) {
            return;
        }
        // 设置聚合数据源
        overlay.setDataSet(981, items);
        overlay.showAll(981);

        int[] ids = bundle.getIntArray("JAsrDynamicLayer_extras");
        long[] uids = bundle.getLongArray("JAsrDynamicLayer_ids");
        if (ids != null || uids != null) {
            overlay.zoom(981, 3, uids, ids, 3, 14);
        } else {
            overlay.zoomAll(981, 3, 14);
        }
        BNMapController.getInstance().resetRouteDetailIndex();
    }

    /**
     * All focus is cancelled first, so at most one item is highlighted; a null item only clears
     * focus and does not call the callback.
     */
    public void focusItem(RouteSearchItem item) {
        overlay.cancelFocusAll(981);
        if (item != null) {
            // 设置焦点数据
            overlay.focusIds(981, item.id);

            if (null != selectCallback) {
                selectCallback.onSelect(item.uid);
            }
        }
    }

    /**
     * Events from other layer types are ignored. The lookup is a linear scan for the first item
     * with the tapped id; with no match, focusItem gets null and focus is just cleared.
     */
    private void onOverlayClicked(int type, int id, String bubble, @NonNull MapItem object) {
        if (type != 981) {
            return;
        }
        // 根据点击的id查找对应的数据
        RouteSearchItem itemClicked = null;
        for (RouteSearchItem item : items) {
            if (item.id == id) {
                itemClicked = item;
                break;
            }
        }
        // 显示所点击的点
        DynamicLayerManager.this.focusItem(itemClicked);
    }

    public void setSelectCallback(PoiSelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public void setItems(List<RouteSearchItem> items) {
        this.items = items;
    }

    public interface PoiSelectCallback {
        void onSelect(String uid);
    }
}
