/*
 * Drives a second, lane-level map shown beside or over the main guidance map. It observes
 * MultiMapStateViewModel for state changes, close-button visibility and split-mode flags, and
 * responds by inflating and sizing a secondary container, placing a close button and posting tips.
 * Moving into D3 or SPLIT from D2 or INVALID starts HD handling and leaves browse and full-view
 * states; moving back tears those down and clears notifications. Orientation decides geometry
 * throughout: landscape uses the subclass's layoutFullScreen and the provider's full-screen sizes,
 * portrait uses layoutContainer and the portrait sizes. handleAsrAction turns voice commands into
 * state requests and returns the reply text.
 */
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel.MultiMapTypeState
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateViewModel
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.hd.hdnavi.HdNaviController
import com.baidu.navisdk.pronavi.hd.hdnavi.HdNaviController.HdListener
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapType
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.interface_.MapLayoutProvider
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ClickUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.DemoModeUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.navimageloader.NaviImageOptions

/**
 * Subclasses must assign secondMapSize before onCreate runs and must implement layoutFullScreen
 * for the landscape geometry.
 */
abstract class RGMultiMapComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Number of tips showDotification has posted; once it reaches 2 no further tips are shown, and
     * nothing in this class resets it.
     */
    private var notificationCount = 0
    private var multiMapViewModel: MultiMapStateViewModel? = null
    private var multiMapState: MultiMapStateModel? = null
    private var secondMapContainer: ViewGroup? = null
    /**
     * Supplies every size, radius and background used below; it is read in onCreate, so reading it
     * before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var secondMapSize: MapLayoutProvider
    private var closeMapButton: TextView? = null
    private var hdNaviController: HdNaviController? = null
    /**
     * Incremented by each confirm click in hdListener; checkOverHeat answers true only while it is
     * still 0, so after one confirmation every later check returns false.
     */
    private var overheatCount = 0
    private var overheated = false //过热状态

    abstract fun layoutFullScreen()

    /**
     * Every ContainerParams built in this class takes its radius from here, which by default is
     * the portrait radius even in landscape; subclasses may override it.
     */
    open fun createDefaultParams(): D2MapRadiusParams {
        return D2MapRadiusParams(secondMapSize.getPortRadius())
    }

    /**
     * Keeps the container as the root for later id lookups of the map stub and close button; a
     * view that is not a ViewGroup leaves the root null, so those lookups later find nothing.
     */
    override fun createContainerView(index: Int, view: View?): ViewGroup? {
        rootViewGroup = view as? ViewGroup
        return super.createContainerView(index, view)
    }

    override fun getComponentName(): String {
        return "RGMultiMapComponent"
    }

    /**
     * Milliseconds handed to AnimParams for user-initiated transitions; when the cloud flag is off
     * the animation gets no delay.
     */
    private fun getCloseDelay(): Int {
        return if (CloudConfigManager.getInstance().hdConfig.closeDelayEnabled) 500 else 0
    }

    override fun onCreate() {
        super.onCreate()
        multiMapViewModel =
            getUiContext().getViewModel(MultiMapStateViewModel::class.java)
        multiMapState = getUiContext().getModel(MultiMapStateModel::class.java)
        multiMapViewModel?.setMultiMapInterface(secondMapSize)
        // True in portrait and for any orientation other than landscape; false selects the
        // provider's full-screen sizes.
        val isNotFullScreen = getUiContext().screenOrientation != Configuration.ORIENTATION_LANDSCAPE
        // secondMapContainer is only assigned by initSecondMapContainerView, which is reached
        // through the type-state observer registered below, so on a first onCreate the let
        // normally yields null and the mode is set without container params.
        multiMapViewModel?.setModeWithParams(
            getUiContext().screenOrientation,
            secondMapContainer?.let {
                ContainerParams(
                    it,
                    secondMapSize.getMapHeight(isNotFullScreen),
                    secondMapSize.getMapWidth(isNotFullScreen),
                    secondMapSize.getMapVisibleHeight(isNotFullScreen),
                    createDefaultParams()
                )
            }, false
        )

        // All three observers use this component as lifecycle owner, so they stop delivering when
        // the component's lifecycle ends.
        multiMapViewModel?.typeStateData?.observe(this) {
            handleTypeStateChange(it)
        }

        multiMapViewModel?.visibilityData?.observe(this) {//View.VISIBLE View.GONE
            updateCloseVisibility(it)
        }

        // Only an explicit true shows a tip; false and null are ignored, and showNotification
        // itself caps the count.
        multiMapViewModel?.splitModeData?.observe(this) {
            if (it == true) {
                showNotification()
            }
        }

        initHdNavi()
    }

    protected val secondContainer: ViewGroup?
        get() = secondMapContainer

    /**
     * overheated records that an overheat was reported, and the map is then forced back to D2
     * through the view model, which in turn reaches handleTypeStateChange's exit branch.
     */
    private val hdListener = object : HdListener {
        override fun checkOverHeat(): Boolean {
            return overheatCount < 1
        }

        override fun onConfirmClick() {
            overheatCount++
        }

        override fun onOverHeat() {
            overheated = true //过热状态
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(TAG, "onConfirmClick: overheat")
            }
            multiMapViewModel?.updateCurrentState(MultiMapState.D2)
        }
    }

    /**
     * Builds the controller at most once and only with the cloud overheat check on; otherwise
     * hdNaviController stays null and every ?. call on it does nothing.
     */
    private fun initHdNavi() {
        if (CloudConfigManager.getInstance().hdConfig.overheatCheckEnabled && hdNaviController == null) {
            hdNaviController = HdNaviController()
            hdNaviController!!.setListener(hdListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the multi-map state in the view model, so a stopped component does not carry a D3
        // or SPLIT state over.
        multiMapViewModel?.resetMultiMapState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing and then nulling lets a later onCreate pass the null check in initHdNavi and
        // build a fresh controller.
        hdNaviController?.release()
        hdNaviController = null
    }

    /**
     * Splits changes into an entry branch (D3 or SPLIT) and an exit branch (D2 or INVALID).
     * Example: D2 to SPLIT calls onEnterHd and resetFullView, then builds params through
     * createContainerParams, which inflates the container. D3 to SPLIT skips the entry steps but
     * still pushes new params. D2 to INVALID matches neither lastState check and does nothing.
     */
    private fun handleTypeStateChange(typeState: MultiMapTypeState) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "onMultiMapTypeStateChange: $typeState")
        }
        when (typeState.state) {
            MultiMapState.D3, MultiMapState.SPLIT -> {
                if (typeState.lastState == MultiMapState.D2 || typeState.lastState == MultiMapState.INVALID) {//D2 -> D3
                    hdNaviController?.onEnterHd()
                    resetFullView()
                }
                // Animation parameters go only with active (user-initiated) changes; passive
                // changes pass null.
                multiMapViewModel?.updateTypeState(
                    getUiContext().screenOrientation,
                    typeState,
                    createContainerParams(
                        typeState.mapType,
                        typeState.state,
                        typeState.lastState
                    ),
                    if (typeState.active) AnimParams(getCloseDelay()) else null
                )
            }
            MultiMapState.D2, MultiMapState.INVALID -> {
                if (typeState.lastState == MultiMapState.D3 || typeState.lastState == MultiMapState.SPLIT) {// D3 -> D2
                    dismissBrowseMapTip()
                    // The state is forced to D2 when building params, so INVALID is handled like
                    // D2: params are non-null only when leaving SPLIT, and leaving D3 passes null.
                    multiMapViewModel?.updateTypeState(
                        getUiContext().screenOrientation,
                        typeState,
                        createContainerParams(
                            typeState.mapType,
                            MultiMapState.D2,
                            typeState.lastState
                        ),
                        if (typeState.active) AnimParams(getCloseDelay()) else null
                    )

                    // Hides the tip that onCloseClick posts under id 130, but only once the model
                    // no longer reports multi-map mode or is missing.
                    val routeMultiMapStateProvider = getUiContext().getModel(MultiMapStateModel::class.java)
                    if (routeMultiMapStateProvider == null || !routeMultiMapStateProvider.isMultiMapMode()) {
                        if (RGControlManager.getInstance().isNotificationShowing(130)) {
                            RGControlManager.getInstance()
                                .hideNotification(130)
                        }
                    }
                    // HD handling stops only after the view model has been updated, and
                    // notification 135 is then cancelled.
                    hdNaviController?.onExitHd()
                    RGControlManager.getInstance()
                        .cancelNotification(135)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Leaves browse mode first, then, if full view is among the FSM states, clears the user
     * full-view flag and runs the FSM to its last local 2D or 3D state; without full view only the
     * flag is cleared.
     */
    private fun resetFullView() {
        if (getUiContext().isCurrentState("BrowseMap")) {
            RGControlHub.getInstance().quitBrowseMap()
        }

        if (getUiContext().containsState("Fullview")) {
            RouteGuideFSM.getInstance().setFullViewByUser(false)
            RouteGuideFSM.getInstance()
                .run(RouteGuideFSM.getInstance().lastestMap2DOr3DStateFromLocal)
        } else {
            RouteGuideFSM.getInstance().setFullViewByUser(false)
        }
    }

    private fun dismissBrowseMapTip() {
        if (getUiContext().isCurrentState("BrowseMap")) {
            RGControlHub.getInstance().quitBrowseMap()
        }
    }

    /**
     * Returns params for SPLIT and for any change leaving SPLIT, otherwise null. Both cases first
     * call initSecondMapContainerView and rely on it having set secondMapContainer, since the !!
     * throws if the container could not be found. Example: portrait SPLIT to D2 returns the
     * portrait sizes (true); landscape D2 to SPLIT returns the full-screen sizes (false).
     */
    private fun createContainerParams(
        multiMapType: MultiMapType,
        state: MultiMapState, lastState: MultiMapState
    ): ContainerParams? {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "createContainerParams: $multiMapType,  $lastState -> $state ")
        }
        return when (state) {
            MultiMapState.SPLIT -> {
                if (getUiContext().screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    initSecondMapContainerView()
                    ContainerParams(
                        secondMapContainer!!,
                        secondMapSize.getMapHeight(false),
                        secondMapSize.getMapWidth(false),
                        secondMapSize.getMapVisibleHeight(false),
                        createDefaultParams()
                    )
                } else {
                    initSecondMapContainerView() //竖屏显示
                    ContainerParams(
                        secondMapContainer!!,
                        secondMapSize.getMapHeight(true),
                        secondMapSize.getMapWidth(true),
                        secondMapSize.getMapVisibleHeight(true),
                        createDefaultParams()
                    )
                }
            }
            else -> { //非分屏状态
                if (lastState == MultiMapState.SPLIT) { //分屏 -> 非分屏
                    if (getUiContext().screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        initSecondMapContainerView()
                        ContainerParams(
                            secondMapContainer!!,
                            secondMapSize.getMapHeight(false),
                            secondMapSize.getMapWidth(false),
                            secondMapSize.getMapVisibleHeight(false),
                            createDefaultParams()
                        )
                    } else {
                        initSecondMapContainerView() //竖屏显示
                        ContainerParams(
                            secondMapContainer!!,
                            secondMapSize.getMapHeight(true),
                            secondMapSize.getMapWidth(true),
                            secondMapSize.getMapVisibleHeight(true),
                            createDefaultParams()
                        )
                    }
                } else null
            }
        }
    }


    /**
     * Re-lays the container for the new orientation before sending fresh params, so the view model
     * receives sizes that match the layout, then repositions the close button.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (getUiContext().screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutFullScreen()
        } else {
            layoutContainer()
        }
        val isNotFullScreen = getUiContext().screenOrientation != Configuration.ORIENTATION_LANDSCAPE
        multiMapViewModel?.setModeWithParams(getUiContext().screenOrientation,
            secondMapContainer?.let {
                ContainerParams(
                    it,
                    secondMapSize.getMapHeight(isNotFullScreen),
                    secondMapSize.getMapWidth(isNotFullScreen),
                    secondMapSize.getMapVisibleHeight(isNotFullScreen),
                    createDefaultParams()
                )
            })
        layoutCloseView(getUiContext().screenOrientation)
    }

    override fun onMapEnabledChanged(enabled: Boolean) {
        super.onMapEnabledChanged(enabled)
        multiMapViewModel?.setMapEnabled(enabled)
    }

    /**
     * The close button is looked up lazily on the first VISIBLE; a GONE before that leaves it
     * uncreated.
     */
    private fun updateCloseVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            initCloseButton()
            closeMapButton?.visibility = View.VISIBLE
        } else {
            closeMapButton?.visibility = View.GONE
        }
    }

    /**
     * Landscape pins the button top-right below the status bar, its right margin widened by the
     * map-mode subview offset; portrait pins it bottom-left, 10dp above the portrait map area. The
     * cast requires the button's parent to give FrameLayout.LayoutParams, or it throws
     * ClassCastException.
     */
    private fun layoutCloseView(orientation: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "setCloseViewLayout: $orientation")
        }
        closeMapButton?.let {
            val closeLayoutParams = it.layoutParams as FrameLayout.LayoutParams
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                closeLayoutParams.width =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_90dp)
                closeLayoutParams.height =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
                closeLayoutParams.gravity = Gravity.TOP or Gravity.RIGHT
                closeLayoutParams.bottomMargin = 0
                closeLayoutParams.leftMargin = 0
                closeLayoutParams.rightMargin =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp) + MapModeSubview.getInstance().getRightOffset()
                closeLayoutParams.topMargin = ScreenUtil.getInstance()
                    .getStatusBarHeightFullScreen(it.context.applicationContext)
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    JarUtils.getResources()
                        .getDimensionPixelSize(R.dimen.navi_dimens_12dp)
                        .toFloat()
                )
            } else {
                closeLayoutParams.width =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_100dp)
                closeLayoutParams.height =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_29dp)
                closeLayoutParams.gravity = Gravity.LEFT or Gravity.BOTTOM
                closeLayoutParams.topMargin = 0
                closeLayoutParams.rightMargin = 0
                closeLayoutParams.bottomMargin = secondMapSize.getPortMapAreaHeight() +
                        JarUtils.getResources()
                            .getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                closeLayoutParams.leftMargin =
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    JarUtils.getResources()
                        .getDimensionPixelSize(R.dimen.navi_dimens_14dp)
                        .toFloat()
                )
            }
            it.requestLayout()
        }
    }

    /**
     * On the first successful call the stub is inflated, which removes it from the hierarchy;
     * later lookups of the stub then return null and fall back to the container id, and an inflate
     * exception falls back the same way. The click listener is attached once, but the layout is
     * reapplied on every call.
     */
    private fun initSecondMapContainerView() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "initSecondMapContainerView: ")
        }
        if (secondMapContainer == null) {
            val rootView = rootViewGroup
            // With no root there is nothing to inflate into; the container stays null and the next
            // call retries.
            if (rootView == null) {
                if (LogModule.PRO_NAV.isErrorEnabled()) {
                    LogModule.PRO_NAV.error(TAG, "initSecondMapContainerView: rootView is null")
                }
                return
            }
            val viewStub = rootView.findViewById<View>(R.id.bnav_rg_hd_map_stub) as? ViewStub
            secondMapContainer = try {
                val inflated: View = viewStub?.inflate()
                    ?: rootView.findViewById(R.id.bnav_rg_hd_map_container)
                inflated as? ViewGroup
            } catch (e: Exception) {
                if (LogModule.PRO_NAV.isErrorEnabled()) {
                    LogModule.PRO_NAV.error(TAG, "initSecondMapContainerView: $e")
                }
                rootView.findViewById(R.id.bnav_rg_hd_map_container)
            }
            secondMapContainer?.setOnClickListener {
                onContainerClick(it)
            }
        }

        if (getUiContext().screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutFullScreen()
        } else {
            layoutContainer()
        }
    }

    /**
     * Portrait geometry: the container sits at the bottom start edge above the bottom bar and gets
     * the portrait background. Params that are not FrameLayout.LayoutParams, or a null container,
     * leave it unchanged.
     */
    private fun layoutContainer() {
        val secondMapContainerLp = secondMapContainer?.layoutParams
        if (secondMapContainerLp is FrameLayout.LayoutParams) {
            secondMapContainerLp.width = secondMapSize.getMapWidth(true)
            secondMapContainerLp.height = secondMapSize.getMapHeight(true)
            secondMapContainerLp.gravity = Gravity.BOTTOM or Gravity.START
            secondMapContainerLp.bottomMargin = secondMapSize.getBottomBarHeight()
            secondMapContainerLp.topMargin = 0
            secondMapContainerLp.leftMargin = 0
            secondMapContainer?.setBackgroundResource(secondMapSize.getBackgroundRes(true))
            secondMapContainer?.requestLayout()
        }
    }

    /**
     * Runs the lookup and layout once; if the root or the id is missing the button stays null and
     * the next VISIBLE retries.
     */
    private fun initCloseButton() {
        if (closeMapButton == null) {
            val rootView = rootViewGroup
            closeMapButton = rootView?.findViewById(R.id.bnav_close_hd_map_btn)
            closeMapButton?.setOnClickListener {
                onCloseClick(it)
            }
            layoutCloseView(getUiContext().screenOrientation)
        }
    }

    /**
     * Rapid repeat taps are dropped. Otherwise it posts tip 130, which hides itself after 5000 ms,
     * and asks the view model to close the 3D map for the current orientation.
     */
    private fun onCloseClick(view: View) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "mCloseHDMapView: onclick")
        }
        if (ClickUtil.isFastDoubleClick()) return
        RGControlHub.getInstance()
            .newNotification(130)
            .setMainTitle("点击左侧模式切换按钮，再次开启车道级")
            .setPriority(100)
            .setIcon(ViewUtil.getDrawable(R.drawable.nsdk_rg_hd_navi_icon))
            .setBackground(R.drawable.nsdk_common_notification_beidou_bg)
            .setAutoHideTime(5000).show()
        multiMapViewModel?.onClickClose3DMap(getUiContext().screenOrientation)
    }

    /**
     * Only logs; the listener on the container is attached by initSecondMapContainerView.
     */
    private fun onContainerClick(view: View) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "initSecondMapContainerView mParentView: click")
        }
    }

    /**
     * Set back to false by the hide listener of whichever tip showNotification posted.
     */
    private var busy = false

    private fun resetBusyAfterTip() {
        busy = false
    }

    private fun resetBusyAfterBeiDou() {
        busy = false
    }

    /**
     * Three guards run in order: the count cap, a visible UGC report, and an unknown Bei Dou
     * state. A surviving call posts either the Bei Dou tip (supported and cloud tag open, which
     * defaults to true) or the plain HD tip, each hiding after 3000 ms, and only then advances the
     * count. Example: a third split-mode signal finds notificationCount at 2 and returns at the
     * first guard.
     */
    private fun showNotification() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "showNotification: $notificationCount")
        }
        if (notificationCount >= 2) {
            return
        }
        if (isUgcReportVisible()) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug(TAG, "showNotification: isUgcReportVisible")
            }
            return
        }
        // Returns without showing the tip if the Bei Dou state has no value yet; the counter is
        // not advanced.
        val isBeiDou = getUiContext().getViewModel(DeviceStateViewModel::class.java)?.getSatelliteLiveData()?.value?.supportBeiDou ?: return
        //使用北斗车道级导航服务
        if (isBeiDou && CloudConfigManager.getInstance().getBoolean("open_bei_dou_tag", true)) {
            val builder =
                RGControlHub.getInstance().newNotification(124)
                    .setPriority(100)
                    .setAutoHideTime(3000)
                    .setOnHideListener { resetBusyAfterBeiDou() }

            // TextUtils.isEmpty is true for null as well as empty text, so a missing cloud text
            // falls back to the bundled string.
            val text = CloudConfigManager.getInstance().getString("bei_dou_hd_tx", null)
            builder.setMainTitle(
                if (TextUtils.isEmpty(text)) {
                    JarUtils.getResources().getString(R.string.bnav_rg_preload_hd_navi_bei_dou)
                } else text
            )

            // The same drawable used as the local fallback icon serves as the placeholder for the
            // remote one.
            val options = NaviImageOptions.Builder()
                .setPlaceholder(R.drawable.bnav_ic_beidou_enter_guide)
                .build()

            val url = CloudConfigManager.getInstance().getString("bei_dou_hd_icon", null)
            if (TextUtils.isEmpty(url)) {
                builder.setIcon(ViewUtil.getDrawable(R.drawable.bnav_ic_beidou_enter_guide))
            } else {
                builder.setIconUrl(url, options, null)
            }
            builder.show()
        } else {
            RGControlHub.getInstance()
                .newNotification(124)
                .setPriority(100)
                .setIcon(ViewUtil.getDrawable(R.drawable.bnav_ic_hd_tip))
                .setMainTitle(JarUtils.getResources().getString(R.string.bnav_rg_preload_hd_navi))
                .setAutoHideTime(3000)
                .setOnHideListener { resetBusyAfterTip() }.show()

        }
        notificationCount++
    }

    /**
     * Queries the UGC component through the API center with action 10001 and reads "resultA"; a
     * null result counts as not visible.
     */
    private fun isUgcReportVisible(): Boolean {
        //有舆情上报显示，不显示北斗新功能提示
        val resultFa =
            getUiContext().getApiCenter().target("RGUgcGroupComponent")
                .setAction(10001)
                .call()

        return resultFa?.getBoolean("resultA") ?: false
    }

    /**
     * Fills the bundle from the route guider and reports true only when "type" is 1; a missing key
     * reads as 0 and gives false.
     */
    private fun hasHdLaneInfo(): Boolean {
        val bundle = Bundle()
        BNRouteGuider.getInstance().getHdLaneDataInfo(bundle)
        return bundle.getInt("type", 0) == 1
    }

    /**
     * 处理实时语音控制
     */
    fun handleAsrAction(value: String?): String? {
        // Returns the text to speak back, or null for an unrecognised command.
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(TAG, "handleAsrAction: $value")
        }
        // Cloud opt-out, demo mode or a disabled HD setting item all answer with the same refusal
        // before any state is read.
        if (CloudConfigManager.getInstance().hdConfig.asrDisabled
            || DemoModeUtil.isDemoMode()
            || !NaviFunction.FUNC_HD_NAVI_SETTING_ITEM.isEnabled()
        ) {
            return "暂不支持该指令"
        }
        val isArNavi = RouteGuideUtil.isArNavi()
        if (isArNavi) {
            return "AR导航不支持车道级引导模式"
        }
        val rgMMStateService = RGMultiMapStateService
        // naviAbility feeds the "open" branch's choice between D3 and SPLIT.
        val naviAbility = rgMMStateService.resolveDefaultState(
            getUiContext().isCurrentState("BrowseMap"),
            getUiContext().context
        )
        BNCommSettingManager.getInstance().getUserSetMultiMapState(naviAbility)
        // For "all_scene", "half_scene" and "open", an unchanged state gets an "already" reply;
        // otherwise the state change is requested as active, a true result gets a success reply,
        // and a false result gets an "unsupported road" reply when no HD lane data exists or a
        // "will enable ahead" reply when it does.
        return when (value) {
            "all_scene" -> {//全屏模式
                if (multiMapState?.isD3() == true) {
                    "当前已是全屏模式"
                } else {
                    if (multiMapViewModel?.updateCurrentState(MultiMapState.D3, true) == true) {
                        "已为您切换至全屏模式"
                    } else if (!hasHdLaneInfo()) {
                        "抱歉，当前路段暂不支持车道级导航"
                    } else "好的，前方将为您开启智能车道指引模式"
                }
            }
            "half_scene" -> { //分屏模式
                // Split support is checked before the current state, so an unsupported device gets
                // the refusal even when the model already reports split.
                if (!rgMMStateService.isSupportSplitMap(getUiContext().context)) {
                    "抱歉，暂不支持分屏模式"
                } else if (multiMapState?.isSplit() == true) {
                    "当前已是分屏模式"
                } else {
                    if (multiMapViewModel?.updateCurrentState(MultiMapState.SPLIT, true) == true) {
                        "已为您切换至分屏模式"
                    } else if (!hasHdLaneInfo()) {
                        "抱歉，当前路段暂不支持车道级导航"
                    } else "好的，前方将为您开启智能车道指引模式"
                }
            }
            "open" -> { //开启车道级导航功能
                if (multiMapState?.isD3OrSplit() == true) {
                    "当前功能已开启"
                } else {
                    // Example: naviAbility 2 keeps mode 2 and requests SPLIT; 3 keeps 3 and
                    // requests D3; any other value, such as 0, falls back to 3 and requests D3.
                    var mode =
                        if (naviAbility == 3 || naviAbility == 2) naviAbility else 3
                    val useD3 = (mode == 3)
                    var state = if (useD3) MultiMapState.D3 else MultiMapState.SPLIT
                    if (multiMapViewModel?.updateCurrentState(
                            state, true
                        ) == true
                    ) {
                        "好的，已为您开启智能车道指引模式"
                    } else if (!hasHdLaneInfo()) {
                        "抱歉，当前路段暂不支持车道级导航"
                    } else "好的，前方将为您开启智能车道指引模式"
                }
            }
            "close" -> { //关闭车道级导航
                // The reply is the same whether or not the view model accepted the change.
                multiMapViewModel?.updateCurrentState(MultiMapState.D2, true)
                "已关闭车道级导航"
            }
            else -> null
        }
    }
}
