/*
 * Shows the voice-mode buttons of the iCar route guide as a popup dropped below a fixed bottom
 * button, and only in landscape. The navi play visibility in FixedBtnViewModel drives it: VISIBLE
 * opens the popup when in landscape, any other value closes it, and closing the popup writes GONE
 * back, so the flag and the popup stay in step. Button data comes from NaviPlayViewModel. A click
 * forwards the chosen mode through the subview listener, dispatches a matching voice-mode
 * behaviour event, records statistics and closes the popup. A configuration change applies the
 * same rule again for the new orientation.
 */
package com.baidu.navisdk.pronavi.icar.ui.naviplay

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRules
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.NaviPlayViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideStatHelper
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNSafePopupWindow
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGICarNaviPlayComponent(context: UiContext) : RGUiComponent<UiContext>(context), RGNaviPlayView.OnNaviPlayClickListener {
    private
    /**
     * Looked up again on each read through the API center. It is null when the call returns no
     * result or has no resultA entry, and in that case showPopup gives up.
     */
    val anchorView: View?
        get() {
            val result = uiContext.getApiCenter().target(
                "RGICarBottomFixedBtnComponent"
            ).apiId(40100).execute()
            return result?.get("resultA") as View?
        }
    private var popupWindow: PopupWindow? = null
    private
    val listObserver by lazy { Observer<ArrayList<NaviPlayBtnData>> { onListChanged(it) } }


    private fun hidePopup() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(
                logTag,
                "hideNaviPlay: "
            )
        }
        // The isShowing check makes the call do nothing when no popup is shown or it was already
        // dismissed. This lets the observer, timeout, click and destroy paths all call it freely.
        popupWindow?.takeIf {
            it.isShowing
        }?.dismiss()
    }

    private fun showPopup() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(
                logTag,
                "showNaviPlay: "
            )
        }
        val anchorView = anchorView
        if (anchorView == null) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.e(logTag, "showNaviPlay: anchor view is null")
            }
            return
        }
        val appContext = context.applicationContext
        val viewModel = uiContext.getViewModel(NaviPlayViewModel::class.java)
        val btnList = viewModel?.getBtnList()?.value
        // A new view and a new popup are built on every call, and the new popup replaces the
        // stored reference.
        val rGNaviPlayView = RGNaviPlayView(appContext)

        rGNaviPlayView.setOrientation(LinearLayout.VERTICAL)
        ViewUtil.setBackgroundResource(rGNaviPlayView, R.drawable.bnav_rg_btn_new_transparency_bg)

        rGNaviPlayView.bindData(btnList, 2)
        rGNaviPlayView.setOnClickListener(this)

        val paddingRect = getBgPadding(R.drawable.bnav_rg_btn_new_transparency_bg)
        // Height is the list height from calculateHeight plus the background's top and bottom
        // padding; e.g. 400 + 8 + 8 = 416 px. A missing list counts as zero items.
        val height =
            rGNaviPlayView.calculateHeight(btnList?.size ?: 0) + paddingRect.top + paddingRect.bottom
        val width = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)
        popupWindow = BNSafePopupWindow(rGNaviPlayView, width, height, true)
        popupWindow?.setOutsideTouchable(true)
        // Dismissal by any route, including an outside touch, cancels the hide timer and sets the
        // visibility flag back to GONE, which keeps the fixed button's state in line with the
        // popup.
        popupWindow?.setOnDismissListener(PopupWindow.OnDismissListener {
            cancelHideTimer()
            context.getViewModel(FixedBtnViewModel::class.java)?.setNaviPlayVisibility(
                View.GONE
            )
        })
        try {
            // The x offset centres the popup under the anchor; e.g. a 120 px anchor and a 96 px
            // popup give 12 px. On success a 10000 ms hide timer starts. If showing throws, the
            // popup is dismissed and the timer cancelled.
            popupWindow?.showAsDropDown(anchorView, (anchorView.width - width) / 2, 0)
            startHideTimer(10000)
        } catch (throwable: Throwable) {
            hidePopup()
            cancelHideTimer()
            if (LogModule.PRO_NAV.isErrorEnabled()) {
                LogModule.PRO_NAV.printError(logTag, "showNaviPlay: mPopupWindow show failed, e:" + throwable)
            }
        }
        // Recorded after the try block, so it is counted whether or not the popup actually
        // appeared.
        UserOpStatistics.getInstance().addOp("3.5.7.1")
    }

    /**
     * Returns the padding declared by the drawable, or an all-zero rect when the drawable cannot
     * be loaded.
     */
    private fun getBgPadding(resid: Int): Rect {
        val rect = Rect()
        try {
            val drawable = JarUtils.getResources().getDrawable(resid)
            if (drawable != null) {
                drawable.getPadding(rect)
            }
        } catch (exc: Exception) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.e(
                    "RGNormalHDSize",
                    "portBgPaddingRect exception: " + exc
                )
            }
        }
        return rect
    }

    /**
     * Closes the popup through the same path as every other hide. If the popup is showing, its
     * dismiss listener also runs.
     */
    override fun hideByTimeOut() {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(
                logTag,
                "hideByTimeOut: "
            )
        }
        hidePopup()
    }


    private fun onListChanged(list: ArrayList<NaviPlayBtnData>?) {

    }

    override fun onCreate() {
        super.onCreate()
        // Only VISIBLE in landscape opens the popup. VISIBLE in portrait does nothing here, and
        // any other value closes it.
        context.getViewModel(FixedBtnViewModel::class.java)?.getNaviPlayVisibility()?.let { data ->
            data.observe(this, Observer<Int> { t ->
                if (t != View.VISIBLE)
                    hidePopup()
                else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    showPopup()
            })
        }
        uiContext.getViewModel(NaviPlayViewModel::class.java)
            ?.getBtnList()?.observe(this, listObserver)

    }

    /**
     * Closing the popup on destroy keeps it from outliving the component.
     */
    override fun onDestroy() {
        super.onDestroy()
        hidePopup()
    }

    override fun onConfigurationChanged(cfg: Configuration) {
        super.onConfigurationChanged(cfg)
        // A missing visibility value is treated as GONE. Leaving landscape always closes the
        // popup.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val isVisible = context.getViewModel(FixedBtnViewModel::class.java)?.getNaviPlayVisibility()?.value ?: View.GONE
            if (isVisible == View.VISIBLE) {
                showPopup()
            }
        } else {
            hidePopup()
        }
    }

    override fun getName(): String = "RGICarNaviPlayComponent"

    override fun onClickNaviPlayView(btnData: NaviPlayBtnData, view: View) {
        // The clicked view's tag carries the mode index as text.
        val tag = Integer.parseInt(view.tag.toString())
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.e(
                logTag,
                "onClickNaviPlayView: " + btnData + ", " + tag
            )
        }
        // Forwarding, events and statistics happen only when a subview listener exists, but the
        // popup is closed in either case.
        context.getSubViewListener()?.let {
            it.handleAction(6, 0, tag, null)
            // Tags 0 and 1 both map to the play event, 2 to quiet and 3 to warning-only. Any other
            // tag sends no behaviour event but is still forwarded and counted.
            when (tag) {
                0, 1 -> {
                    BehaviorRules.getInstance()
                        .dispatchEvent(VoiceModeEvent("asr_e_c_voice_mode_play"))
                }
                2 -> {
                    BehaviorRules.getInstance()
                        .dispatchEvent(VoiceModeEvent("asr_e_c_voice_mode_quiet"))
                }
                3 -> {
                    BehaviorRules.getInstance()
                        .dispatchEvent(VoiceModeEvent("asr_e_c_voice_mode_justwarning"))
                }
                else -> {
                }
            }
            UserOpStatistics.getInstance().addOpWithParams(
                "3.5.7.2",
                RouteGuideStatHelper.getVoiceModeStatParam(tag),
                null,
                "3"
            )
        }
        hidePopup()
    }
}
