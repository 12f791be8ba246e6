/*
 * Builds the small-screen UI frame for flip (car) mode. The init block reads an optional bundle
 * and turns flip support off when device_type is "samsung". onPreInit adds the bucket and guide
 * panel components, plus the debug gate outside simple screen. initUiStates builds the style from
 * the cloud config "flip", a scale factor and an RGFlipNaviViewAngle. applyConfiguration and
 * onShowAfter4SwitchUiFrame later drive mData's view angle in behavior mode 1. Showing the frame
 * loads a car icon into the navi snapshot and enables ASR, and hiding it stops the snapshot. Every
 * FSM state is reported as unsupported.
 */
package com.baidu.navisdk.pronavi.smallscreen.flipdevice

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.ProNaviStyleWrapper
import com.baidu.navisdk.pronavi.smallscreen.bucket.RGSSLeftBucketComponent
import com.baidu.navisdk.pronavi.smallscreen.bucket.RGSSRightBucketComponent
import com.baidu.navisdk.pronavi.smallscreen.debug.RGSSTestDebugGateComponent
import com.baidu.navisdk.pronavi.smallscreen.state.BasicState
import com.baidu.navisdk.pronavi.smallscreen.state.BrowseState
import com.baidu.navisdk.pronavi.smallscreen.state.SimpleGuideState
import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenBaseUiFrame
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenFrame
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanelSSComponent
import com.baidu.navisdk.ui.adapter.FlipConfigConverter
import com.baidu.navisdk.ui.adapter.ScreenSizeHelper
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.LogModule
import java.io.IOException

class RGSmallScreenCarUiFrame(context: SmallScreenFrame, view: View?, bundle: Bundle?) :
    RGSmallScreenBaseUiFrame<SmallScreenFrame>(context, view) {

    // 是否支持翻转开关车机模式
    private var supportFlip = true

    init {
        bundle?.apply {
            val log = LogModule.PRO_NAV
            if (log.isEnabled()) log.e(tag, "RGSmallScreenCarUiFrame init: $this")
            //三星设备不支持翻转开关车机模式
            val deviceType = getString("device_type", "")
            // A missing bundle, or any other device type, leaves supportFlip true.
            if ("samsung" == deviceType) {
                supportFlip = false
            }
        }
    }

    override fun onPreInit() {
        super.onPreInit()
        addComponent(RGSSLeftBucketComponent(mData))
        addComponent(RGSSRightBucketComponent(mData))
        addComponent(RGGuidePanelSSComponent(mData))
        // The debug gate component is added only outside simple screen mode.
        if (!stateContext.isSimpleScreen()) {
            addComponent(RGSSTestDebugGateComponent(mData))
        }
    }

    fun isFlipSupported(): Boolean {
        return supportFlip
    }

    override fun initCarModule() {
        super.initCarModule()
    }

    override fun initPhoneModule() {
        super.initPhoneModule()
    }

    /**
     * Registers BasicState as the root and SimpleGuideState and BrowseState as its children. The
     * initial state is then looked up by the tag "SimpleGuide".
     */
    fun initModules() {
        val basicState = BasicState(this)
        addState(basicState)
        addStateWithParent(SimpleGuideState(this), basicState)
        addStateWithParent(BrowseState(this), basicState)
        setInitialState(getStateByTag("SimpleGuide"))
    }

    override fun applyConfiguration(newConfig: Configuration, newRootView: View) {
        super.applyConfiguration(newConfig, newRootView)
        // Portrait mode comes from the new configuration's orientation, while the view angle below
        // uses mData.screenOrientation.
        mData.mapController?.let {
            val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            it.setPortraitMode(!isLandscape)
        }
        mData.viewAngle?.let {
            // Behavior mode 1 picks the navigation view angle. The map show rect is set right
            // after the angle.
            it.updateViewAngle(
                mData.screenOrientation,
                1,
                mData,
                null
            )
            it.setMapShowScreenRect(mData.screenOrientation, mData)
        }

    }

    /**
     * Re-applies the same navigation view angle and screen rect when this frame is shown after a
     * frame switch.
     */
    override fun onShowAfter4SwitchUiFrame(frame: BaseUiFrame<*>?) {
        super.onShowAfter4SwitchUiFrame(frame)
        mData.viewAngle?.let {
            it.updateViewAngle(
                    mData.screenOrientation,
                    1,
                    mData,
                    null
            )
            it.setMapShowScreenRect(mData.screenOrientation, mData)
        }
    }

    override fun onHideAfter4SwitchUiFrame(frame: BaseUiFrame<*>?) {
        super.onHideAfter4SwitchUiFrame(frame)
        // Stops the navi center's snapshot when it exists. Nothing happens when the navi center or
        // its snapshot is null.
        RouteGuideManager.getInstance().naviCenter?.let {
            val snapshot = it.snapshot
            snapshot?.stop()
        }
    }

    override fun onShow4SwitchUiFrame(frame: BaseUiFrame<*>?) {
        super.onShow4SwitchUiFrame(frame)
        loadCarIcon()
        AsrController.getInstance().setEnabled(true)
    }

    /**
     * Loads car_icon_pip.png from the current activity's assets and sets it as the snapshot's
     * bitmap. An IOException leaves the drawable null, so no bitmap is set.
     */
    private fun loadCarIcon() {
        RouteGuideManager.getInstance().naviCenter?.let {
            val snapshot = it.snapshot
            if (snapshot != null) {
                var drawable: Drawable? = null
                val assets = ActivityHolder.getInstance().activity.assets
                try {
                    val inputStream = assets.open("car_icon_pip.png")
                    drawable = Drawable.createFromStream(inputStream, null)
                    inputStream.close()
                } catch (t: IOException) {
                    //非常规场景下，会抛出异常
                }
                drawable?.let {
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    snapshot.setBitmap(bitmap)
                }
            }
        }
    }

    override fun getParams(): HashMap<String, Any> {
        // Ten entries are added to a map created with capacity 4 and load factor 1.0, so the map
        // grows as it fills.
        val optionsMap = HashMap<String, Any>(4, 1.0f)
        optionsMap.apply {
            put(BUNDLE_KEY_COMPASS, false)
            // The map's dpi scale is reduced to 90 percent; see dpiScale below.
            put(BUNDLE_KEY_DPISCALE, dpiScale)
            put(BUNDLE_KEY_2D_LOOK, true)
            put(BUNDLE_KEY_3DCAR_LOGO, false)
            put(BUNDLE_KEY_ROUTE_CLICK, false)//禁止点击路线
            put(BUNDLE_KEY_XIADU_ICON, false)//关闭小度
            put(BUNDLE_KEY_XIADU_SCENE_AID, false)//不显示小度场景助手
            put(BUNDLE_KEY_UGC_DETAIL, false)//关闭UGC事件详情页显示
            put(BUNDLE_KEY_IS_SIMPLE_GUIDE_MODEL, false)
            put(
                    BUNDLE_KEY_IS_SHOW_SERVICE_AREA_LIST,
                    false
            )//不显示服务区列表
        }
        return optionsMap
    }

    override fun initUiStates() {
        super.initUiStates()
        //获取云控配置
        val control = CloudConfigManager.getInstance().configStore.getMap("flip")
        // The same "flip" key is read twice: as a map, which FlipConfigConverter converts, and as
        // a boolean flag passed to the style.
        val fliping =
            CloudConfigManager.getInstance().configStore.getBoolean("flip")
        val convert = FlipConfigConverter.convert(control)
        // Passes the style, the route guide FSM, the map controller, a new RGFlipNaviViewAngle and
        // a ScreenSizeHelper to mData.initStyle.
        mData.initStyle(
            ProNaviStyleWrapper.create(
                mData,
                mData.displayStyle,
                true,
                fliping,
                convert,
                calcScaleFactor()
            ),
            RouteGuideFSM.getInstance(),
            BNMapController.getInstance().mapController,
            RGFlipNaviViewAngle(),
            ScreenSizeHelper()
        )
    }

    private val dpiScale: Float
        get() {
            // Read again on each access. For example, a controller scale of 2.0 gives 1.8.
            return mData.mapController.getDpiScale() * 0.9f
        }

    /**
     * 计算出适合开关车机模式的缩放比例
     *
     * @return Pair<Float, Float> 缩放比例
     */
    private fun calcScaleFactor(): Pair<Float, Float> {
        //计算宽高dp
        val displayMetrics = mData.applicationContext.resources.displayMetrics
        val density = displayMetrics.density
        // Pixel sizes are converted to dp and rounded. For example, 1080x2400 px at density 3
        // gives 360x800 dp.
        val w = (displayMetrics.widthPixels / density + 0.5f).toInt()
        val h = (displayMetrics.heightPixels / density + 0.5f).toInt()
        //最小dp 最大dp
        val min = Math.min(w, h)
        val max = Math.max(w, h)
        //最大dp 除以最小dp
        val rate = (max * 1f / min)
        //最小dp/ 360dp = 计算出需要最小dp放大倍数
        val minSwFactor = min / BASELINE.toFloat()
        //最大dp / 360dp = 计算出需要最大dp放大倍数
        val maxSwFactor = max / BASELINE.toFloat()
        //根据比例判断需要放大多少倍
        val pair = if (rate > RATE_SL) {
            // Only screens longer than 1.3 times their width are scaled on the long side. For
            // 360x800 dp the rate is 2.22, giving (1, 2.22/1.0) = (1, 2.22). A 360x420 dp screen
            // has rate 1.17 and gets (1, 1).
            val maxFactor = 1f
            Pair(maxFactor, maxSwFactor / minSwFactor)
        } else {
            //正常
            Pair(1f, 1f)
        }

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                tag, "calcFactor-> "
                        + "pair=$pair,"
                        + " minDp=$min, maxDp=$max,"
                        + " rate=$rate,"
                        + " minSwFactor=$minSwFactor,"
                        + " maxSwFactor=$maxSwFactor"
            )
        }
        return pair
    }

    companion object {
        private const val BUNDLE_KEY_COMPASS = "compass"
        private const val BUNDLE_KEY_DPISCALE = "dpiscale"
        private const val BUNDLE_KEY_2D_LOOK = "map_2d_look"
        private const val BUNDLE_KEY_3DCAR_LOGO = "3dcarlogo"
        private const val BUNDLE_KEY_ROUTE_CLICK = "clickRouteSwitch"
        private const val BUNDLE_KEY_XIADU_ICON = "xiaoDu"
        private const val BUNDLE_KEY_XIADU_SCENE_AID = "xiaoDuSceneaid"
        private const val BUNDLE_KEY_UGC_DETAIL = "ugcDetail"
        private const val BUNDLE_KEY_IS_SIMPLE_GUIDE_MODEL = "isSimpleGuideModel"
        private const val BUNDLE_KEY_IS_SHOW_SERVICE_AREA_LIST = "isShowServiceAreaList"
        /**
         * BASELINE is the 360 dp reference both sides are divided by. RATE_SL is the long-to-short
         * ratio above which the long side is scaled.
         */
        private const val BASELINE = 360
        private const val RATE_SL = 1.3f
    }

    /**
     * Because isFsmStateSupported always returns false, this returns true for every event and
     * state, null included.
     */
    override fun interceptFsmState(
        eventName: String?,
        param: Bundle?,
        fsmState: String?
    ): Boolean {
        if (LogModule.PRO_NAV.isEnabled())
            LogModule.PRO_NAV.e(tag, "interceptFsmState: $eventName, $param, $fsmState")
        //屏蔽一些不显示帧的逻辑
        return !isFsmStateSupported(fsmState)
    }

    override fun isFsmStateSupported(fsmState: String?): Boolean {
        if (LogModule.PRO_NAV.isEnabled())
            LogModule.PRO_NAV.e(tag, "isSupportCurFsmState: $fsmState")
        //屏蔽一些不显示帧的逻辑
        return false
    }

}
