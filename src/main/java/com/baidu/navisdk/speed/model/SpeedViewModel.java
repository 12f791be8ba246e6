/*
 * Store data for the speed display. It offers LiveData getters for the light speed state, common
 * speed samples and general event objects.
 */
package com.baidu.navisdk.speed.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.speed.data.LightSpeedInfo;
import com.baidu.navisdk.speed.data.SpeedSample;

/**
 * 速度信息
 */
public final class SpeedViewModel extends BaseStoreData {

    public final MutableLiveData<LightSpeedInfo> getStateLiveData() {
        throw null;
    }

    public final MutableLiveData<SpeedSample> getCommonSpeedLiveData() {
        throw null;
    }

    public final MutableLiveData<Object> getEventLiveData() {
        throw null;
    }
}
