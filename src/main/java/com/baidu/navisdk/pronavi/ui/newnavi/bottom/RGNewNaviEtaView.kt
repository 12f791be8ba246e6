/*
 * Shows the navigation bottom bar's remaining time and distance, arrival time and traffic light
 * count for the destination, plus an optional via-point row that takes turns with the destination
 * row. Callers push data through updateDestEtaInfo and updateViaEtaInfo. These set the texts,
 * store the light counts and pass them to width checks that show a count only when it fits in the
 * destination row's measured width. The via row is inflated from a ViewStub the first time it is
 * needed. A LoopHandler message 1, sent every 5000 ms, then runs startViaEtaAnim, which swaps the
 * switch-in and switch-out animations between the two rows. The portrait and iCar flags choose
 * text sizes, typefaces, tag heights and the arrival margin, and initView must run before any view
 * reference is non-null.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.bottom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.pronavi.data.DestinationEtaInfo
import com.baidu.navisdk.pronavi.data.ViaPointShowMode
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideStatHelper
import com.baidu.navisdk.ui.util.UiUtils
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNRelativeLayout
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.util.worker.loop.LoopHandler

/**
 * Every view reference is looked up by id after inflation and may stay null, so each access is
 * null-safe. Updates that arrive before initView change no views but still store the light counts.
 */
class RGNewNaviEtaView : BNRelativeLayout {

    /**
     * Container of the destination row; its measured width minus 4dp is the budget for both width
     * checks, and it is the partner row in the swap animation.
     */
    private var timeAndDistLayout: View? = null

    private var remainTimeDistView: TextView? = null

    private var trafficLightCountView: TextView? = null

    private var arriveTimeView: TextView? = null

    /**
     * Stays null until initViaEtaView finds the inflated via row; updateViaEtaInfo and
     * startViaEtaAnim test it to inflate lazily, and onOrientationChange sets it back to null so
     * the next use looks it up again.
     */
    private var viaEtaLayout: View? = null

    private var viaRookieModeTag: ImageView? = null

    private var viaTrafficLightView: TextView? = null

    private var viaRemainTimeDistView: TextView? = null

    private var viaArriveTitleView: TextView? = null

    /**
     * The two switch animations and the set that holds them are built together in startViaEtaAnim
     * and dropped together by hideViaEta; if any one is null, all three are rebuilt.
     */
    private var etaSwitchInAnim: Animation? = null

    private var etaSwitchOutAnim: Animation? = null

    private var etaAnimSet: AnimationSet? = null

    /**
     * Created on demand by initHandler and only carries message 1, the 5-second swap trigger;
     * release clears its queue and drops it.
     */
    private var messageHandler: Handler? = null

    /**
     * Caches the last measured destination count and remaining text so a width check can be
     * skipped; created on the first positive count.
     */
    private var destTrafficLightState: TrafficLightState? = null

    private var viaTrafficLightState: TrafficLightState? = null

    private var rookieModeTag: ImageView? = null

    private var isEtaVisible = false

    /**
     * Last destination count from updateDestEtaInfo, kept so postTrafficLightUpdate can reapply it
     * after sizes or the tag change.
     */
    private var destTrafficCount = 0

    private var viaTrafficCount = 0

    /**
     * 0 hides both rookie tags, 1 shows the convoy drawable, 2 shows the rookie-mode drawable; any
     * other value leaves the tags as they are.
     */
    private var trafficLightMode = 0
    /**
     * Set to true by onOrientationChange when orientation is 1; portrait takes precedence over
     * mIsICar in every size choice.
     */
    var mIsPort = false
    /**
     * Only read here; selects the iCar dimensions, bold typefaces and arrival margin when not in
     * portrait.
     */
    var mIsICar = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Inflates the layout into this view, collects the destination views, then applies sizes,
     * typefaces and margin and queues a delayed traffic light check.
     */
    fun initView() {
        ViewUtil.inflate(context, R.layout.nsdk_layout_rg_bottombar_new_eta_view, this, true)
        initEtaView()
        refreshEtaViews()
    }

    /**
     * Removing all queued messages stops the swap cycle after release; resetting the caches makes
     * the next width check run in full.
     */
    fun release() {
        messageHandler?.removeCallbacksAndMessages(null)
        messageHandler = null
        resetTrafficLightStates()
    }

    /**
     * Clears the animations on both rows, hides the via row and drops the animation objects so the
     * next swap rebuilds them. Only cancelPending true removes a queued message 1; with false, a
     * pending swap can show the via row again.
     */
    fun hideViaEta(cancelPending: Boolean) {
        viaEtaLayout?.clearAnimation()
        viaEtaLayout?.setVisibility(GONE)
        timeAndDistLayout?.clearAnimation()
        etaSwitchInAnim = null
        etaSwitchOutAnim = null
        etaAnimSet = null
        if (cancelPending) {
            messageHandler?.removeMessages(1)
        }
    }

    /**
     * A null info is logged and ignored, so the previous texts stay on screen.
     */
    fun updateDestEtaInfo(info: DestinationEtaInfo?) {
        if (info == null) {
            if (LogModule.PRO_NAV.isWarnEnabled) {
                LogModule.PRO_NAV.warn("RGNewNaviEtaView", "updateDestinationEtaInfo: destEtaInfo == null ")
            }
            return
        }
        val remainView = remainTimeDistView
        if (remainView != null) {
            // Destination text puts remaining time first and distance second; the via row uses the
            // opposite order.
            val text = String.format("%s %s", info.remainTimeS, info.remainDistS)
            remainView.setText(text)
        }
        arriveTimeView?.setText(info.arriveTimeS)
        destTrafficCount = info.trafficLight
        // The count is stored before the update so later delayed refreshes reuse the newest value.
        updateDestTrafficLight(destTrafficCount)
    }

    /**
     * Null info or info without remaining data hides the via row and cancels the swap cycle.
     * Otherwise the row is inflated if needed and filled, and the first swap is queued 5000 ms
     * later.
     */
    fun updateViaEtaInfo(info: ViaPointShowMode?) {
        if (info != null && info.hasRemainData()) {
            if (viaEtaLayout == null) {
                initViaEtaView()
            }
            viaArriveTitleView?.setText(info.title)
            val viaRemainView = viaRemainTimeDistView
            if (viaRemainView != null) {
                val text = String.format("%s %s", info.remainDistS, info.remainTimeS)
                viaRemainView.setText(text)
            }
            initHandler()
            val handler = messageHandler!!
            // Queues only when nothing is pending, so frequent data updates do not keep pushing
            // the first swap back.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessageDelayed(1, 5000L)
            }
            viaTrafficCount = info.trafficLight
            updateViaTrafficLight(viaTrafficCount)
        } else {
            hideViaEta(true)
        }
    }

    /**
     * Changing the mode toggles the destination tag, whose width the destination check reserves,
     * so a fresh light check is queued.
     */
    fun setTrafficLightMode(mode: Int) {
        trafficLightMode = mode
        updateDestRookieTag()
        updateViaRookieTag()
        postTrafficLightUpdate()
    }

    /**
     * The caches are reset because the row widths change with orientation. The via row is hidden
     * without cancelling the pending swap, and its reference is cleared so the next use looks it
     * up again before the sizes are reapplied.
     */
    fun onOrientationChange(group: ViewGroup, orientation: Int) {
        mIsPort = orientation == 1
        resetTrafficLightStates()
        hideViaEta(false)
        refreshEtaViews()
        viaEtaLayout = null
        updateTextSizes()
        updateTypefaces()
        updateArriveTimeMargin()
    }

    private fun setTrafficLightVisibility(visibility: Int) {
        trafficLightCountView?.setVisibility(visibility)
    }

    private fun setViaTrafficLightVisibility(visibility: Int) {
        viaTrafficLightView?.setVisibility(visibility)
    }

    /**
     * Returns early only when isEtaVisible is set and the view is in landscape; otherwise it
     * reapplies sizes, typefaces and margin and queues a traffic light check.
     */
    private fun refreshEtaViews() {
        if (isEtaVisible && !mIsPort) {
            return
        }
        updateTextSizes()
        updateTypefaces()
        postTrafficLightUpdate()
        updateArriveTimeMargin()
    }

    private fun initEtaView() {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug("RGNewNaviEtaView", "initEtaView> isOrientationPortrait = $mIsPort")
        }
        timeAndDistLayout = findViewById(R.id.bnav_rg_toolbox_time_and_dist_ly)
        remainTimeDistView = findViewById(R.id.bnav_rg_toolbox_remain_time_and_dist)
        arriveTimeView = findViewById(R.id.bnav_rg_toolbox_arrive_time)
        trafficLightCountView = findViewById(R.id.bnav_rg_toolbox_traffic_light_count)
        rookieModeTag = findViewById(R.id.bnav_rg_toolbox_rookie_mode_tag)
    }

    /**
     * Builds the handler only once; later calls reuse it until release sets it to null.
     */
    private fun initHandler() {
        if (messageHandler == null) {
            messageHandler = object : LoopHandler("RGNewNaviEtaView") {
                override fun onMessage(message: Message) {
                    // Message 1 toggles between the destination ETA and the via point ETA
                    if (message.what == 1) {
                        startViaEtaAnim()
                    }
                }
            }
        }
    }

    /**
     * After the first inflation the stub leaves the hierarchy, so a later lookup returns null and
     * the step is skipped. An inflation exception is only logged and the row lookup still runs.
     */
    private fun initViaEtaView() {
        try {
            val stub = findViewById<ViewStub>(R.id.bnav_rg_toolbox_via_time_dist_ly_stub)
            if (stub != null) {
                ViewUtil.inflate(stub)
            }
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isDebugEnabled) {
                LogModule.PRO_NAV.debug("RGNewNaviEtaView", "initViaPointView ViewStub exception: $e")
            }
            if (LogModule.PRO_NAV.isErrorEnabled) {
                LogModule.PRO_NAV.error("load initViaPointView exception", e)
            }
        }
        val view = findViewById<View>(R.id.bnav_rg_toolbox_via_time_and_dist_ly)
        if (LogUtil.LOGGABLE) {
            LogUtil.e("RGNewNaviEtaView VIA_ETA", "initViaEtaView->parent=" + parent)
        }
        if (view != null) {
            viaEtaLayout = view
            viaRemainTimeDistView = findViewById(R.id.bnav_rg_toolbox_via_remain_time_and_dist)
            viaArriveTitleView = findViewById(R.id.bnav_rg_toolbox_via_arrive_title)
            viaRookieModeTag = findViewById(R.id.bnav_rg_toolbox_via_rookie_mode_tag)
            viaTrafficLightView = findViewById(R.id.bnav_rg_toolbox_via_traffic_light_count)
            // The via row starts hidden; only startViaEtaAnim makes it visible.
            view.visibility = GONE
        }
        // Restyles all rows so the new via views match the current orientation; updateTextSizes
        // also sets the tag heights.
        updateTextSizes()
        updateTypefaces()
        updateViaRookieTag()
        updateArriveTimeMargin()
    }

    /**
     * Used by isDestWidthEnough to reserve room for the destination tag.
     */
    private fun isRookieModeVisible(): Boolean {
        val tag = rookieModeTag
        return tag != null && tag.visibility == VISIBLE
    }

    /**
     * Clearing the caches makes the next needsRecalc call return true, forcing a full width check.
     */
    private fun resetTrafficLightStates() {
        destTrafficLightState?.reset()
        viaTrafficLightState?.reset()
    }

    /**
     * Runs on each message 1. If either row is missing it does nothing and queues no next message,
     * so the cycle stops.
     */
    private fun startViaEtaAnim() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("RGNewNaviEtaView VIA_ETA", "startViaEtaAnim")
        }
        if (viaEtaLayout == null) {
            initViaEtaView()
        }
        val timeLayout = timeAndDistLayout
        val viaLayout = viaEtaLayout
        if (timeLayout != null && viaLayout != null) {
            // Rebuilds the set whenever hideViaEta has cleared any part of it; both animations are
            // loaded with the current activity from ActivityHolder.
            if (etaAnimSet == null || etaSwitchInAnim == null || etaSwitchOutAnim == null) {
                val set = AnimationSet(true)
                etaAnimSet = set
                set.fillAfter = true
                val switchIn = AnimationUtils.loadAnimation(
                    ActivityHolder.getInstance().activity,
                    R.anim.nsdk_anim_toolbox_eta_switch_in
                )
                val switchOut = AnimationUtils.loadAnimation(
                    ActivityHolder.getInstance().activity,
                    R.anim.nsdk_anim_toolbox_eta_switch_out
                )
                etaSwitchInAnim = switchIn
                etaSwitchOutAnim = switchOut
                set.addAnimation(switchIn)
                set.addAnimation(switchOut)
            }
            // Direction trace: on the first call the via row has no animation, so it switches in
            // and becomes VISIBLE. On the next call it holds the switch-in animation, which is not
            // switch-out, so it switches out and is hidden. On the call after that it holds
            // switch-out, so it switches in again.
            run block@{
                if (viaLayout.animation != null) {
                    if (viaLayout.animation != etaSwitchOutAnim) {
                        timeLayout.clearAnimation()
                        viaLayout.clearAnimation()
                        viaLayout.setAnimation(etaSwitchOutAnim)
                        timeLayout.setAnimation(etaSwitchInAnim)
                        viaLayout.visibility = GONE
                        return@block
                    }
                }
                timeLayout.clearAnimation()
                viaLayout.clearAnimation()
                timeLayout.setAnimation(etaSwitchOutAnim)
                viaLayout.setAnimation(etaSwitchInAnim)
                viaLayout.visibility = VISIBLE
            }
            // Refreshes the via tag and light count each time the rows swap, then starts the
            // shared set.
            updateViaRookieTag()
            updateViaTrafficLight(viaTrafficCount)
            etaAnimSet?.start()
            initHandler()
            val handler = messageHandler
            if (handler != null) {
                // Any pending message is removed before queuing so only one swap is ever waiting,
                // 5000 ms ahead.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1)
                }
                handler.sendEmptyMessageDelayed(1, 5000L)
            }
        }
    }

    /**
     * The arrival time gets the iCar top margin only in iCar landscape and 1dp otherwise; the cast
     * assumes the parent gives it margin layout params.
     */
    private fun updateArriveTimeMargin() {
        val arriveView = arriveTimeView
        if (arriveView != null) {
            val layoutParams = arriveView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = if (mIsICar && !mIsPort) {
                JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_icar_eta_arrive_time_margin_top)
            } else {
                JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.navi_dimens_1dp)
            }
            arriveView.requestLayout()
        }
    }

    /**
     * Both tags get the same height: 19dp in portrait, the iCar dimension in iCar landscape, 16dp
     * otherwise. Reassigning the params makes the views lay out again.
     */
    private fun updateTagHeights() {
        val destTag = rookieModeTag
        var layoutParams: ViewGroup.LayoutParams? = null
        if (destTag != null) {
            layoutParams = destTag.layoutParams
        }
        val viaTag = viaRookieModeTag
        var params: ViewGroup.LayoutParams? = null
        if (viaTag != null) {
            params = viaTag.layoutParams
        }
        if (mIsPort) {
            layoutParams?.height = ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_19dp)
            params?.height = ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_19dp)
        } else if (mIsICar) {
            layoutParams?.height = ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_eta_rookie_height)
            params?.height = ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_eta_rookie_height)
        } else {
            layoutParams?.height = ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp)
            params?.height = ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp)
        }
        rookieModeTag?.layoutParams = layoutParams
        viaRookieModeTag?.layoutParams = params
    }

    /**
     * Mode 0 hides the tag; modes 1 and 2 show it with the convoy or rookie drawable.
     */
    private fun updateDestRookieTag() {
        when (trafficLightMode) {
            0 -> rookieModeTag?.visibility = GONE
            1 -> {
                rookieModeTag?.visibility = VISIBLE
                rookieModeTag?.setImageDrawable(ViewUtil.getDrawable(R.drawable.nsdk_rg_bottombar_convoy_bg))
            }
            2 -> {
                rookieModeTag?.visibility = VISIBLE
                rookieModeTag?.setImageDrawable(ViewUtil.getDrawable(R.drawable.nsdk_rg_bottombar_rookie_mode_bg))
            }
        }
    }

    /**
     * The 500 ms delay gives the views time to lay out, so measuredWidth reflects new sizes before
     * the counts are rechecked. updateDestTrafficLight only acts on the main looper thread.
     */
    private fun postTrafficLightUpdate() {
        WorkerCenter.postDelayed(object :
            WorkerTask("BNWorkerCenter:updateDestinationTrafficLight") {
            override fun run() {
                updateDestTrafficLight(destTrafficCount)
                updateViaTrafficLight(viaTrafficCount)
            }
        }, 500L)
    }

    private fun updateViaRookieTag() {
        when (trafficLightMode) {
            0 -> viaRookieModeTag?.visibility = GONE
            1 -> {
                viaRookieModeTag?.visibility = VISIBLE
                viaRookieModeTag?.setImageDrawable(ViewUtil.getDrawable(R.drawable.nsdk_rg_bottombar_convoy_bg))
            }
            2 -> {
                viaRookieModeTag?.visibility = VISIBLE
                viaRookieModeTag?.setImageDrawable(ViewUtil.getDrawable(R.drawable.nsdk_rg_bottombar_rookie_mode_bg))
            }
        }
    }

    /**
     * Unit 0 is pixels, so each size is a pixel value from a dimension. Portrait wins over iCar,
     * and the method ends by resizing the tags.
     */
    private fun updateTextSizes() {
        if (mIsPort) {
            remainTimeDistView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_20dp))
            trafficLightCountView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_20dp))
            arriveTimeView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_16dp))
            viaTrafficLightView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_18dp))
            viaRemainTimeDistView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_18dp))
            viaArriveTitleView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_20dp))
        } else if (!mIsICar) {
            remainTimeDistView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_17dp))
            trafficLightCountView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_17dp))
            arriveTimeView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_15dp))
            viaTrafficLightView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_15dp))
            viaRemainTimeDistView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_15dp))
            viaArriveTitleView?.setTextSize(0, RouteGuideStatHelper.getTextSizePx(R.dimen.navi_dimens_17dp))
        } else {
            remainTimeDistView?.setTextSize(
                0,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_remain_time_txt_size).toFloat()
            )
            trafficLightCountView?.setTextSize(
                0,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_traffic_light_txt_size).toFloat()
            )
            arriveTimeView?.setTextSize(
                0,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta__arrive_time_txt_size).toFloat()
            )
            viaTrafficLightView?.setTextSize(
                0,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_via_txt_size).toFloat()
            )
            viaRemainTimeDistView?.setTextSize(
                0,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_via_txt_size).toFloat()
            )
            viaArriveTitleView?.setTextSize(
                0,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_eta_via_title_txt_size).toFloat()
            )
        }
        updateTagHeights()
    }

    /**
     * Style 1 is bold and 0 is normal; only the arrival time and the two via texts change, and
     * they are bold only in iCar landscape.
     */
    private fun updateTypefaces() {
        if (mIsICar && !mIsPort) {
            arriveTimeView?.setTypeface(Typeface.defaultFromStyle(1))
            viaTrafficLightView?.setTypeface(Typeface.defaultFromStyle(1))
            viaRemainTimeDistView?.setTypeface(Typeface.defaultFromStyle(1))
        } else {
            arriveTimeView?.setTypeface(Typeface.defaultFromStyle(0))
            viaTrafficLightView?.setTypeface(Typeface.defaultFromStyle(0))
            viaRemainTimeDistView?.setTypeface(Typeface.defaultFromStyle(0))
        }
    }

    /**
     * Returns whether a full width check should run. A count view that exists but is hidden always
     * gets rechecked, and so does a missing cache; otherwise the cache decides.
     */
    private fun canFitTrafficLight(countView: View?, textView: TextView?, count: Int, state: TrafficLightState?): Boolean {
        if (countView != null && countView.visibility != View.VISIBLE) {
            return true
        }
        if (state == null) {
            return true
        }
        return state.needsRecalc(textView?.text?.toString(), count)
    }

    /**
     * The budget is the destination row's measured width minus 4dp; the need is the via light
     * width plus the via remaining text width. Example: a width of 300 with 4dp as 8 px gives 292;
     * a light width of 40 plus text width of 250 is 290 and fits, but a total of 292 does not,
     * because the check is strict.
     */
    private fun isViaWidthEnough(count: String): Boolean {
        var enough = false
        val layout = timeAndDistLayout
        if (layout != null) {
            val viaLightView = viaTrafficLightView
            if (viaLightView != null) {
                val maxWidth = layout.measuredWidth - JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
                val lightWidth = measureTrafficLightWidth(viaLightView, count)
                val viaRemainView = viaRemainTimeDistView
                var needWidth = lightWidth
                if (viaRemainView != null) {
                    needWidth += UiUtils.measureText(viaRemainView, viaRemainView.text.toString())
                }
                if (LogModule.PRO_NAV.isDebugEnabled) {
                    LogModule.PRO_NAV.debug(
                        "RGNewNaviEtaView:", "isViaTrafficLightWidthEnough-> trafficLightCount= " + count + ", maxWidth= " + maxWidth + ", needWidth" + needWidth + ", trafficLightViewWidth= " + lightWidth
                    )
                }
                if (maxWidth > needWidth) {
                    enough = true
                }
            }
        }
        return enough
    }

    /**
     * Same check as the via version, but it also reserves the visible rookie tag's width plus 5dp.
     * Before the row is measured its width is 0, so the budget is negative and the count is
     * hidden.
     */
    private fun isDestWidthEnough(count: String): Boolean {
        var enough = false
        val layout = timeAndDistLayout
        if (layout != null) {
            val lightView = trafficLightCountView
            if (lightView != null) {
                val maxWidth = layout.measuredWidth - JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
                val lightWidth = measureTrafficLightWidth(lightView, count)
                val remainView = remainTimeDistView
                var needWidth = lightWidth
                if (remainView != null) {
                    needWidth += UiUtils.measureText(remainView, remainView.text.toString())
                }
                if (isRookieModeVisible()) {
                    val tag = rookieModeTag!!
                    needWidth += tag.measuredWidth + JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_5dp)
                }
                if (LogModule.PRO_NAV.isDebugEnabled) {
                    LogModule.PRO_NAV.debug(
                        "RGNewNaviEtaView", "isTrafficLightWidthEnough-> trafficLightCount= " + count + ", maxWidth= " + maxWidth + ", needWidth" + needWidth + ", trafficLightViewWidth= " + lightWidth
                    )
                }
                if (maxWidth > needWidth) {
                    enough = true
                }
            }
        }
        return enough
    }

    /**
     * Width of a count is its text width plus the left-margin dimension plus the view's left
     * compound padding.
     */
    private fun measureTrafficLightWidth(view: TextView, text: String): Int {
        return UiUtils.measureText(view, text) + JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_rg_toolbox_traffic_light_margin_left) + view.compoundPaddingLeft
    }

    @SuppressLint("SetTextI18n")
    private fun updateDestTrafficLight(count: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug("RGNewNaviEtaView", "updateDestinationTrafficLight: $count")
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("RGNewNaviEtaView", "updateTrafficCount not main thread, return!")
            }
            return
        }
        val countView = trafficLightCountView
        if (countView != null) {
            // Only feeds the debug log; it is true when the count view ended up visible.
            var visible = false
            if (count > 0) {
                countView.setText("" + count)
                if (destTrafficLightState == null) {
                    destTrafficLightState = TrafficLightState()
                }
                if (canFitTrafficLight(trafficLightCountView, remainTimeDistView, count, destTrafficLightState)) {
                    if (LogModule.PRO_NAV.isDebugEnabled) {
                        LogModule.PRO_NAV.debug("RGNewNaviEtaView", "updateDestinationTrafficLight: isNeedCalcTrafficLightWidthEnough")
                    }
                    destTrafficLightState?.setCount(count)
                    val remainView = remainTimeDistView
                    if (remainView != null) {
                        destTrafficLightState?.setText(remainView.text.toString())
                    }
                    if (isDestWidthEnough("" + count)) {
                        setTrafficLightVisibility(View.VISIBLE)
                    } else {
                        setTrafficLightVisibility(View.GONE)
                    }
                }
            } else {
                setTrafficLightVisibility(View.GONE)
            }
            if (LogModule.PRO_NAV.isDebugEnabled) {
                val builder = StringBuilder().append("updateDestinationTrafficLight: ")
                val lightView = trafficLightCountView
                if (lightView != null && lightView.visibility == View.VISIBLE || visible) {
                    visible = true
                }
                LogModule.PRO_NAV.debug("RGNewNaviEtaView", builder.append(visible).toString())
            }
        } else if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug("RGNewNaviEtaView", "updateDestinationTrafficLight: mTrafficLightCount == null ")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViaTrafficLight(count: Int) {
        if (LogModule.PRO_NAV.isDebugEnabled) {
            LogModule.PRO_NAV.debug("RGNewNaviEtaView", "updateViaPointTrafficLight: $count")
        }
        val viaLightView = viaTrafficLightView
        if (viaLightView != null) {
            if (count > 0) {
                viaLightView.setText("" + count)
                if (viaTrafficLightState == null) {
                    viaTrafficLightState = TrafficLightState()
                }
                if (canFitTrafficLight(viaTrafficLightView, viaRemainTimeDistView, count, viaTrafficLightState)) {
                    if (LogModule.PRO_NAV.isDebugEnabled) {
                        LogModule.PRO_NAV.debug("RGNewNaviEtaView", "updateViaPointTrafficLight:isNeedCalcTrafficLightWidthEnough ")
                    }
                    viaTrafficLightState?.setCount(count)
                    val viaRemainView = viaRemainTimeDistView
                    if (viaRemainView != null) {
                        viaTrafficLightState?.setText(viaRemainView.text.toString())
                    }
                    if (isViaWidthEnough("" + count)) {
                        setViaTrafficLightVisibility(View.VISIBLE)
                    } else {
                        setViaTrafficLightVisibility(View.GONE)
                    }
                }
            } else {
                setViaTrafficLightVisibility(View.GONE)
            }
        }
    }

    /**
     * Remembers the last measured traffic light count and remaining text, so the
     * width check is skipped when the count dropped and the text did not get longer.
     */
    private class TrafficLightState {
        private var lightCount = 0
        private var remainText: String? = null

        fun setCount(count: Int) {
            lightCount = count
        }

        fun setText(text: String?) {
            remainText = text
        }

        /**
         * Returns false only when a cached text exists, the count is below the cached count, and
         * the new text is empty or not longer. Example: with count 5 and a 9-character text
         * cached, count 4 with 9 characters skips the check, count 4 with 10 characters rechecks,
         * and count 5 or 6 always rechecks.
         */
        fun needsRecalc(text: String?, count: Int): Boolean {
            if (!TextUtils.isEmpty(remainText) && count < lightCount) {
                if (!TextUtils.isEmpty(text)) {
                    if (text!!.length > remainText!!.length) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * With the text back to null, the next needsRecalc call returns true.
         */
        fun reset() {
            lightCount = 0
            remainText = null
        }
    }

}
