/*
 * Supplies the guidance screen's map display mode. It offers a lazily bound live counter from the
 * page's NaviStateData, and reads the user's 2D/3D setting, which the multi-map state can
 * override.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.data.model.NaviStateData
import com.baidu.navisdk.util.common.LogModule

/**
 * 显示模式VM
 *
 */
class RouteGuideSettingsVM : BaseViewModel() {

    /**
     * 地图模式数据
     */
    val modeLiveData: NaviLiveData<Int> by lazy {
        // When uiBase or its NaviStateData is absent, this falls back to a fresh NaviLiveData that
        // is not tied to the state data.
        uiBase?.getData(NaviStateData::class.java)?.observeCounter() ?: NaviLiveData()
    }

    /**
     * 获取用户地图模式设置
     */
    fun getUserMapMode(): Int {
        // 2D、3D的用户设置
        var mapUserMode = BNCommSettingManager.getInstance().mapMode
        // MapMode：多地图状态
        val mapStateModel = uiBase?.getData(MultiMapStateModel::class.java)
        // A missing MultiMapStateModel counts as neither D3 nor split, so the stored setting is
        // returned unchanged.
        val isD3OrSplit = mapStateModel != null && mapStateModel.isD3OrSplit()
        // D3或分屏状态下固定使用模式 1
        if (isD3OrSplit) mapUserMode = 1
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSettingsVM:", "getUserSettingMapModel: mapUserMode = $mapUserMode")
        }
        return mapUserMode
    }

    companion object
}
