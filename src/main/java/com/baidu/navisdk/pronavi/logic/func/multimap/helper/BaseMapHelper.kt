/*
 * Controls the base map's visible window (WinRound) and its screen state as route guidance moves
 * between 3D, split and exit states. Each transition callback refreshes the cached screen size,
 * snapshots the map's original window once, and sends a Bundle with screen state and orientation
 * through setHDDataToMap. It then either appends an animator to params.anim.list, which moves the
 * window bottom by the container's viewAnimHeight frame by frame, or applies the layout at once
 * and calls switchMapState. The snapshot lives in originalWinRound and originalPortrait until
 * onNaviQuit restores the window from it and clears it.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.baidu.baidunavis.maplayer.MapLayerManager
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController
import com.baidu.navisdk.ui.routeguide.fsm.RGStateCar3D
import com.baidu.navisdk.ui.routeguide.fsm.RGStateNorth2D
import com.baidu.navisdk.util.common.LogModule
import com.baidu.platform.comapi.map.MapStatus.WinRound

/**
 * 底图地图管理
 */
internal class BaseMapHelper internal constructor(context: RGLogicContext) : MapHelperCallbacks {
    /**
     * Cached by refreshScreenSize and read by setWindowRound and changeBaseMapWinRound, so those
     * must run after a refresh. In landscape both methods put screenWidth into bottom and
     * screenHeight into right.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Scratch copy of the live window taken before each change in changeBaseMapWinRound; the new
     * status is pushed only when lastWinRound != winRound, so the result depends on how WinRound
     * defines equality.
     */
    private val lastWinRound = WinRound()
    /**
     * Field-by-field copy made by the first initOriginalWinRound call that finds a map status;
     * later calls keep it until resetWinRoundOnQuit sets it back to null. originalPortrait records
     * the orientation at capture time so the reset knows whether to swap width and height.
     */
    private var originalWinRound: WinRound? = null
    private var originalPortrait = false

    init {
        screenHeight = ScreenUtil2.getScreenHeight()
        screenWidth = ScreenUtil2.getScreenWidth()
        refreshScreenSize()
    }

    override fun onEnterMode(params: SwitchParams) {
        super.onEnterMode(params)
        refreshScreenSize()
        RouteGuideController.getInstance().onMapModeSwitch()
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)

        notifyMapDataUpdate(MAIN_SCREEN_STATE_SPLIT, params.orientation, params.d3Map?.data)

        // The animated path needs hasAnim() plus a non-null anim whose time is at least 0; a time
        // of 0 still builds an animator, with zero duration. The animator is only appended to
        // anim.list, not started here. The method then returns, so switchMapState is reached only
        // on the immediate path.
        if (params.hasAnim()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = createWinRoundAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    anim,
                    true
                )
                animator?.let { anim.list.add(it) }
                return
            }
        }

        // Immediate path: car logo offset and window are set right away, then the screen state.
        // The first argument of switchMapState is used only in its log.
        applyStateLayout(params.state, params.orientation, params.container, true)
        switchMapState(
            0,
            MAIN_SCREEN_STATE_SPLIT
        )
    }

    override fun onExitMode(params: SwitchParams) {
        super.onExitMode(params)
        refreshScreenSize()
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)
        // Null data makes notifyMapDataUpdate build a fresh Bundle, so state 0 is always written
        // here. The window is not touched on this path; only the screen state changes.
        notifyMapDataUpdate(0, params.orientation, null)
        switchMapState(
            MAIN_SCREEN_STATE_D3,
            0
        )
    }

    override fun onEnterSplit(params: SwitchParams) {
        super.onEnterSplit(params)
        refreshScreenSize()
        RouteGuideController.getInstance().onMapModeSwitch()
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)

        notifyMapDataUpdate(MAIN_SCREEN_STATE_SPLIT, params.orientation, params.d3Map?.data)

        if (params.hasAnim()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = createWinRoundAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    anim,
                    true
                )
                animator?.let { anim.list.add(it) }
                return
            }
        }

        // Same layout as onEnterMode; only the logged source state differs.
        applyStateLayout(params.state, params.orientation, params.container, true)
        // 3D	-> 2D Split
        switchMapState(
            MAIN_SCREEN_STATE_D3,
            MAIN_SCREEN_STATE_SPLIT
        )
    }

    /**
     * Collapses the split with isEnter = false, so an animator runs from viewAnimHeight down to 0
     * and returns the portrait window bottom to the full screenHeight. Unlike the entry paths, it
     * does not snapshot the original window.
     */
    override fun onExitSplit(params: SwitchParams) {
        super.onExitSplit(params)
        refreshScreenSize()
        RouteGuideController.getInstance().onMapModeSwitch()
        notifyMapDataUpdate(0, params.orientation, null)

        if (params.hasAnim()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = createWinRoundAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    anim,
                    false
                )
                animator?.let { anim.list.add(it) }
                return
            }
        }

        applyStateLayout(params.state, params.orientation, params.container, false)
        switchMapState(
            MAIN_SCREEN_STATE_SPLIT,
            0
        )
    }

    override fun onExitNavi(params: SwitchParams) {
        super.onExitNavi(params)
        refreshScreenSize()
        RouteGuideController.getInstance().onMapModeSwitch()
        // Unlike onExitSplit, this passes the 3D screen state and the d3Map data, then collapses
        // the split the same way.
        notifyMapDataUpdate(MAIN_SCREEN_STATE_D3, params.orientation, params.d3Map?.data)

        if (params.hasAnim()) {
            val anim = params.anim
            if (anim != null && anim.time >= 0) {
                val animator = createWinRoundAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    anim,
                    false
                )
                animator?.let { anim.list.add(it) }
                return
            }
        }
        applyStateLayout(params.state, params.orientation, params.container, false)
        switchMapState(MAIN_SCREEN_STATE_SPLIT, MAIN_SCREEN_STATE_D3)
    }

    override fun onOrientationChanged(isPortrait: Boolean) {
        super.onOrientationChanged(isPortrait)
    }

    private fun refreshScreenSize() {
        screenHeight = ScreenUtil2.getScreenHeight()
        screenWidth = ScreenUtil2.getScreenWidth()
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(HELPER, "initScreenSize: $screenWidth:$screenHeight")
        }
    }


    /**
     * Restores the window from the snapshot, swapping right and bottom when the current
     * orientation differs from the one captured. Example: a snapshot taken in landscape with
     * right=2340, bottom=1080, restored in portrait on a 1080x2340 screen whose current bottom is
     * below 2340, gives bottom=2340, right=1080. Both values are then clamped to the screen.
     */
    private fun resetWinRoundOnQuit(isPortrait: Boolean) {
        originalWinRound?.let {
            logcatWinRoundQuitNavi(isPortrait, it, "resetWinRoundQuitNavi original:")
            val mapController = MapLayerManager.getInstance().getMapController()
            mapController?.let { c ->
                mapController.mapStatus?.run {
                    LogModule.PRO_NAV.takeIf { log -> log.isDebugEnabled() }
                        ?.let { log -> logWinRound(this.winRound, "resetWinRoundQuitNavi current:") }
                    val screenH = ScreenUtil2.getScreenHeight()
                    val screenW = ScreenUtil2.getScreenWidth()
                    LogModule.PRO_NAV.takeIf { log -> log.isDebugEnabled() }
                        ?.let { log -> log.debug(HELPER, "screen: $screenW:$screenH") }
                    // Each branch edits only when its guard passes. The portrait guard compares
                    // the current bottom with the screen height; the landscape guard compares the
                    // current right with the screen height.
                    if (isPortrait) {
                        // 竖屏
                        if (winRound.bottom < screenH) { // 当前状态为竖屏，就不处理横屏了
                            if (originalPortrait) {
                                winRound.bottom = it.bottom
                                winRound.right = it.right
                            } else {
                                winRound.bottom = it.right
                                winRound.right = it.bottom
                            }
                            winRound.right =
                                winRound.right.coerceAtMost(screenW)
                            winRound.bottom =
                                winRound.bottom.coerceAtMost(screenH)
                            LogModule.PRO_NAV.takeIf { log -> log.isDebugEnabled() }
                                ?.let { log -> logWinRound(this.winRound, "portrait resetWinRoundQuitNavi") }
                        }
                    } else {
                        // 横屏
                        if (winRound.right < screenH) { // 当前状态为横屏，就不处理竖屏了
                            if (originalPortrait) {
                                winRound.right = it.bottom
                                winRound.bottom = it.right
                            } else {
                                winRound.right = it.right
                                winRound.bottom = it.bottom
                            }
                            winRound.right =
                                winRound.right.coerceAtMost(screenH)
                            winRound.bottom =
                                winRound.bottom.coerceAtMost(screenW)
                            LogModule.PRO_NAV.takeIf { log -> log.isDebugEnabled() }
                                ?.let { log -> logWinRound(this.winRound, "land resetWinRoundQuitNavi") }
                        }
                    }
                    // The status is written back whenever one was read, even when the guard
                    // skipped the edit.
                    mapController.mapStatus = this
                    LogModule.PRO_NAV.takeIf { log -> log.isDebugEnabled() }
                        ?.let { log -> logWinRound(this.winRound, "resetWinRoundQuitNavi set later:") }
                }
            }
        }
        // Cleared even when no controller or status was found, so the next initOriginalWinRound
        // takes a fresh snapshot.
        originalWinRound = null
    }

    private fun logcatWinRoundQuitNavi(
        isPortrait: Boolean,
        originalWinRound: WinRound,
        tag: String
    ) {
        LogModule.PRO_NAV.takeIf { it.isDebugEnabled() }
            ?.let {
                it.debug(HELPER, "resetWinRoundQuitNavi: $isPortrait")
                logWinRound(originalWinRound, tag)
            }
    }

    override fun onNaviQuit(orientation: Int) {
        super.onNaviQuit(orientation)
        // 重置底图的WinRound
        resetWinRoundOnQuit(orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * Entering 3D sends data and sets the screen state only. It queues no animation and does not
     * adjust the window or car logo.
     */
    override fun onEnterState3D(params: SwitchParams) {
        super.onEnterState3D(params)
        refreshScreenSize()
        initOriginalWinRound(params.orientation == Configuration.ORIENTATION_PORTRAIT)

        notifyMapDataUpdate(MAIN_SCREEN_STATE_D3, params.orientation, params.d3Map?.data)

        switchMapState(
            0,
            MAIN_SCREEN_STATE_D3
        )
    }

    /**
     * 切换底图状态
     * @param from  from state
     * @param to to state
     */
    private fun switchMapState(from: Int, to: Int) {
        // Only `to` reaches setScreenState; `from` is used for logging. If the map controller is
        // null nothing is applied.
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                HELPER,
                "stateSwitch: " + from + " -> " + to
            )
        }
        BNMapController.getInstance().mapController?.setScreenState(to)
    }

    /**
     * The Boolean parameter is a portrait flag. The copy is a new WinRound because the live
     * winRound is changed in place by setWindowRound and changeBaseMapWinRound, which would
     * otherwise also change the snapshot. If no status is available, originalWinRound stays null
     * and the next call tries again.
     */
    private fun initOriginalWinRound(orientation: Boolean) {
        if (originalWinRound == null) {
            val mapController =
                MapLayerManager.getInstance().getMapController()
            val origin = mapController?.mapStatus
            if (origin != null) {
                val newRound = WinRound()
                newRound.bottom = origin.winRound.bottom
                newRound.top = origin.winRound.top
                newRound.left = origin.winRound.left
                newRound.right = origin.winRound.right
                originalWinRound = newRound
                originalPortrait = orientation
                LogModule.PRO_NAV.takeIf { it.isDebugEnabled() }?.let {
                    logWinRound(originalWinRound, "initOriginalWinRound")
                    it.debug(HELPER, "initOriginalWinRound $orientation")
                }
            }
        }

    }

    override fun onMapStateUpdate(
        state: Int,
        mapState: MapState,
        container: ContainerParams?,
        data: Bundle?
    ) {
        super.onMapStateUpdate(state, mapState, container, data)
        refreshScreenSize()
        // The second argument is state != MAIN_SCREEN_STATE_SPLIT, so state 2 takes
        // setWindowRound's landscape branch and any other state takes its portrait branch.
        setWindowRound(mapState, state != MAIN_SCREEN_STATE_SPLIT, container)
    }

    override fun onSizeChanged(state: Int, mapState: MapState, container: ContainerParams?) {
        super.onSizeChanged(state, mapState, container)
        refreshScreenSize()
        LogModule.PRO_NAV.takeIf { it.isDebugEnabled() }
            ?.let {
                it.debug(
                    HELPER, "sizeChanged --> " + screenWidth + ":" +
                            screenHeight + ", mapState = " + mapState + "}"
                )
            }
        // A D2 map state leaves the window as it is, even though the screen size was refreshed.
        if (mapState != MapState.D2) {
            // 此处不做 D2 的处理
            setWindowRound(mapState, state != MAIN_SCREEN_STATE_SPLIT, container)
        }
    }

    /**
     * Snapshots the window if none is held yet, then sends toState 1. That value is used only when
     * the caller's Bundle has no screenState entry.
     */
    fun notifyOrientation(orientation: Int, data: Bundle?) {
        initOriginalWinRound(orientation == Configuration.ORIENTATION_PORTRAIT)
        notifyMapDataUpdate(
            1,
            orientation,
            data
        )
    }

    /**
     * Only D3MapType.LANE sends anything: SPLIT maps to 2, D3 to 3, and every other state,
     * including null, to 0. Other map types are ignored.
     */
    fun dispatchMapType(mapState: MapState?, d3MapType: D3MapType, orientation: Int, data: Bundle?) {
        when (d3MapType) {
            D3MapType.LANE -> {
                when (mapState) {
                    MapState.SPLIT -> {
                        notifyMapDataUpdate(
                            MAIN_SCREEN_STATE_SPLIT,
                            orientation,
                            data
                        )
                    }

                    MapState.D3 -> {
                        notifyMapDataUpdate(
                            MAIN_SCREEN_STATE_D3,
                            orientation,
                            data
                        )
                    }

                    else -> {
                        notifyMapDataUpdate(
                            0,
                            orientation,
                            data
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * A caller's Bundle is changed in place and passed on. An existing screenState entry wins over
     * toState: with screenState=3 already set and toState=2, the map receives 3. Orientation is
     * stored as 1 for landscape and 0 for every other value, including undefined.
     */
    private fun notifyMapDataUpdate(toState: Int, orientation: Int, data: Bundle?) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                HELPER,
                "notifyMapDataUpdate --> toState = $toState, orientation = $orientation, data = $data"
            )
        }
        val it = data ?: Bundle()
        if (!it.containsKey(KEY_SCREEN_STATE)) {
            it.putInt(KEY_SCREEN_STATE, toState)
        }
        it.putInt(KEY_ORIENTATION, if (orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0)
        val result = BNMapController.getInstance().setHDDataToMap(it)
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(HELPER, "notifyMapDataUpdate --> result = $result")
        }
    }

    /**
     * Returns null when container is null, and callers then add nothing to the list. Any
     * orientation other than landscape counts as portrait here. Entry animates 0 to
     * viewAnimHeight; exit reverses it. Example: with viewAnimHeight 600 and screenHeight 2340,
     * entry frames move the bottom from 2340 to 1740.
     */
    private fun createWinRoundAnimator(
        state: MapState?,
        orientation: Int,
        container: ContainerParams?,
        anim: AnimParams,
        isEnter: Boolean
    ): Animator? {
        return container?.run {
            val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
            val animator = if (isEnter) {
                ObjectAnimator.ofInt(0, viewAnimHeight).apply {
                    addUpdateListener {
                        onAnimationUpdate(isPortrait, this@BaseMapHelper, it)
                    }
                }
            } else {
                ObjectAnimator.ofInt(viewAnimHeight, 0).apply {
                    addUpdateListener {
                        onAnimationUpdate(isPortrait, this@BaseMapHelper, it)
                    }
                }
            }
            animator.duration = anim.time.toLong()
            animator.interpolator = DecelerateInterpolator()
            animator.addListener(object : AnimatorListenerAdapter() {
                // The car logo offset is set once at the start, not per frame.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimatorStartBaseMapOffsetXY(orientation, isEnter, container)
                }

                // The end value is applied explicitly so the final window is set even in
                // landscape, where per-frame updates do nothing.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    changeBaseMapWinRound(
                        if (isEnter) {
                            viewAnimHeight
                        } else {
                            0
                        }, isPortrait
                    )
                }
            })
            animator
        }
    }

    /**
     * Only portrait frames resize the window. baseHelper is always the helper that built the
     * animator.
     */
    private fun onAnimationUpdate(
        isPortrait: Boolean,
        baseHelper: BaseMapHelper,
        animation: ValueAnimator
    ) {
        if (isPortrait) {
            val value = animation.animatedValue as Int
            baseHelper.changeBaseMapWinRound(value, isPortrait)
        }
    }

    /**
     * Immediate counterpart of the animator: applies the start-of-animation logo offset and the
     * final window in one step.
     */
    private fun applyStateLayout(
        state: MapState?,
        orientation: Int,
        container: ContainerParams?,
        isEnter: Boolean
    ) {
        onAnimatorStartBaseMapOffsetXY(orientation, isEnter, container)
        setWindowRound(state, orientation != Configuration.ORIENTATION_LANDSCAPE, container)
    }

    /**
     * Changes the map's live winRound in place and returns early if the controller or winRound is
     * null. Portrait anchors the window at 0,0 with the bottom raised by heightOffset, for example
     * 2340 - 600 = 1740. Landscape ignores heightOffset and uses the swapped full-screen size.
     */
    private fun changeBaseMapWinRound(
        heightOffset: Int,
        isPortrait: Boolean
    ) {
        val mapController = MapLayerManager.getInstance().getMapController() ?: return
        val mapStatus = mapController.mapStatus
        val winRound = mapStatus.winRound ?: return
        //修改winRound数据
        lastWinRound.bottom = winRound.bottom
        lastWinRound.top = winRound.top
        lastWinRound.left = winRound.left
        lastWinRound.right = winRound.right

        winRound.left = 0
        winRound.top = 0
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(HELPER, "changeBaseMapWinRound --> value = $heightOffset")
        }
        if (isPortrait) {
            winRound.right = screenWidth
            winRound.bottom = screenHeight - heightOffset
        } else {
            winRound.bottom = screenWidth
            winRound.right = screenHeight
        }
        if (lastWinRound != winRound) {
            logWinRound(mapStatus.winRound, "changeBaseMapWinRound")
            // The status is pushed only when the window differs from the copy taken above.
            mapController.setMapStatusWithAnimation(mapStatus, 4, 0)
        }
    }

    /**
     * Moves only the car logo. The offset comes from RGStateCar3D when getMapMode() returns 1 and
     * from RGStateNorth2D otherwise; a null pair leaves the logo untouched. from2DOr3DToSplit is
     * only logged.
     */
    fun onAnimatorStartBaseMapOffsetXY(
        orientation: Int,
        from2DOr3DToSplit: Boolean,
        container: ContainerParams?
    ) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(
                HELPER, "onAnimatorStartBaseMapOffsetXY --> " +
                        "orientation = " + orientation + ", from2DOr3DToSplit = " + from2DOr3DToSplit
            )
        }
        // 只调整车标
        val pair = if (BNCommSettingManager.getInstance()
                .getMapMode() == 1
        ) {
            RGStateCar3D.getXYOffset()
        } else {
            RGStateNorth2D.getXYOffset(false)
        }
        pair?.let { it1 ->
            BNMapController.getInstance().setCarLogoOffsetXY(
                it1.first,
                it1.second,
                true
            )
        }
    }

    // 设置底图WinRound
    private fun setWindowRound(
        mapState: MapState?,
        isPortrait: Boolean,
        container: ContainerParams?
    ) {
        // Sets the final window with no frame animation from this helper. Portrait SPLIT subtracts
        // the container's viewAnimHeight from screenHeight, or uses the full height when container
        // is null. Other portrait states get the full screen. Landscape uses the same swapped size
        // as changeBaseMapWinRound. Nothing happens if there is no controller or status.
        if (LogModule.PRO_NAV.isInfoEnabled()) {
            LogModule.PRO_NAV.info(
                HELPER, "setWindowRound --> mapState =  " + mapState +
                        ", isPortrait = " + isPortrait + ", container = " + container
            )
        }
        val mapController = MapLayerManager.getInstance().getMapController() ?: return
        mapController.mapStatus?.let {
            if (isPortrait) {
                it.winRound.left = 0
                it.winRound.top = 0
                if (mapState == MapState.SPLIT) {
                    if (container != null) {
                        it.winRound.bottom = screenHeight - container.viewAnimHeight
                    } else {
                        it.winRound.bottom = screenHeight
                    }
                    it.winRound.right = screenWidth
                } else {
                    it.winRound.right = screenWidth
                    it.winRound.bottom = screenHeight
                }
            } else {
                it.winRound.left = 0
                it.winRound.top = 0
                it.winRound.bottom = screenWidth
                it.winRound.right = screenHeight
            }
            if (LogModule.PRO_NAV.isInfoEnabled()) {
                logWinRound(it.winRound, "setWindowRound")
            }
            mapController.setMapStatusWithAnimation(it, 4, 0)
        }
    }

    /**
     * Accepts null and then prints null for each edge; output appears only when debug logging is
     * on.
     */
    private fun logWinRound(winRound: WinRound?, tag: String) {
        LogModule.PRO_NAV.takeIf { it.isDebugEnabled() }
            ?.let {
                it.debug(
                    HELPER, "$tag, winRound" + "{" + winRound?.left + "," + winRound?.top
                            + "," + winRound?.right + "," + winRound?.bottom + "}"
                )
            }
    }

    /**
     * KEY_SCREEN_STATE and KEY_ORIENTATION are the Bundle keys sent through setHDDataToMap. The
     * values 2 and 3 go both into that Bundle and into setScreenState.
     */
    companion object {
        private const val HELPER = "BaseMapHelper"
        private const val KEY_SCREEN_STATE = "screenState"
        private const val KEY_ORIENTATION = "orientation"
        private const val MAIN_SCREEN_STATE_SPLIT = 2
        private const val MAIN_SCREEN_STATE_D3 = 3
    }
}
