/*
 * Groups the LiveData holders for the parking features: destination parking recommendation,
 * parking model, panel visibility, panel route info and an enabled flag. The visible and enabled
 * holders start with the value false. The other three start with no value, so getValue on them
 * returns null until something posts or sets a value.
 */
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.module.park.ParkModel;
import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper;
import com.baidu.navisdk.ui.routeguide.model.RemainStallModel;

public final class ParkStore extends BaseStoreData {

    // 状态 model
    private final MutableLiveData<DestRecDrivingDataWrapper> parkRecLiveData = new MutableLiveData<>();

    /**
     * Starts with no value, so getValue returns null until a ParkModel is set.
     */
    private final MutableLiveData<ParkModel> parkLiveData = new MutableLiveData<>();

    // 停车信息面板显示隐藏
    private final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(false);

    // 停车面板规划信息
    private final MutableLiveData<RemainStallModel> routeModelLiveData = new MutableLiveData<>();

    /**
     * Starts as false rather than empty, so observers get false on their first dispatch.
     */
    private final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> getVisibleLiveData() {
        return visibleLiveData;
    }

    public ParkStore() {

    }

    public final RemainStallModel getRouteModel() {
        // Returns the current snapshot rather than the holder, so it is null until the route model
        // LiveData receives a value.
        return routeModelLiveData.getValue();
    }

    public final MutableLiveData<RemainStallModel> getRouteModelLiveData() {
        return routeModelLiveData;
    }

    public final MutableLiveData<ParkModel> getParkLiveData() {
        return parkLiveData;
    }

    public final MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public final MutableLiveData<DestRecDrivingDataWrapper> getParkRecLiveData() {
        return parkRecLiveData;
    }
}
