/*
 * Keeps the user's chosen multi-map display for route guidance (2D, 3D or split) and drives the 3D
 * map function when lane data arrives. The choice is read from persisted settings at construction
 * through initState and resolveDefaultState. It is changed by onUserUpdateCurrentState and the API
 * entry points, and written back to BNCommSettingManager and the route guider as an integer screen
 * mode of 0, 2 or 3. Lane messages load HD data into laneBundle and push a type/state pair into
 * MultiMapStateModel; the model's LiveData, observed from onInit, feeds onMultiMapChange for
 * guidance flags and statistics. Temporary exits record tags in tempShieldSet, and the user's
 * state comes back only after the last tag is removed.
 */
package com.baidu.navisdk.pronavi.logic.service.mutilmap

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.abtest.mpabtest.MpAbTestDataCenter
import com.baidu.navisdk.module.abtest.mpabtest.MpAbTestType
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.RGMultiMapStateFunc
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D3MapParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapType
import com.baidu.navisdk.pronavi.hd.hdnavi.HdNaviController
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.messageToString
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import kotlin.math.max
import kotlin.math.min

/**
 * Calls on multiMapFunc are null-safe, so before onInit looks the func up they do nothing.
 */
class RGMultiMapStateService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context),
    IRGMultiMapStateService {

    companion object {

        /**
         * Car-life config or a car-link launch rules split out, and any non-ICar screen allows it.
         * On ICar, a screen whose long-to-short ratio is under 2.5 qualifies at once. Otherwise
         * the stacked guide panel, lane container, status bar and bottom bars must fit within a
         * fraction of the short side. A null context falls back to ActivityHolder's context for
         * the status bar height.
         */
        fun isSupportSplitMap(context: Context?): Boolean {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.e(
                    "RGMultiMapStateService",
                    "isSupportSplitMap --> isCarLifeMode = ${ConfigManager.getInstance().isEnabled()}, isFromCarLink = ${
                        RouteGuideManager.getInstance()
                            .isFromCarLink()
                    }, isICar = ${ScreenUtil2.isICar()}"
                )
            }
            if (ConfigManager.getInstance().isEnabled() || RouteGuideManager.getInstance().isFromCarLink()) return false
            return if (!ScreenUtil2.isICar()) {
                true
            } else {
                var iCarContext = context
                if (iCarContext == null) iCarContext = ActivityHolder.getInstance().getContext()
                val screenWidth = ScreenUtil.getInstance().getWidthPixels()
                val screenHeight = ScreenUtil.getInstance().getHeightPixels()
                val screenShortHeight = min(screenWidth, screenHeight)
                val screenLongHeight = max(screenWidth, screenHeight)
                // Example: 1920x1080 gives 1.78, which is under 2.5, so split is supported without
                // the margin test; 2560x720 gives 3.56 and goes on to the margin test. A zero
                // dimension also goes to the margin test.
                if (screenShortHeight > 0 && screenLongHeight > 0 && (screenLongHeight.toFloat() / screenShortHeight) < 2.5f) {
                    true
                } else {
                    val marginTop =
                        ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_land_height) + ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top) + ViewUtil.getDimensionPixelSize(
                            R.dimen.nsdk_rg_guide_panel_icar_lane_container_height
                        ) + ScreenUtil.getInstance().getStatusBarHeightFullScreen(iCarContext)
                    // The 9dp dimension is subtracted from the summed ETA and button heights.
                    val marginBottom =
                        ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_eta_height) + ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_btn_collect_view_height) - ViewUtil.getDimensionPixelSize(
                            R.dimen.navi_dimens_9dp
                        )
                    // Debug logging selects the stricter ratio. With a 720 px short side, the
                    // margins may total 360 px in debug and 504 px otherwise.
                    val ratio = if (LogModule.PRO_NAV.isDebugEnabled()) 0.5f else 0.7f
                    (marginTop + marginBottom <= screenShortHeight * ratio).also {
                        if (LogModule.PRO_NAV.isDebugEnabled()) {
                            LogModule.PRO_NAV.e(
                                "RGMultiMapStateService",
                                "isSupportSplitMap --> screenWidth = $screenShortHeight, screenHeight = $screenLongHeight, marginTop = $marginTop, marginBottom = $marginBottom, isSupportSplitMap = $it, ratio = $ratio"
                            )
                        }
                    }
                }
            }
        }

        /**
         * Gives the statistic codes: D3 is "2", SPLIT is "3", and D2, INVALID or any other state
         * is "1". onMultiMapChange uses it for both the current and the last state.
         */
        fun stateToCode(state: MultiMapState): String {
            return when (state) {
                MultiMapState.D3 -> "2"
                MultiMapState.SPLIT -> "3"
                else -> "1"
            }
        }

        /**
         * 根据AB实验数据获取地图默认状态，优先取AB实验的值，获取不到则取服务端下发的值，都没有则根据isRouteBrowse取分屏或3D
         * @return 分屏-2  2D地图-0  3D地图-3
         */
        fun resolveDefaultState(isRouteBrowse: Boolean, context: Context?): Int {
            // This is the fallback when neither the AB test nor the cloud config gives a value:
            // split (2) while browsing the route, 3D (3) otherwise.
            var result = if (isRouteBrowse) {
                2
            } else {
                3
            }
            val abTestRes = MpAbTestDataCenter.getAbValue<Int>(MpAbTestType.MapDefaultState)
            // An AB value of 1 means 2D (0), 2 means split, and anything else means 3D. The 2D
            // code here is 1, while the cloud config below uses 0.
            if (abTestRes != null) {
                result = when (abTestRes) {
                    1 -> 0
                    2 -> 2
                    else -> 3
                }
            } else if (CloudConfigManager.getInstance().commonConfig.defaultMultiMapState >= 0) {
                result = when (CloudConfigManager.getInstance().commonConfig.defaultMultiMapState) {
                    0 -> 0
                    2 -> 2
                    else -> 3
                }
            }
            // Whichever source chose split, it is downgraded to 3D on a screen that fails
            // isSupportSplitMap.
            if (result == 2 && !isSupportSplitMap(context)) result = 3
            return result
        }
    }

    /**
     * The model is fetched from the context on first access, not at construction.
     */
    private val multiMapModel: MultiMapStateModel by lazy { context.getModel(MultiMapStateModel::class.java) }
    /**
     * Holds the last accepted HD lane data. switchState and updateCurrentOrientation hand out
     * copies of it. handleLaneMsg passes it directly, so the screenState key that
     * notifyMapLaneDataUpdate writes lands in this bundle.
     */
    private val laneBundle: Bundle by lazy { Bundle() }
    private val hdNaviController: HdNaviController by lazy { HdNaviController() }
    /**
     * Holds the tags of callers that temporarily forced a map state. While it is non-empty,
     * isTempShield is true and lane updates skip the model.
     */
    private val tempShieldSet: HashSet<String> by lazy { HashSet() }

    /**
     * The initializer runs during construction, before onInit, so initState reads settings and FSM
     * state at that point.
     */
    private var mapState: MultiMapState = initState() // 用户设置的地图状态

    /**
     * The default from resolveDefaultState applies only when nothing is persisted. Example: a
     * stored 2 on an ICar screen that fails the margin test becomes 3, which is D3. Any unknown
     * stored value maps to D2 through toMapState.
     */
    private fun initState(): MultiMapState {
        // 取用户上次设置的地图状态，不支持分屏时降级为3D
        val userSetMultiMapState = BNCommSettingManager.getInstance().getUserSetMultiMapState(
            resolveDefaultState(isRouteBrowse(), context.activity)
        )
        return toMapState(
            if (!isSupportSplitMap(context.activity) &&
                userSetMultiMapState == 2
            ) {
                3
            } else userSetMultiMapState
        )
    }

    private fun isRouteBrowse(): Boolean = context.isInFsmState("BrowseMap")

    /**
     * Changed only by updateCurrentOrientation. It is sent with every 3D map update and recorded
     * in the statistics.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT // 当前的屏幕方向
    private var multiMapFunc: RGMultiMapStateFunc<C>? = null

    override fun onSizeChanged() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "onSizeChanged: ")
        }
        multiMapFunc?.refreshLayers()
    }

    /**
     * The func is fetched before super.onInit and before the model is observed, so it is already
     * set when the first LiveData value arrives.
     */
    override fun onInit() {
        multiMapFunc = getFunc("RGMultiMapStateFunc") as RGMultiMapStateFunc<C>?
        super.onInit()
        multiMapModel.typeStateLiveData.observe(this) { typeState ->
            onMultiMapChange(typeState)
        }
    }

    /**
     * Because the controller is lazy, releasing it here creates it first if no preload ever ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        hdNaviController.release()
    }

    /**
     * The interface entry always asks the model to sync (isNeedUpdate is true).
     */
    override fun updateCurrentState(state: MultiMapState): Boolean {
        return onUserUpdateCurrentState(state, true)
    }


    private fun shieldFunctions() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "shieldFunctions: ")
        }
    }

    private fun restoreFunctions() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "restoreFunctions: ")
        }
    }

    /**
     * True while any tag is held, or while the FSM is in NearbySearch or DynamicLayer. A true
     * result stops handleLaneMsg from setting the preload flag or updating the lane state.
     */
    private fun isTempShield(): Boolean {
        if (tempShieldSet.isNotEmpty()) {
            return true
        }
        if (context.isInFsmState("NearbySearch", "DynamicLayer")) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.e(TAG, "isTempShieldHDNavi FsmState.NearbySearch or DynamicLayer")
            }
            return true
        }
        return false
    }

    /**
     * Counts only when the model is in single-map mode; in that case handleLaneMsg also skips the
     * preload flag and lane updates.
     */
    private fun isBrowseMapVisible(): Boolean {
        return context.isInFsmState("BrowseMap") && multiMapModel.isSingleMap()
    }

    /**
     * 用户更新当前导航状态，一般为自己手动点击切换导航状态
     * @param state 导航状态
     * @param isNeedUpdate 多地图模式下，是否同步更新多地图模型的状态
     */
    fun onUserUpdateCurrentState(state: MultiMapState, isNeedUpdate: Boolean): Boolean {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(
                TAG,
                "onUserUpdateCurrentState: $mapState -> $state, ${isSupportSplitMap(context.activity)}, $isNeedUpdate"
            )
        }
        val newState =
            if (state == MultiMapState.SPLIT && !isSupportSplitMap(context.activity)) MultiMapState.D3 else state
        mapState = newState
        // Both D2 and INVALID persist as 0, so after reload either one reads back as D2.
        BNCommSettingManager.getInstance().updateUserSetMultiMapState(toHdScreenMode(newState))
        BNRouteGuider.getInstance().setHdLaneMapScreenMode(toHdScreenMode(newState))
        if (multiMapModel.isMultiMapMode() && isNeedUpdate) {
            multiMapModel.updateState(newState)
            return true
        }
        return newState == MultiMapState.D2 || newState == MultiMapState.INVALID
    }

    /**
     * 将内置的MultiMapState转换成HdScreenMode
     */
    private fun toHdScreenMode(state: MultiMapState): Int {
        return when (state) {
            MultiMapState.SPLIT -> 2
            MultiMapState.D3 -> 3
            else -> 0
        }
    }

    /**
     * 将HdScreenMode转换成内置的MultiMapState
     */
    private fun toMapState(hdScreenMode: Int): MultiMapState {
        return when (hdScreenMode) {
            2 -> MultiMapState.SPLIT
            3 -> MultiMapState.D3
            else -> MultiMapState.D2
        }
    }

    /**
     * @param level    新的屏幕方向
     * @param containerParams   容器参数
     * @param needAnimator 是否执行动画
     */
    override fun updateCurrentOrientation(
        level: Int,
        containerParams: ContainerParams?,
        needAnimator: Boolean,
    ) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "updateCurrentOrientation: $orientation -> $level, $needAnimator")
        }
        orientation = level
        multiMapFunc?.applyMapParams(level, containerParams)
        if (multiMapModel.isTypeMatch(MultiMapType.LANE)) {
            val state =
                multiMapModel.typeStateLiveData.value?.state ?: MultiMapState.INVALID
            when (state) {
                MultiMapState.SPLIT, MultiMapState.D3 -> {
                    notifyMapLaneDataUpdate(state, Bundle(laneBundle), false)
                }
                else -> {

                }
            }
        }
    }

    override fun setDayNightMode(isNight: Boolean) {
        multiMapFunc?.setDayNightMode(isNight)
    }

    /**
     * 根据目标地图状态，重置布局功能,容器宽度,地图参数
     * @param screenType   不同的屏幕类型，用来做不同的 UI/动画效果
     * @param state        目标的分屏状态
     * @param containerParams  目标状态的容器参数,区分横竖屏
     * @param animParams   需要执行的的动画参数
     */
    override fun switchState(
        screenType: Int,
        state: MultiMapStateModel.MultiMapTypeState,
        containerParams: ContainerParams?,
        animParams: AnimParams?,
    ) {
        val params = when (state.state) {
            MultiMapState.SPLIT -> {
                SwitchParams(
                    MapState.SPLIT,
                    D3MapParams(D3MapType.LANE, Bundle(laneBundle)),
                    screenType,
                    animParams,
                    containerParams
                )
            }
            MultiMapState.D3 -> {
                SwitchParams(
                    MapState.D3,
                    D3MapParams(D3MapType.LANE, Bundle(laneBundle)),
                    screenType,
                    animParams,
                    containerParams
                )
            }
            else -> {
                SwitchParams(
                    MapState.D2,
                    D3MapParams(D3MapType.LANE),
                    screenType,
                    animParams,
                    containerParams
                )
            }
        }
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "switchState: $params")
        }
        multiMapFunc?.switchMapParams(params)
    }

    /**
     * The base handler runs first. In AR navigation every message stops here, so the lane data and
     * the model stay unchanged.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (RouteGuideUtil.isArNavi()) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.e(TAG, "handleRouteGuideMsg: is ar navi")
            }
            return
        }
        when (msg.what) {
            4483 -> handleLaneMsg(msg)
            4505 -> handleOneMapMsg(msg)
            else -> {
            }
        }
    }

    private fun handleOneMapMsg(msg: Message) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "handleOneMapMsg: " + msg.messageToString())
        }
    }

    private fun notifyMapOneMapStateChange(state: MultiMapState) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "notifyMapOneMapStateChange: $state")
        }
    }

    // 上次预加载的时间
    private var lastPreloadTime: Long = 0
    /**
     * HD data is read into a fresh bundle, and an exception counts as invalid data. The saved
     * screenState then picks the branch: 1 preloads, 2 or 3 applies the user's mapState, and any
     * other value clears the lane to INVALID.
     */
    private fun handleLaneMsg(msg: Message) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "handleLaneMsg: " + msg.messageToString())
        }
        // 调试模式下arg2为-3456时，直接使用arg1作为屏幕状态
        var isPreload = false
        // This path also skips the validity fallback below, so arg1 drives the branch even with
        // empty data.
        if (LogModule.PRO_NAV.isDebugEnabled() && msg.arg2 == -3456) {
            isPreload = true
        }
        val bundle = Bundle()
        val valid = try {
            BNRouteGuider.getInstance().getHdMapData(bundle)
        } catch (e: Throwable) {
            if (LogModule.PRO_NAV.isWarnEnabled()) {
                LogModule.PRO_NAV.w(TAG, "handleLaneMsg getHdMapData exception:$e")
            }
            false
        }
        // Invalid data with a non-zero arg1 is ignored. With arg1 of 0, the old lane data is kept
        // with screenState 0, which leads to the INVALID branch.
        if (!isPreload && !valid) {
            if (msg.arg1 != 0) return
            bundle.clear()
            bundle.putAll(laneBundle)
            bundle.putInt("screenState", 0)
        }
        // laneBundle is replaced even in the fallback case, where its content is the old data plus
        // screenState 0.
        laneBundle.clear()
        laneBundle.putAll(bundle)
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "handleLaneMsg: $bundle")
        }
        var screenState = laneBundle.getInt("screenState", 0)
        if (isPreload) screenState = msg.arg1
        // The model receives the raw integer, including values outside 1 to 3.
        multiMapModel.mapType = screenState
        when (screenState) {
            1 -> {
                val isShield = isTempShield()
                val currentTime = System.currentTimeMillis()
                // lastPreloadTime is updated on every state-1 message, not only on preloads.
                // Example: messages at 0, 2000 and 4000 ms preload only at 0, because each later
                // gap is 2000 ms.
                if (currentTime - lastPreloadTime > 3000) {
                    // 预加载
                    if (LogModule.PRO_NAV.isDebugEnabled()) {
                        LogModule.PRO_NAV.e(TAG, "handleLaneMsg: preload， $mapState ")
                    }
                    // The flag is set only when the user prefers split or 3D and nothing shields
                    // or hides the lane view; the controller preload runs either way.
                    if (!isBrowseMapVisible() && !isShield && (mapState == MultiMapState.SPLIT || mapState == MultiMapState.D3)) {
                        multiMapModel.setFlag(true)
                    }
                    hdNaviController.preload()
                }
                lastPreloadTime = currentTime
            }
            2, 3 -> {
                // 车道线
                val isShield = isTempShield()
                if (LogModule.PRO_NAV.isDebugEnabled()) {
                    LogModule.PRO_NAV.e(TAG, "handleLaneMsg default state: $mapState, $isShield")
                }
                // Real lane data clears the preload flag even when the lane view is shielded.
                multiMapModel.setFlag(false)
                if (!isShield && !isBrowseMapVisible()) {
                    // The model gets the user's mapState even when it is D2. Only split and 3D
                    // also push the lane data to the 3D map.
                    multiMapModel.updateTypeState(MultiMapType.LANE, mapState)
                    when (mapState) {
                        MultiMapState.SPLIT, MultiMapState.D3 -> {
                            notifyMapLaneDataUpdate(mapState, laneBundle, false)
                        }
                        else -> {

                        }
                    }
                }
            }
            else -> {
                multiMapModel.setFlag(false)
                multiMapModel.updateTypeState(MultiMapType.LANE, MultiMapState.INVALID)
                if (multiMapModel.getCurrentState() != MultiMapState.INVALID) {
                    notifyMapLaneDataUpdate(MultiMapState.INVALID, laneBundle, false)
                } else {
                    if (LogModule.PRO_NAV.isWarnEnabled()) {
                        LogModule.PRO_NAV.w(TAG, "handleLaneMsg: last state == invalid")
                    }
                }
            }
        }
    }

    /**
     * Writes screenState into the bundle it receives: 1 for a preload, otherwise the HD screen
     * mode of the state. A preload goes to preload3DMapRes; any other call goes to update3DMap
     * with LANE and the current orientation.
     */
    private fun notifyMapLaneDataUpdate(
        state: MultiMapState,
        bundle: Bundle,
        isPreload: Boolean,
    ) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(
                TAG,
                "notifyMapLaneDataUpdate: $state, isPreload:$isPreload, $bundle"
            )
        }
        bundle.putInt("screenState", if (isPreload) 1 else toHdScreenMode(state))
        if (isPreload) {
            multiMapFunc?.preload3DMapRes(orientation, bundle)
        } else {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.e(TAG, "notifyMapLaneDataUpdate: $bundle")
            }
            multiMapFunc?.update3DMap(D3MapType.LANE, orientation, bundle)
        }
    }


    /**
     * Entering split or 3D from D2 or INVALID shields functions, records the enter statistic and
     * sets the native lane-guide flag. Moving between split and 3D does none of these again.
     * Leaving to D2 or INVALID from split or 3D does the reverse. The ONE_MAP type also notifies
     * its state.
     */
    private fun onMultiMapChange(typeState: MultiMapStateModel.MultiMapTypeState) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "onMultiMapChange: $typeState")
        }
        when (typeState.state) {
            MultiMapState.SPLIT, MultiMapState.D3 -> {
                // 目前3D和分屏显示状态需要遮住的功能相同
                if (typeState.lastState != MultiMapState.SPLIT && typeState.lastState != MultiMapState.D3) {
                    shieldFunctions()
                    ProNaviStatItem.getInstance().onEnterLaneGuide(RouteGuideState.getInstance().getStatParam())
                    JNIGuidanceControl.getInstance().setInCarLaneGuide(1)
                }
                when (typeState.mapType) {
                    MultiMapType.ONE_MAP -> {
                        notifyMapOneMapStateChange(typeState.state)
                    }
                    else -> {
                    }
                }
            }
            // 恢复从3D和分屏到2D的数据
            else -> {
                if (typeState.lastState != MultiMapState.D2 && typeState.lastState != MultiMapState.INVALID) {
                    restoreFunctions()
                    ProNaviStatItem.getInstance().onExitLaneGuide(RouteGuideState.getInstance().getStatParam())
                    JNIGuidanceControl.getInstance().setExitCarLaneGuide(1)
                }
                when (typeState.mapType) {
                    MultiMapType.ONE_MAP -> {
                        notifyMapOneMapStateChange(typeState.state)
                    }
                    else -> {
                    }
                }
            }
        }

        // Every change is recorded. Example: going from D2 to split in portrait records
        // orientation "1", current "3" and last "1".
        UserOpStatistics.getInstance().addOp(
            "11.0.2.1597",
            orientation.toString(),
            stateToCode(typeState.state),
            stateToCode(typeState.lastState)
        )
    }

    /**
     * Ids 524289 to 524292 act and return null, id 1 returns resultA, and any other id goes to the
     * base service. paramB defaults to true.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            524289 -> {
                val tag = api.getString("paramA")
                val autoUseMainMap = api.get("paramB", true)
                tempExitTo2DMap(tag, autoUseMainMap)
                null
            }
            524290 -> {
                val tag = api.getString("paramA")
                val autoUseMainMap = api.get("paramB", true)
                tempExitTo3DMap(tag, autoUseMainMap)
                null
            }
            524291 -> {
                val tag = api.getString("paramA")
                val autoUseMainMap = api.get("paramB", true)
                restoreUserSettingMapIfNeed(tag, autoUseMainMap)
                null
            }
            524292 -> {
                val visible = api.get("paramA", true)
                multiMapFunc?.setMapVisible(visible)
                null
            }
            1 -> {
                val stateIndex = api.getInt("paramA")
                // paramA must be a valid MultiMapState ordinal, because values() is indexed
                // directly.
                val state = MultiMapState.values()[stateIndex]
                val autoUseMainMap = api.get("paramB", true)
                ApiResult.create()
                    .put("resultA", onUserUpdateCurrentState(state, autoUseMainMap))
            }
            else -> {
                super.handleApi(api)
            }
        }
    }


    /**
     * Forces D2 in the model only. mapState and the persisted setting stay as they are, so
     * restoreUserSettingMapIfNeed can return to the user's choice.
     */
    private fun tempExitTo2DMap(tag: String, autoUseMainMap: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "tempExitTo2DMap: $tag")
        }
        tempShieldSet.add(tag)
        multiMapModel.updateState(MultiMapState.D2, autoUseMainMap)
    }

    private fun tempExitTo3DMap(tag: String, autoUseMainMap: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "tempExitTo3DMap: $tag, ${multiMapModel.isMultiMapMode()}")
        }
        // 区分2D/分屏
        if (!multiMapModel.isMultiMapMode()) return
        // The tag is recorded only after the multi-map check, so outside multi-map mode this call
        // leaves no shield behind.
        tempShieldSet.add(tag)
        multiMapModel.updateState(MultiMapState.D3, autoUseMainMap)
    }

    /**
     * Adding the same tag twice keeps one entry, so one restore call clears it. Example: with tags
     * A and B held, restoring A leaves B and changes nothing; restoring B then reapplies mapState.
     * A tag that was never added leaves the set as it was.
     */
    private fun restoreUserSettingMapIfNeed(tag: String, autoUseMainMap: Boolean) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(TAG, "restoreUserSettingMapIfNeed: $tag, $tempShieldSet, $mapState")
        }
        if (tempShieldSet.isEmpty()) return
        tempShieldSet.remove(tag)

        // 屏蔽全部解除后，多地图模式下恢复用户设置的状态，否则置为INVALID
        if (tempShieldSet.isEmpty()) {
            if (multiMapModel.isMultiMapMode()) {
                multiMapModel.updateState(mapState, autoUseMainMap)
            } else {
                multiMapModel.updateState(MultiMapState.INVALID, autoUseMainMap)
            }
        }
    }

    /**
     * Only id 4483 is subscribed here.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4483
        )
    }

    override fun getServiceName(): String {
        return "RGMultiMapStateService"
    }
}
