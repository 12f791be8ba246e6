/*
 * Groups the LiveData holders that feed the ACE views: status, smart-traffic event, short TBT text
 * lines, speed-panel data and bubble. Views observe the holders returned by the getters, so every
 * observer of a given getter shares one instance for the life of the store. The panel model is not
 * held in LiveData. getPanelModel2 builds it on demand from a Bundle that BNRouteGuider fills.
 */
package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.ui.routeguide.ace.AceBubbleModel;
import com.baidu.navisdk.ui.routeguide.ace.AcePanelModel;
import com.baidu.navisdk.ui.routeguide.ace.AceSpeedData;
import com.baidu.navisdk.ui.routeguide.ace.AceStatusModel;
import com.baidu.navisdk.ui.routeguide.ace.SmartTrafficModel;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;

public final class AceStore extends BaseStoreData {

    // 小灯泡状态model
    private final MutableLiveData<AceStatusModel> stateLiveData = new MutableLiveData<>();

    // 小灯泡事件model
    private final MutableLiveData<SmartTrafficModel> eventLiveData = new MutableLiveData<>();

    // 小 TBT 文本model
    private final MutableLiveData<ArrayList<CharSequence>> textLiveData = new MutableLiveData<>();

    // 实时 TBT 车速面板model
    private final MutableLiveData<AceSpeedData> modelLiveData = new MutableLiveData<>();

    // ACE 气泡 model
    private final MutableLiveData<AceBubbleModel> bubbleLiveData = new MutableLiveData<>();

    public AceStore() {
        // postValue sets the value asynchronously on the main thread. A getValue call made on this
        // store right after construction can therefore still return null until the main looper
        // runs the posted task.
        stateLiveData.postValue(new AceStatusModel());
    }

    public final MutableLiveData<AceBubbleModel> getBubbleLiveData() {
        return bubbleLiveData;
    }

    public final AcePanelModel getPanelModel2() {
        Bundle bundle = new Bundle();
        // The guider fills the new Bundle in place, and every field read below comes from that
        // Bundle.
        BNRouteGuider.getInstance().getRouteInfoInUniform(47, bundle);
        LogModule module = LogModule.ACE;
        // The Bundle is converted to a string only when the ACE log module is enabled.
        if (module.isEnabled()) {
            module.log("getPanelModel(), bundle = " + bundle);
        }
        // bid is stored as a long and passed on as its decimal string, for example 1024 becomes
        // "1024". A missing bid becomes "", while missing content, url or voice keys come back
        // from Bundle.getString as null.
        return new AcePanelModel(bundle.containsKey("bid") ? String.valueOf(bundle.getLong("bid")) : "", bundle.getString("content"), bundle.getString("url"), bundle.getString("voice"));
    }

    public final MutableLiveData<SmartTrafficModel> getEventLiveData() {
        return eventLiveData;
    }

    public final MutableLiveData<AceSpeedData> getModelLiveData() {
        return modelLiveData;
    }

    public final MutableLiveData<AceStatusModel> getStateLiveData() {
        return stateLiveData;
    }

    public final MutableLiveData<ArrayList<CharSequence>> getTextLiveData() {
        return textLiveData;
    }

}
