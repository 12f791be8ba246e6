/*
 * Keeps one mutable guide-panel model and one vehicle route-state model, updates them in place
 * from incoming Bundles, and pushes those same instances to observers through notifyDataChange.
 * Panel changes go out through publishGuideState, vehicle flags through publishGuideInfo, and
 * fast-way-exit data through its own holder. The exit-main-road flag and the panel mode are
 * written straight to their own live data. Turn-icon names in bundles are resolved to resource ids
 * through the map built by initTurnIconMap, and every lookup yields 0 until it has run. Many
 * update methods switch guide modes with enterGuideModel or exitGuideModel and then publish once
 * at the end.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.guide.GuideMode
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.ui.routeguide.model.FastWayExitModel
import com.baidu.navisdk.util.common.LogModule
import kotlin.LazyThreadSafetyMode

class GuideStateStore : BaseStoreData() {
    /** 导航状态相关信息 */
    val guideState = RGGuidePanelData()

    /** 导航状态相关信息 */
    private val guideStateData = NaviLiveData<RGGuidePanelData>()

    /** 导航状态相关信息公共数据 */
    val guideStateLiveData: LiveData<RGGuidePanelData> get() = guideStateData

    /**
     * Holds the last exit-main-road value written by updateIsShowExitMainRoadGuide. An unset value
     * is read as 0.
     */
    private val exitMainRoadData:NaviLiveData<Int> by  lazy(LazyThreadSafetyMode.NONE) { NaviLiveData<Int>() }

    /**
     * Exposes the same object as exitMainRoadData as read-only LiveData, so writes stay inside
     * this class.
     */
    val isExitMainRoadGuide:LiveData<Int> by lazy(LazyThreadSafetyMode.NONE) { exitMainRoadData }

    /**
     * A single instance that is updated or reset in place and handed to fastWayExitData on each
     * notification.
     */
    private val fastWayExitModel: FastWayExitModel  by lazy(LazyThreadSafetyMode.NONE) { FastWayExitModel() }

    private val fastWayExitData = NaviLiveData<FastWayExitModel>()

    /** 转向图标映射表 */
    private var turnIconResMap: HashMap<String, Int>? = null

    /**
     * A single instance whose flags are changed by the setIs... methods and cleared by
     * resetGuideState. guideInfo returns it directly.
     */
    private val guideInfoModel: RouteStateData  by  lazy(LazyThreadSafetyMode.NONE) { RouteStateData() }

    private val guideInfoData = NaviLiveData<RouteStateData>()
    
    /** 导航状态信息 */
    val guideInfo get() = guideInfoModel

    /**
     * A read-only view of guideInfoData, so outside code cannot post route-state values.
     */
    private val publicGuideInfoData: LiveData<RouteStateData> = guideInfoData

    /** 导航状态信息公共数据 */
    val guideInfoLiveData: LiveData<RouteStateData> get() = publicGuideInfoData

    /** 面板模式数据 */
    val guidePanelModeData: NaviLiveData<Int?> by lazy { NaviLiveData<Int?>() }

    /**
     * 初始化转向图标资源映射表
     * @param turnIconIds 转向图标资源ID数组
     */
    fun initTurnIconMap(turnIconIds: IntArray) {
        // The entry count comes from gTurnIconName, so turnIconIds must be at least as long and in
        // the same order. A shorter array throws an index-out-of-bounds exception.
        val length = RouteGuideParams.gTurnIconName.size
        // Each call builds a new map that replaces the previous one.
        turnIconResMap = HashMap(length, 1.0f)
        for (i in 0 until length) {
            turnIconResMap!![RouteGuideParams.gTurnIconName[i]] = turnIconIds[i]
        }
    }
    /**
     * 重置导航状态
     */
    fun resetGuide() {
        resetGuideState()
    }

    /**
     * 刷新引导状态数据并通知UI
     */
    fun refreshGuideState() {
        publishGuideState()
    }

    /**
     * 重置导航状态数据
     */
    fun resetGuideState() {
        // None of these steps publishes. Observers see the reset only when a later update
        // publishes.
        guideState.reset()
        updateIsShowExitMainRoadGuide(0)
        guideInfo.reset() //重置车辆状态
    }


    /**
     * 处理首个引导数据
     * @param bundle 首个引导数据Bundle
     */
    fun updateFirstGuideData(bundle: Bundle) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateFirstGuideData: " + bundle)
        }
        // If the key is missing, resid is 0 and only the match mode can allow the update.
        val resid = bundle.getInt("resid", 0)
        // The match mode is stored even when the update below is skipped.
        guideState.firstGuideMatchMode = bundle.getInt("match_mode", 0)
        if(resid > 0 || guideState.isFirstGuideMatch){
            // The resolver casts its argument to String?, so a non-string value would throw a
            // ClassCastException. Nothing is published here.
            guideState.normalGuideData.updateFirstGuideInfo(bundle) { getTurnIconRes(it as String?)}//首次引导，直接更新
        }
    }

    /**
     * 更新高速入口数据
     * @param bundle 高速入口数据Bundle
     */
    fun updateHighwayEntryData(bundle: Bundle?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateHighwayEntryData: " + bundle)
        }
        // The bundle may be null and is passed on as is. No state is published.
        guideState.highwayGuideData.updateEntry(bundle)
    }

    /**
     * 更新捷径数据
     * @param bundle 捷径数据Bundle
     */
    fun updateFastWayGuideData(bundle: Bundle) {
        // The next road is updated with the same icon resolver as normal guidance, but without
        // logging or publishing.
        guideState.normalGuideData.updateNextRoadFromFuzzyGuide(bundle) { getTurnIconRes(it as String?)}
    }

    /**
     * 处理普通导航数据更新
     * @param bundle 导航数据Bundle包
     */
    fun updateNormalGuideData(bundle: Bundle?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateNormalGuideData: " + bundle)
        }
        // 空值保护：如果传入的 bundle 为 null，则直接返回
        if (bundle == null) {
            // The null check comes after logging, so a null bundle is still logged.
            return
        }
        // 更新重叠状态，false表示非重叠状态
        setIsOverlapped(false, false)

        // 更新路线引导模型数据
        guideState.updateRouteGuideModel(bundle, turnIconResMap)

        // 更新普通导航数据，传入bundle和转向图标解析回调
        guideState.normalGuideData.updateNormalGuideData(bundle, { getTurnIconRes(it as String?)})
        // 根据bundle中的broad_type更新是否显示退出主要道路导航状态
        updateIsShowExitMainRoadGuide(
            bundle.getInt(
                "broad_type",
                0
            )
        )

        // 更新高速引导数据中的道路名称
        if (bundle.containsKey("cur_road_name")) {
            guideState.highwayGuideData.setRoadName(bundle.getString("cur_road_name"))
        } else {
            // A missing key clears the highway road name rather than keeping the previous one.
            guideState.highwayGuideData.setRoadName(null)
        }

        // 发布更新后的导航状态到数据流
        publishGuideState()
    }

    /**
     * 处理高速引导数据更新
     * @param broadType 播报类型
     * @param bundle    高速引导数据Bundle包
     */
    fun updateHighwayGuideData(broadType: Int, bundle: Bundle?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateHighwayGuideData: " + bundle + ", " + broadType)
        }
        // The car-logo flag is cleared quietly before any branch runs. Observers see it only on
        // the next publishGuideInfo.
        setIsOverlapped(false, false)
        when (broadType) {
            // Only these two broadType values update the highway data. Any other value clears it
            // and leaves HIGHWAY mode, the same way clearHighwayGuide does.
            4146, 4147 -> {
                // 更新高速引导数据
                guideState.highwayGuideData.update(bundle)
                // 判断是否进入高速导航并更新相关状态
                if (guideState.highwayGuideData.isValid) {
                    // 进入高速导航模式
                    guideState.enterGuideModel(GuideMode.HIGHWAY)
                    // 重置驶离主路引导状态
                    updateIsShowExitMainRoadGuide(0)
                } else {
                    // 退出高速导航模式
                    guideState.exitGuideModel(GuideMode.HIGHWAY)
                }
            }

            else -> {
                // 清空高速引导数据
                guideState.highwayGuideData.clear()
                // 退出高速导航模式
                guideState.exitGuideModel(GuideMode.HIGHWAY)
            }
        }
        // 发布导航状态变更事件
        publishGuideState()
    }

    /**
     * 更新图标重叠状态
     * @param isOverlapped       是否重叠 ( true: 重叠, false: 未重叠 )
     * @param needNotifyListener 是否通知监听器 ( true: 通知, false: 不通知 )
     */
    fun setIsOverlapped(isOverlapped: Boolean, needNotifyListener: Boolean) {
        // The value is compared first, so repeating the same value never publishes. With
        // needNotifyListener false the value is stored but not pushed.
        if (guideInfo.isCarLogoFree != isOverlapped) {
            guideInfo.isCarLogoFree = isOverlapped
            if (needNotifyListener) {
                publishGuideInfo()
            }
        }
    }

    /**
     * 更新是否正在偏航
     */
    fun setIsYawing(isYawing: Boolean, needNotifyListener: Boolean = true) {
        // This follows the same compare-then-publish pattern as setIsOverlapped, but it notifies
        // by default.
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "setIsYawing = " + isYawing)
        }
        if (guideInfo.isYawing != isYawing) {
            guideInfo.isYawing = isYawing
            if (needNotifyListener) {
                publishGuideInfo()
            }
        }
    }

    /**
     * 更新是否正在预偏航
     */
    fun setIsPreYawing(isPreYawing: Boolean, needNotifyListener: Boolean = true) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "setIsPreYawing = $isPreYawing, $needNotifyListener" )
        }
        // This is the same pattern again. A call with needNotifyListener false leaves observers on
        // the old value until another guide-info publish.
        if (guideInfo.isPreYawing != isPreYawing) {
            guideInfo.isPreYawing = isPreYawing
            if (needNotifyListener) {
                publishGuideInfo()
            }
        }
    }

    /**
     * 更新 FastWayExitModel 数据。
     *
     * @param b 包含新状态信息的 bundle，可为 null。
     */
    fun updateFastWayExitModel(b: Bundle?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateFastWayExitModel: $b")
        }
        // The bundle may be null. Unlike the flag setters, this notifies on every call, even when
        // nothing changed.
        fastWayExitModel.update(b)
        notifyDataChange(fastWayExitData, fastWayExitModel)
    }

    /**
     * 重置 FastWayExitModel 数据到初始状态。
     *
     * @param needNotifyObservers 是否通知观察者。
     */
    fun resetFastWayExitModel(needNotifyObservers: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "resetFastWayExitModel: ")
        }
        // The model is always reset, but observers are only told when asked. Otherwise they keep
        // the pre-reset instance state until the next notification.
        fastWayExitModel.reset()
        if (needNotifyObservers) {
            notifyDataChange(fastWayExitData, fastWayExitModel)
        }
    }

    /**
     * 更新是否显示离开主路的指示。
     *
     * @param isShow 新的显示状态标志：非0表示需要显示，0表示不需要显示。
     */
    fun updateIsShowExitMainRoadGuide(isShow: Int) {
        // An unset value counts as 0, so a first call with 0 changes nothing. Example: 0→2 enters
        // EXIT_MAIN_ROAD, 2→1 only stores 1 because the mode is already present, and 1→0 exits it.
        val oldIsShow = exitMainRoadData.value ?: 0
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateIsShowExitMainRoadGuide:$oldIsShow -> $isShow, ")
        }
        if (isShow != oldIsShow) {
            // Nothing is published here. updateNormalGuideData and updateHighwayGuideData publish
            // after calling this.
            exitMainRoadData.value = isShow

            val model = GuideMode.EXIT_MAIN_ROAD
            if (isShow == 0) {
                if (guideState.containsGuideModel(model)) {
                    guideState.exitGuideModel(model)
                }
            } else {
                if (!guideState.containsGuideModel(model)) {
                    guideState.enterGuideModel(model)
                }
            }
        }
    }

    /**
     * 更新隐藏引导状态
     * @param hideState 为1时重置并隐藏引导，否则取消隐藏并发布状态
     */
    fun updateHideGuideState(hideState: Int) {
        // Hiding resets all state and then enters HIDE_GUIDE without publishing. Any other value
        // exits HIDE_GUIDE and publishes.
        if (hideState == 1) {
            resetGuideState()
            guideState.enterGuideModel(GuideMode.HIDE_GUIDE)
        } else {
            guideState.exitGuideModel(GuideMode.HIDE_GUIDE)
            publishGuideState()
        }
    }

    /**
     * 更新导航面板模式状态
     * @param panelMode 新的面板模式
     */
    fun updateGuidePanelMode(panelMode: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "updateGuidePanelMode: $panelMode")
        }
        // An unset value counts as 1, so a first call with 1 leaves the live data unset and
        // notifies no one. A first call with 2 stores 2.
        val oldPanelMode =
            guidePanelModeData.value ?: 1
        if (oldPanelMode != panelMode) {
            guidePanelModeData.value = panelMode
        }
    }

    /**
     * 状态变更处理逻辑
     * @param state   当前位置状态
     * @param roadName 道路名称
     */
    fun getTurnIconResOf(state: Int, roadName: String?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "handleVdrStateChange: $state, $roadName")
        }
        // State 4 returns with no change and no publish.
        if (state == 4) {
            // 状态4不做处理
        } else {
            // Every state except 4 marks the first data as ready and publishes, including states
            // not listed below, which change no mode.
            guideState.normalGuideData.setFirstDataOk(true)
            when (state) {
                -1, 0, 1, 2 -> {
                    // Both VDR modes are left and the fuzzy next-road name is cleared.
                    guideState.exitGuideModel(GuideMode.VDR_FUZZY)
                    guideState.exitGuideModel(GuideMode.VDR_LOW_PRECISION)
                    guideState.fuzzyGuideData.vdrFuzzyNextRoadName = ""
                }

                // Each branch exits the other VDR mode before entering its own, so at most one of
                // the two stays active.
                3 -> {
                    guideState.exitGuideModel(GuideMode.VDR_FUZZY)
                    guideState.enterGuideModel(GuideMode.VDR_LOW_PRECISION)
                }

                // A null roadName is stored as an empty string.
                5 -> {
                    guideState.fuzzyGuideData.vdrFuzzyNextRoadName = roadName ?: ""
                    guideState.exitGuideModel(GuideMode.VDR_LOW_PRECISION)
                    guideState.enterGuideModel(GuideMode.VDR_FUZZY)
                }
            }
            publishGuideState()
        }
    }

    /**
     * 更新是否假偏航
     *
     * @param isYawed             是否假偏航
     * @param needNotifyListener 是否通知监听器
     */
    fun setIsFakeYawing(isYawed: Boolean, needNotifyListener: Boolean = true) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "setIsFakeYawing = $isYawed, $needNotifyListener" )
        }
        // This is the same compare-then-publish pattern as setIsOverlapped, notifying by default.
        if (guideInfo.isFakeYawing != isYawed) {
            guideInfo.isFakeYawing = isYawed
            if (needNotifyListener) {
                publishGuideInfo()
            }
        }
    }

    /**
     * 清空高速引导数据并退出高速导航模式
     * @param needPublish 是否发布导航状态
     */
    fun clearHighwayGuide(needPublish: Boolean) {
        // The same clearing as the fallback branch of updateHighwayGuideData, but publishing is
        // optional.
        guideState.highwayGuideData.clear()
        guideState.exitGuideModel(GuideMode.HIGHWAY)
        if (needPublish) {
            publishGuideState()
        }
    }

    /**
     * 更新是否算路失败
     *
     * @param isCalcRouteFail  是否算路失败
     * @param needNotifyListener 是否通知监听器
     */
    fun setIsCalcRouteFail(isCalcRouteFail: Boolean, needNotifyListener: Boolean = true) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "setIsCalcRouteFail = $isCalcRouteFail")
        }
        // The flag is only written and published when it differs from the stored value.
        if (guideInfo.isCalcRouteFail != isCalcRouteFail) {
            guideInfo.isCalcRouteFail = isCalcRouteFail
            if (needNotifyListener) {
                publishGuideInfo()
            }
        }
    }

    /**
     * 对指定的导航模型调用 exitGuideModel 并返回其结果
     *
     * @param model 要处理的导航模型
     */
    fun exitGuideStyle(model: GuideMode): Boolean {
        // A plain pass-through that returns whatever exitGuideModel reports. It does not publish.
        return guideState.exitGuideModel(model)
    }

    /**
     * 更新道路名称信息
     *
     * @param b 包含道路名称信息的 Bundle 对象
     */
    fun updateRoadName(b: Bundle?) {
        // With the key present, both the normal and highway road names take its value, even when
        // that value is null. A null bundle or a missing key clears only the highway name and
        // leaves the normal road name as it was. Nothing is published.
        if (b != null && b.containsKey("road_name")) {
            val roadName = b.getString("road_name")
            guideState.normalGuideData.updateCurRoadName(roadName)
            guideState.highwayGuideData.setRoadName(roadName)
        } else {
            guideState.highwayGuideData.setRoadName(null)
        }
    }

    /**
     * 发布引导面板状态信息
     */
    private fun publishGuideState() {
        // The same guideState instance is passed on every publish, so observers receive one object
        // whose contents change.
        notifyDataChange(guideStateData, guideState)
    }

    /**
     * 发布导航状态信息
     */
    private fun publishGuideInfo() {
        notifyDataChange(guideInfoData, guideInfo)
    }

    /**************************************** Internal *************************************************************/

    /**
     * 根据转向图标名称获取对应的资源ID
     * @param turnIcon 转向图标名称
     * @return 对应的资源ID，若未找到则返回0
     */
    private fun getTurnIconRes(turnIcon: String?): Int {
        // The result is 0 when initTurnIconMap has not run, when the name is null, or when the
        // name has no entry.
        var res = 0
        if (turnIconResMap != null && turnIcon != null) {
            // containsKey is checked before the lookup, so an unknown name falls back to 0.
            if (turnIconResMap!!.containsKey(turnIcon)) {
                res = turnIconResMap!![turnIcon]!!
            }
        }
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(GUIDE_TAG, "getTurnIconRes() in=" + turnIcon + ", id=" + res)
        }
        return res
    }

    companion object {
        /**
         * The log tag used by every log line in this class.
         */
        private const val GUIDE_TAG = "RGRouteGuideM"
    }
}
