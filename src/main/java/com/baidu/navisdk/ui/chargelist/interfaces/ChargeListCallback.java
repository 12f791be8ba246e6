/*
 * Listener contract through which charge list changes are pushed out: updated station lists with a
 * snapId, the selected index set, expand state, refresh and clear events, and the choice of a
 * single station or a group row.
 */
package com.baidu.navisdk.ui.chargelist.interfaces;

import com.baidu.navisdk.model.datastruct.ItemWrapper;
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;

import java.util.ArrayList;
import java.util.Set;

public interface ChargeListCallback {
    /**
     * Delivers the current and default station lists together in one call, along with snapId.
     */
    void onStationsUpdated(ArrayList<ChargeStationInfo> stations, ArrayList<ChargeStationInfo> defaultStations, int snapId);
    // 选中状态变化
    void onSelectionChanged(Set<Integer> selectedIndexSet);
    // 展开/收起状态变化
    void onExpandChanged(boolean isExpanded);
    // 数据刷新
    void onDataRefresh();
    // 数据清空
    void onDataClear();
    // 站点选中事件
    void onStationSelected(ChargeStationInfo chargeStationInfo);
    /**
     * Raised with the list item wrapper when a group row, not a single station, is chosen.
     */
    void onGroupSelected(ItemWrapper itemWrapper);

}
