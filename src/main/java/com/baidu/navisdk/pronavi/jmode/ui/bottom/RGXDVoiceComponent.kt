/*
 * Hosts the voice panel for this navigation mode and reports, through an invisible overlay view,
 * how much of the screen the voice UI covers in each ASR state. The panel is built lazily by
 * ensurePanel, which onCreateView and handleApi both call before they use it. onShow then sets the
 * panel's mode and background and attaches a reusable AsrVoiceView inside it. Pause and resume are
 * passed on to the panel, and hiding calls the panel's onDestroy. handleApi routes request codes
 * to panel operations and passes any other code to the base class.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NavSearchCallback
import com.baidu.navisdk.pronavi.jmode.asr.VoiceMode
import com.baidu.navisdk.pronavi.jmode.asr.view.AsrVoiceView
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanel
import com.baidu.navisdk.pronavi.jmode.panel.VirtualHumanPanel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

class RGXDVoiceComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context), NavSearchCallback {

    /**
     * Used only by ensurePanel to serialise creation of panelView.
     */
    private val panelLock = Object()

    // Invisible view that reports the screen area currently covered by the voice UI.
    @SuppressLint("ViewConstructor")
    class VoiceOverlayView(val uiContext: UiContext) : View(uiContext.androidContext) {
        // Full-width strip along the bottom of the screen, navi_dimens_156dp tall. Lazy means the
        // screen size is read once, on first use, and kept from then on. Example: with a 2000 px
        // high screen and a 400 px dimension, top is 1600 and the rect is (0, 1600, width, 2000).
        private val asrRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
            Rect().apply {
                left = 0
                right = ScreenUtil2.getScreenWidth()
                bottom = ScreenUtil2.getScreenHeight()
                top = bottom - ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_156dp)
            }
        }
        // Built the same way as asrRect but from the taller navi_dimens_198dp dimension, for when
        // a notification is shown above the voice area.
        private val notificationRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
            Rect().apply {
                left = 0
                right = ScreenUtil2.getScreenWidth()
                bottom = ScreenUtil2.getScreenHeight()
                top = bottom - ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_198dp)
            }
        }

        // Returns false only when outRect is null; in every other case it returns true, even when
        // it reports an empty rect. The offset argument is ignored.
        override fun getGlobalVisibleRect(outRect: Rect?, offset: Point?): Boolean {
            if (outRect == null) {
                return false
            }
            // A missing view model or a null state falls to the else branch, which reports an
            // empty rect.
            val asrState = uiContext.getViewModel(AsrPanelViewModel::class.java)?.asrState?.value
            val rect =
                when (asrState) {
                    VoiceMode.SHOW_NOTIFICATION -> {
                        notificationRect
                    }
                    VoiceMode.IN_ASR -> {
                        val asrViewModel = uiContext.getViewModel(AsrPanelViewModel::class.java)
                        // A null notificationFlag counts as false, so the shorter asrRect is used.
                        val hasNotification = asrViewModel?.notificationFlag?.value == true
                        if (hasNotification) {
                            notificationRect
                        } else {
                            asrRect
                        }
                    }
                    // HOLDING, like any unmatched state, reports an empty (0,0,0,0) rect, meaning
                    // the voice UI covers nothing.
                    VoiceMode.HOLDING -> {
                        Rect()
                    }
                    else -> {
                        Rect()
                    }
                }
            outRect.set(rect)
            return true
        }
    }

    /**
     * Created on the first call to getViews; it is the only view this group returns.
     */
    private val overlayView by lazy(LazyThreadSafetyMode.NONE) { VoiceOverlayView(context) }

    override fun getViews(): Array<View?> {
        return arrayOf(overlayView)
    }

    override fun getContainerId(): Int {
        return R.id.bn_rg_xd_view
    }

    /**
     * Stays null until ensurePanel runs. The lifecycle callbacks and handleApi all share this
     * panel.
     */
    private var panelView: RGJPanel? = null

    // Creates the panel once, guarded by double-checked locking.
    private fun ensurePanel() {
        if (panelView == null) {
            synchronized(panelLock) {
                if (panelView == null) {
                    // icarMode is read only here, when the panel is created.
                    panelView = VirtualHumanPanel(this, mContext.activity, context).apply {
                        icarMode = ScreenUtil2.isIcarMode()
                    }
                }
            }
        }
    }

    /**
     * Passes the new orientation to the panel as its mode. A null configuration is treated as
     * portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        (panelView as VirtualHumanPanel).setPanelMode(newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onCreateView(viewMode: Int, currentContentView: View?): View? {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(this.TAG, "onContentViewCreate ")
        }
        // Must run before the cast below, which expects a VirtualHumanPanel.
        ensurePanel()
        (panelView as VirtualHumanPanel).setPanelMode(viewMode)
        return panelView!!.getContentView()
    }

    override fun getModuleName(): String {
        return "RGXDVoiceComponent"
    }

    /**
     * Uses the base class's orientation for both the panel mode and the background.
     */
    override fun onShow() {
        super.onShow()
        (panelView as VirtualHumanPanel).setPanelMode(orientation)
        (panelView as VirtualHumanPanel).updateBackground(orientation)
        // The ASR view is created once and reused each time the component is shown.
        if (asrView == null) {
            asrView = AsrVoiceView(this, mContext.activity, context)
            asrView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        (asrView!!.parent as? ViewGroup)?.removeView(asrView)
        contentView.findViewById<RelativeLayout>(R.id.bnav_rg_voice_panel_layout).addView(asrView)
        asrView!!.visibility = View.VISIBLE
    }

    override fun onHide() {
        super.onHide()
        // Hiding calls the panel's onDestroy, but the field still holds the same panel, so
        // ensurePanel will not build a new one.
        panelView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Does nothing while the panel has not been built.
        panelView?.onPause()
    }


    override fun onResume() {
        super.onResume()
        panelView?.onResume()
    }

    override fun isPersistent(): Boolean {
        return false
    }

    private var asrView: AsrVoiceView? = null


    override fun handleApi(api: ApiRequest): ApiResult? {
        // Runs first so that every code below finds a panel.
        ensurePanel()
        when (api.code) {
            // Clears the panel's notifications and returns null.
            1111 -> {
                (panelView as VirtualHumanPanel?)?.clearNotifications()
                return null
            }
            1112 -> {
                // The listener is read from the "close_click_listener" parameter and may be null;
                // null is passed to the panel as it is.
                val clickListener = api.getParam("close_click_listener") as View.OnClickListener?
                (panelView as VirtualHumanPanel?)?.setClickListener(clickListener)
                return null
            }
            // Returns the panel's notificationPanel under "resultA". The null result below is
            // reached only when panelView is null.
            2222 -> {
                panelView?.let {
                    return ApiResult.create().put("resultA", (it as VirtualHumanPanel).notificationPanel)
                }
                return ApiResult.create().put("resultA", null)
            }
            // Same as 2222, but returns notificationContainer.
            4444 -> {
                panelView?.let {
                    return ApiResult.create().put("resultA", (it as VirtualHumanPanel).notificationContainer)
                }
                return ApiResult.create().put("resultA", null)
            }
            3333 -> {
               val asrState = mContext?.getViewModel(AsrPanelViewModel::class.java)?.asrState?.value
               // Hides the virtual human layout only in the ONLY_ACTION state; returns null in
               // every case.
               if (asrState == VoiceMode.ONLY_ACTION) {
                   (panelView as VirtualHumanPanel?)?.hideVirtualHumanLayout()
               }
               return null
            }
        }

        // Any code not matched above goes to the base class.
        return super.handleApi(api)
    }
}
