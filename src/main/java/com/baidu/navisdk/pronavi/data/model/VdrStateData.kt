/*
 * Holds two pieces of VDR-related state. The first is road names plus a turn icon, kept in a plain
 * mutable object that callers read through getRoadInfo without any notification. The second is a
 * VDR state/type pair that is published through a live data only when either field changes. Both
 * objects are created lazily and changed in place, so their getters return the same instance on
 * every call.
 */
package com.baidu.navisdk.pronavi.data.model

import android.graphics.drawable.Drawable
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData

class VdrStateData : BaseStoreData() {

    data class VdrStartMiddleLowData(
        // 当前道路名称
        var roadName: String? = null,
        // 下一个道路名称
        var nextRoadName: String? = null,
        // 下一个路口转向图标
        var nextTurnDrawable: Drawable? = null
    )

    /**
     * 道路信息
     */
    @get:JvmName("roadInfoLazy") private val roadInfo by lazy {
        VdrStartMiddleLowData()
    }

    /**
     * All three fields are overwritten, so a null argument clears that field, and no observer is
     * notified.
     */
    fun setRoadInfo(roadName: String?, nextRoadName: String?, nextDrawable: Drawable?) {
        roadInfo.roadName = roadName
        roadInfo.nextRoadName = nextRoadName
        roadInfo.nextTurnDrawable = nextDrawable
    }

    fun clearRoadInfo() {
        roadInfo.roadName = null
        roadInfo.nextRoadName = null
        roadInfo.nextTurnDrawable = null
    }

    fun getRoadInfo(): VdrStartMiddleLowData {
        return roadInfo
    }

    /**
     * vdrState starts at -1, so the first updateVdr with any other state notifies even if the type
     * stays 0.
     */
    data class RGVdrData(
        // 记录当前的 Vdr 状态
        var vdrState: Int = -1,
        // 记录当前的 Vdr 类型
        var vdrType: Int = 0
    )

    /**
     * Vdr 状态
     */
    private val vdrData by lazy {
        RGVdrData()
    }

    private val vdrDataLiveData by lazy {
        NaviLiveData<RGVdrData>()
    }

    fun updateVdr(state: Int, type: Int) {
        // 只有当 state/type 发生了改变,才会进行真正的数据刷新
        var needNotify = false
        if (state != vdrData.vdrState) {
            vdrData.vdrState = state
            needNotify = true
        }
        if (type != vdrData.vdrType) {
            vdrData.vdrType = type
            needNotify = true
        }
        if (needNotify) {
            // The same instance is set each time, so observers read its current fields.
            vdrDataLiveData.value = vdrData
        }
    }

    fun getVdr(): RGVdrData {
        return vdrData
    }

    fun observeVdr(): NaviLiveData<RGVdrData> {
        return vdrDataLiveData
    }
}
