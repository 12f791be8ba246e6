/*
 * Inflates a bottom ETA panel when constructed, binds its text views, and fills them from
 * DestinationEtaInfo, choosing font sizes by text length and first character. updateViaEtaInfo
 * inflates a ViewStub for via-point views on demand and posts a delayed STATE_VIA_ETA message to a
 * LoopHandler. Each tick runs startViaEtaAnim, which swaps in and out animations between the main
 * and via layouts and then posts the next tick, so the switching loop feeds itself. The loop ends
 * when clearViaEta(true) or dispose removes the pending message, or when startViaEtaAnim finds a
 * layout missing and returns before posting again. Colors and text styles come from a
 * NaviWidgetCallback registered with RGStyleHolder under "RGCommonWidget"; show registers it again
 * and dispose unregisters it. The handler, animations and via layout are built lazily, so they
 * come back after dispose, clearViaEta and reset set them to null.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.bottom

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.pronavi.data.DestinationEtaInfo
import com.baidu.navisdk.pronavi.data.ViaPointShowMode
import com.baidu.navisdk.pronavi.style.NaviWidgetCallback
import com.baidu.navisdk.pronavi.style.RGStyleHolder
import com.baidu.navisdk.pronavi.style.widget.TextStyleApplier
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNFrameLayout
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.loop.LoopHandler
import java.util.regex.Pattern

/**
 * 简化版的 eta 视图：显示目的地的剩余时间距离和到达时间，
 * 有途经点信息时每 5 秒与途经点 eta 切换显示。
 */
class RGNewSimpleEtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNFrameLayout(context, attrs, defStyleAttr) {

    /**
     * STATE_VIA_ETA is the only message code the switch handler acts on; SWITCH_TIME_SPACE, in
     * milliseconds, is both the delay before the first switch after via data arrives and the gap
     * between later switches.
     */
    companion object {
        private const val TAG = "RGNewSimpleEtaView"

        /**
         * 途经点eta
         */
        private const val STATE_VIA_ETA = 1

        /**
         * 切换执行的间隔 5 秒
         */
        private const val SWITCH_TIME_SPACE = 5000L
    }

    /**
     * 简单的bottom布局控件
     */
    private var simpleBottomLayout: View? = null

    /**
     * eta 内容布局
     */
    private var simpleEtaLayout: View? = null

    /**
     * 主eta布局内容
     */
    private var mainEtaDetailsLayout: View? = null

    /**
     * 剩余时间和距离
     */
    private var remainTimeAndDistView: TextView? = null

    /**
     * 到达时间
     */
    private var arriveTimeView: TextView? = null

    /**
     * [ViaPointShowMode]途经点数据携带布局内容
     */
    private var viaEtaLayout: View? = null

    /**
     * 更多剩余的时间和距离(Via)
     */
    private var viaRemainTimeAndDistView: TextView? = null

    /**
     * 更多到达的名称(Via)
     */
    private var viaArriveTitleView: TextView? = null

    /**
     * 切换动画进入动画
     */
    private var switchInAnimation: Animation? = null

    /**
     * 切换动画退出动画
     */
    private var switchOutAnimation: Animation? = null

    /**
     * eta 元素和途经点元素的切换动画
     */
    private var etaAnimationSet: AnimationSet? = null

    /**
     * 间隔定时器
     */
    private var timerHandler: Handler? = null

    /**
     * 样式控制
     */
    private var widgetListener: TextStyleApplier? = null

    /**
     * Inflation runs in the constructor, so the main text views and the style callback exist once
     * the view is created; the via views do not exist until initViaView runs.
     */
    init {
        inflateLayout()
    }

    /**
     * 绑定viewId
     *
     */
    private fun bindViews() {
        // 初始化简单bottom布局
        simpleBottomLayout = findViewById(R.id.bn_rg_simple_bottom_ly)
        // eta 内容布局
        simpleEtaLayout = findViewById(R.id.bnav_rg_simple_eta_ly)
        // 主要的eta布局
        mainEtaDetailsLayout = findViewById(R.id.bnav_rg_main_eta_details_layout)
        // 更多剩余的时间和距离(Main)
        remainTimeAndDistView = findViewById(R.id.bnav_rg_toolbox_remain_time_and_dist) as TextView?
        // 到达时间(Main)
        arriveTimeView = findViewById(R.id.bnav_rg_toolbox_arrive_time) as TextView?
    }

    /**
     * 初始化切换定时器
     */
    private fun initHandler() {
        // The handler is created once and reused; dispose sets it back to null, so the next call
        // after dispose builds a fresh LoopHandler.
        if (timerHandler == null) {
            timerHandler = object : LoopHandler("RGNewSimpleEtaView") {
                override fun onMessage(msg: Message) {
                    // Other message codes are ignored; each STATE_VIA_ETA tick performs one
                    // switch, and startViaEtaAnim posts the following tick itself.
                    when (msg.what) {
                        STATE_VIA_ETA -> {
                            startViaEtaAnim()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化添加途经点的相关的View
     *
     * 默认隐藏，需要途经点的信息的时候展示
     *
     */
    private fun initViaView() {
        // Inflation errors are logged and swallowed; the lookup below then decides whether via
        // views exist.
        try {
            val viaPointViewId: Int = R.id.bnav_rg_toolbox_via_time_dist_ly_stub
            val view = findViewById(viaPointViewId) as ViewStub?
            if (view != null) {
                ViewUtil.inflateViewStub(view)
            }
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.logDebug(
                    "RGNewSimpleEtaView", "initViaPointView ViewStub exception: " + e
                )
            }
            if (LogModule.PRO_NAV.isErrorEnabled()) {
                LogModule.PRO_NAV.logError(
                    "load initViaPointView exception", e
                )
            }
        }
        // layout
        viaEtaLayout = findViewById(R.id.bnav_rg_toolbox_via_time_and_dist_ly)
        // When no via layout is found, viaEtaLayout stays null, so startViaEtaAnim returns early
        // and the next via update tries the inflation again.
        if (viaEtaLayout != null) {
            // 更多剩余的时间和距离(Via)
            viaRemainTimeAndDistView =
                viaEtaLayout!!.findViewById(R.id.bnav_rg_toolbox_via_remain_time_and_dist) as TextView?
            // 更多到达的名称(Via)
            viaArriveTitleView =
                viaEtaLayout!!.findViewById(R.id.bnav_rg_toolbox_via_arrive_title) as TextView?
            hideViaLayout()
            // 设置样式
            applyViaStyle(true)
        }
    }

    /**
     * 注册样式控件，应用样式设置
     *
     */
    private fun registerWidget() {
        // The callback is built once per view; reset reuses it, and because it reads the view
        // fields when it runs, it styles the re-inflated views.
        if (widgetListener == null) {
            widgetListener = object : NaviWidgetCallback() {
                override fun getWidgetName(): String {
                    return "RGSimpleEtaView"
                }

                // Any style property change reapplies every fixed color and the bottom background,
                // not only the property that changed.
                override fun onStyleChanged(propertyName: String?) {
                    applyViewColors()
                }

                // Only via views that already exist are added here; via views inflated later are
                // added by initViaView through applyViaStyle(true).
                override fun applyStyle() {
                    addStyleView(remainTimeAndDistView)
                    addStyleView(arriveTimeView)
                    addStyleView(simpleBottomLayout)
                    // 途经点的样式设置
                    applyViaStyle(false)
                }
            }
            // Registration happens here only when the callback is first created; show registers
            // the same callback again and dispose unregisters it.
            RGStyleHolder.register("RGCommonWidget", widgetListener)
        }
    }

    /**
     * 应用背景及文字颜色
     *
     */
    private fun applyViewColors() {
        // Each view is skipped while it is null, so calling this before the via stub is inflated
        // colors only the main views.
        if (simpleBottomLayout != null) {
            val bgResId = R.drawable.bnav_rg_route_name_bg
            ViewUtil.setBackgroundResource(simpleBottomLayout as View, bgResId)
        }
        remainTimeAndDistView?.let {
            val colorResId = R.color.nsdk_cl_text_b_mm_title
            ViewUtil.setTextColor(it, colorResId)
        }
        arriveTimeView?.let {
            val colorResId = R.color.nsdk_cl_text_c_mm
            ViewUtil.setTextColor(it, colorResId)
        }
        viaArriveTitleView?.let {
            val colorResId = R.color.nsdk_cl_text_b_mm_title
            ViewUtil.setTextColor(it, colorResId)
        }
        viaRemainTimeAndDistView?.let {
            val colorResId = R.color.nsdk_cl_text_b_mm_title
            ViewUtil.setTextColor(it, colorResId)
        }
    }

    /**
     * 启动主 eta 与途经点 eta 的切换动画，并在 5 秒后再次切换。
     */
    private fun startViaEtaAnim() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(
                "$TAG VIA_ETA",
                "startViaEtaAnim"
            )
        }
        // A tick can arrive after reset has cleared viaEtaLayout, so the via stub is inflated
        // again on demand here.
        if (viaEtaLayout == null) {
            initViaView()
        }
        val tmpMainLayout = mainEtaDetailsLayout
        val tmpViaLayout = viaEtaLayout
        // Returning here also skips the post at the end, which stops the five-second loop until
        // updateViaEtaInfo posts a new tick.
        if (tmpMainLayout == null || tmpViaLayout == null) {
            return
        }
        // The animations are rebuilt whenever clearViaEta has nulled them; the via layout, hidden
        // by hideViaLayout, is made visible only during this rebuild.
        if (etaAnimationSet == null || switchInAnimation == null || switchOutAnimation == null) {
            etaAnimationSet = android.view.animation.AnimationSet(true)
            etaAnimationSet?.fillAfter = true

            val animIn = R.anim.nsdk_anim_toolbox_eta_switch_in
            // Both animations load from the ActivityHolder context, not from this view's context.
            switchInAnimation = AnimationUtils.loadAnimation(
                ActivityHolder.getInstance().getContext(),
                animIn
            )

            val anmOut = R.anim.nsdk_anim_toolbox_eta_switch_out
            switchOutAnimation =
                AnimationUtils.loadAnimation(ActivityHolder.getInstance().getContext(), anmOut)

            etaAnimationSet?.addAnimation(switchInAnimation)
            etaAnimationSet?.addAnimation(switchOutAnimation)

            tmpViaLayout.visibility = View.VISIBLE

            etaAnimationSet?.setAnimationListener(EtaAnimationListener())
        }
        // 途经点布局当前为切入状态时切回主 eta，否则切到途经点 eta
        if (
            tmpViaLayout.animation != null && tmpViaLayout.animation != switchOutAnimation
        ) {
            // Both views lose any running animation before each gets its new one.
            tmpMainLayout.clearAnimation()
            tmpViaLayout.clearAnimation()
            tmpViaLayout.animation = switchOutAnimation
            tmpMainLayout.animation = switchInAnimation
        } else {
            // On the first tick after a rebuild the via layout has no animation, because
            // hideViaLayout cleared it, so this branch runs and via slides in; the next tick finds
            // switchInAnimation on via and takes the other branch, and the ticks then alternate.
            tmpMainLayout.clearAnimation()
            tmpViaLayout.clearAnimation()
            tmpMainLayout.animation = switchOutAnimation
            tmpViaLayout.animation = switchInAnimation
        }
        // 动画执行
        etaAnimationSet?.start()
        // 切换
        initHandler()
        // Removing any pending tick before posting keeps at most one STATE_VIA_ETA message queued.
        if (timerHandler?.let { it.hasMessages(STATE_VIA_ETA) } == true) {
            timerHandler?.removeMessages(STATE_VIA_ETA)
        }
        timerHandler?.sendEmptyMessageDelayed(STATE_VIA_ETA, SWITCH_TIME_SPACE)
    }

    /**
     * 切换动画的监听，仅输出日志
     */
    class EtaAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.logDebug(
                    TAG, "onAnimationStart: "
                )
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.logDebug(
                    TAG, "onAnimationEnd: "
                )
            }
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

    }

    /**
     * 隐藏途经点布局
     */
    private fun hideViaLayout() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(
                TAG, "hideViaLayout: " + viaEtaLayout
            )
        }
        val tmpViaLayout = viaEtaLayout
        // Clearing the animation before setting GONE is what makes the next startViaEtaAnim take
        // the switch-to-via branch.
        tmpViaLayout?.let {
            tmpViaLayout.clearAnimation()
            tmpViaLayout.visibility = View.GONE
        }
    }

    /**
     * 初始化 RGSimpleEtaView 的布局内容
     */
    fun inflateLayout() {
        // The layout is inflated into this view itself, so reset's removeAllViews drops it before
        // inflating it again.
        ViewUtil.inflate(context, R.layout.nsdk_layout_rg_simple_bottom, this, true)
        // ui绑定
        bindViews()
        // 注册控制信息
        registerWidget()
    }

    /**
     * 重新加载布局。
     */
    fun reset() {
        //清空
        clearViaEta(false)
        // 隐藏内容重新设置: the old copy of the layout goes before the new one is inflated
        viaEtaLayout = null
        removeAllViews()
        inflateLayout()
    }

    /**
     * 显示 simple eta 的内容
     */
    fun show(): Boolean {
        // This only makes the content visible and registers the style callback; it does not
        // restart the via switch loop, and it always returns true.
        simpleEtaLayout?.let {
            it.visibility = View.VISIBLE
        }
        RGStyleHolder.register("RGCommonWidget", widgetListener)
        return true
    }

    /**
     * 更新目的地的 eta 信息，设置剩余时间距离和到达时间及其字号
     *
     * @param destinationEtaInfo 目的地信息
     */
    fun updateDestinationEtaInfo(destinationEtaInfo: DestinationEtaInfo?) {
        // With null info the previous texts and sizes stay on screen.
        if (destinationEtaInfo == null) {
            if (LogModule.PRO_NAV.isWarnEnabled()) {
                LogModule.PRO_NAV.logWarn(
                    TAG, "updateDestinationEtaInfo: "
                            + "destEtaInfo == null "
                )
            }
            return
        }
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(
                TAG, "updateDestinationEtaInfo: "
                        + mainEtaDetailsLayout
            )
        }
        val tmpRemainTimeAndDistView = remainTimeAndDistView
        tmpRemainTimeAndDistView?.let {
            val remainTimeAndDist = destinationEtaInfo?.let { info ->
                info.remainTimeAndDist
            }
            it.text = remainTimeAndDist
            // Worked sizes: a 7-character string such as "1h 12km" gets 18dp; a string of 6
            // characters or fewer, such as "5m 2km", gets 20dp; an empty or null string also gets
            // 20dp.
            if (!TextUtils.isEmpty(destinationEtaInfo.remainTimeAndDist)) {
                val destInfo = destinationEtaInfo.remainTimeAndDist.length

                if (destInfo > 6) {
                    val etaTextSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, etaTextSize.toFloat())
                } else {
                    val etaTextSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, etaTextSize.toFloat())
                }
            } else {
                val etaTextSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, etaTextSize.toFloat())
            }
        }
        val tmpArriveTimeView = arriveTimeView
        if (tmpArriveTimeView != null) {
            val arriTime = destinationEtaInfo.arriveTimeS
            tmpArriveTimeView.text = arriTime

            // Text starting with an ASCII digit, such as "08:30", gets 18dp; text starting with
            // any other character, such as "Tomorrow 08:30", or an empty string gets 15dp.
            if (!startsWithDigit(arriTime)) {
                val etaTextSize2 = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_15dp)
                tmpArriveTimeView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    etaTextSize2.toFloat()
                )
            } else {
                val etaTextSize2 = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp)
                tmpArriveTimeView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    etaTextSize2.toFloat()
                )
            }
        }
    }

    /**
     * 设置相关的 Via 信息的样式
     */
    private fun applyViaStyle(changeTheme: Boolean) {
        // Nothing happens until registerWidget has created the callback; with changeTheme true it
        // also calls updateStyle for the "RGCommonWidget" group, which initViaView does right
        // after inflating the via views.
        widgetListener?.also { widListener ->
            viaArriveTitleView?.also {
                widListener.addStyleView(it)
            }

            viaRemainTimeAndDistView?.also {
                widListener.addStyleView(it)
            }
            // 更新主题
            if (changeTheme) {
                widListener.updateStyle("RGCommonWidget")
            }
        }
    }

    /***
     * 检查arriveTime是不是数字开头
     *
     * @param arriveTime 到达时间
     * @return 是不是数字打头的字符串
     */
    private fun startsWithDigit(arriveTime: String): Boolean {
        if (TextUtils.isEmpty(arriveTime)) {
            return false
        }
        // Only the first character is tested, and because that substring has length one, "[0-9]*"
        // matches exactly when it is an ASCII digit: "9:05" gives true, "about 9" gives false.
        return Pattern.compile("[0-9]*").matcher(arriveTime.substring(0, 1)).matches()
    }

    /**
     * 更新途经点的 via 数据
     *
     * @param via 途经点数据
     */
    fun updateViaEtaInfo(via: ViaPointShowMode?) {
        // Missing via data, or data without remaining values, removes the pending tick and hides
        // the via layout, so the panel stays on the main ETA.
        if (via == null || !via.hasRemainData()) {
            clearViaEta(true)
            return
        }
        // 添加 via layout
        if (viaEtaLayout == null) {
            initViaView()
        }
        // The !! assertions require initViaView to have found both via text views; a layout
        // without them throws NullPointerException here.
        viaArriveTitleView!!.text = via.title
        viaRemainTimeAndDistView!!.text = via.remainTimeS
        // 切换
        initHandler()
        // 没有待执行的切换消息时，重新启动切换
        if (!timerHandler!!.hasMessages(STATE_VIA_ETA)) {
            timerHandler!!.sendEmptyMessageDelayed(
                STATE_VIA_ETA, SWITCH_TIME_SPACE
            )
        }
    }

    /**
     * 清理途经点的数据。
     *
     * @param checkStatus 是否移除定时切换消息
     */
    fun clearViaEta(checkStatus: Boolean) {
        // reset and dispose pass false: reset keeps any queued tick, so the next tick re-inflates
        // the via stub in the new layout, while dispose has already removed all messages.
        if (checkStatus) {
            timerHandler?.removeMessages(STATE_VIA_ETA)
        }
        // 信息清理
        hideViaLayout()
        // 动画清理
        val tmpMainLayout = mainEtaDetailsLayout
        tmpMainLayout?.let {
            tmpMainLayout.clearAnimation()
        }
        // Nulling these makes startViaEtaAnim load both animations and build a new AnimationSet on
        // its next run.
        switchInAnimation = null
        switchOutAnimation = null
        etaAnimationSet = null
    }

    /**
     * 隐藏导航组件页面
     */
    fun dispose() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.logDebug(
                TAG, "dispose: "
            )
        }
        //清空handler
        timerHandler?.also {
            // Removing every callback and nulling the handler ends the switch loop; a later
            // updateViaEtaInfo creates a new handler through initHandler.
            timerHandler?.removeCallbacksAndMessages(null)
            timerHandler = null
        }
        // 信息项; the cached animations go too, so the next switch shows the via layout again
        clearViaEta(false)
        val tmpMainLayout = mainEtaDetailsLayout
        tmpMainLayout?.also {
            tmpMainLayout.clearAnimation()
            // The main layout's animation is cleared and the layout is made visible, so the main
            // ETA is the side showing afterwards, even if a switch had moved it out.
            tmpMainLayout.visibility = View.VISIBLE
        }
        // until the end, hide it
        simpleEtaLayout?.also {
            it.visibility = View.GONE
        }

        // This undoes the registration made by registerWidget or show; calling show later
        // registers the callback again.
        RGStyleHolder.unregister("RGCommonWidget", widgetListener)
    }
}
