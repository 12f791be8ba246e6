/*
 * Gives lane line views access to LiveData and checks held by the RouteGuideViewModel store entry.
 * laneModel is fetched lazily with non-null assertions, so every lazy property, laneCount and the
 * visibility checks must wait until the host is bound and that entry exists, or they throw. onInit
 * tells the route guide API that lane lines are starting, and onBind mirrors the model's
 * showFlagLiveData into laneLineFlag.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.ComponentHub
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule

/**
 * 车道线相关
 */
class RGLaneLineViewModel : BaseViewModel() {

    private val laneModel by lazy {
        host!!.getStoreData(RouteGuideViewModel::class.java)!!
    }

    val routeLiveData by lazy {
        laneModel.routeInfoLiveData
    }

    val laneListLiveData by lazy {
        laneModel.routeIndexLiveData
    }

    val laneSecondListLiveData by lazy {
        laneModel.routeListLiveData
    }


    val laneShowLiveData by lazy {
        laneModel.nightFlagLiveData
    }

    /**
     * Own LiveData fed from the model through bindLaneLineFlag; the value is set only when it
     * differs, so observers are not told of repeated equal flags.
     */
    val laneLineFlag : LifecycleLiveData<Boolean> = LifecycleLiveData()

    val laneCount:Int
        get() = laneModel.getRouteGuideCode()

    override fun onInit() {
        super.onInit()
        ComponentHub.getRouteGuideApi().onLaneLineInit()
    }

    override fun onBind(host: UiContext?) {
        super.onBind(host)
        // Binding is requested on every onBind; the source is added to laneLineFlag only once.
        bindLaneLineFlag()
    }

    /**
     * Set on the first bind and never cleared, so later onBind calls skip adding the source again.
     */
    private var laneLineFlagBound = false

    // 将模型中的标志同步到 laneLineFlag，值不变时不重复设置
    private fun bindLaneLineFlag() {
        if (laneLineFlagBound) return
        laneLineFlagBound = true
        laneLineFlag.addSource(
            laneModel.showFlagLiveData) { b ->
                if(laneLineFlag.getValue() != b) {
                    laneLineFlag.setValue(
                        b
                    )
                }
            }
    }


    fun isLaneVisible(): Boolean {
        return laneModel.isRouteGuideReady()
    }

    fun isLaneLineVisible(): Boolean {
        return laneModel.isRouteGuideReady()
    }

    /**
     * 设置里是否打开车道线功能，且2D情况下展示车道线的开关，是否打开车道线
     */
    fun isLaneLineAvailable(): Boolean {
        // Checked in order: the common setting, then the lane line switch, then route guide
        // readiness; the first check that fails logs which setting blocked it and returns false.
        if (!BNCommSettingManager.getInstance().isShowLaneLine) {
            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.log(
                    "RGLaneLineViewVM",
                    "isLaneShow2D: not isShowLaneLine"
                )
            }
            return false
        }

        if (!BNSettingManager.isLaneLineEnable()) {
            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.log(
                    "RGLaneLineViewVM",
                    "isLaneShow2D: not isLaneLineEnable"
                )
            }
            return false
        }
        return laneModel.isRouteGuideReady()
    }

}
