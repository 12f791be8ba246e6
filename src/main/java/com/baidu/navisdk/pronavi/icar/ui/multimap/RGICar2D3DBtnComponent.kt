/*
 * Shows a landscape popup of 2D/3D map-mode buttons below a view fetched from the bottom bar
 * component, and turns taps into multi-map state changes. The navi-play visibility in
 * FixedBtnViewModel drives it: VISIBLE in landscape builds and shows the popup, and any other
 * value dismisses it. Configuration changes check the same two conditions. Every dismissal of a
 * showing popup (stop, timeout, outside tap, item tap, rotation) runs onPopupDismissed, which
 * cancels the hide timer and sets the visibility back to GONE. The button list is read from
 * MultiMapSwitchViewModel only when the popup is built.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateViewModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch.MultiMapSwitchViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch.RGMultiMapSwitchView
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import java.util.ArrayList

class RGICar2D3DBtnComponent(context: UiContext) : RGUiComponent<UiContext>(context),
    RGMultiMapSwitchView.OnItemClickListener {

    private var popupWindow: PopupWindow? = null

    /**
     * Keeps the button list LiveData observed for the component's lifetime but does nothing with
     * it, so a popup already on screen keeps the list it was built with.
     */
    private val listObserver by lazy {
        Observer { _: ArrayList<NaviPlayBtnData>? ->
            // 列表变化暂不处理
        }
    }

    override fun getComponentName(): String {
        return "RGICar2D3DBtnComponent"
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // 观察固定按钮的显示
        context.getViewModel(FixedBtnViewModel::class.java)?.getNaviPlayVisibility()?.observe(this) {
            // In portrait, a VISIBLE value neither shows nor dismisses anything; return@observe
            // only leaves the lambda early.
            when (it) {
                // 底导放大图，按钮可见且横屏时，显示Popup
                View.VISIBLE -> {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        showNaviPlay()
                        return@observe
                    }
                }

                // 按钮不可见时将Popup移除
                else -> {
                    dismissPopup()
                }
            }
        }
        // 观察 底导2D/3D 切换按钮的列表数据
        uiContext.getViewModel(MultiMapSwitchViewModel::class.java)?.getBtnList()?.observe(this, listObserver)
    }

    /**
     * Dismissing here also runs onPopupDismissed, so the visibility is reset to GONE when the
     * component stops.
     */
    override fun onStop() {
        super.onStop()
        // 清理Popup
        dismissPopup()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Reads the current LiveData value because rotating to landscape emits no new
            // visibility, so the observer alone would not show the popup.
            if (context.getViewModel(FixedBtnViewModel::class.java)?.getNaviPlayVisibility()?.value == View.VISIBLE) {
                // 横屏且按钮可见时展示Popup
                showNaviPlay()
            }
        } else {
            // 非横屏时移除Popup
            dismissPopup()
        }
    }

    override fun hideByTimeOut() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "hideByTimeOut: ")
        }
        // Going through dismissPopup means the dismiss listener still resets the visibility to
        // GONE.
        dismissPopup()
    }

    /**
     * NaviPlay弹窗消失时进行的操作
     */
    private fun onPopupDismissed() {
        // Cancelling keeps a pending 10-second timer from later calling hideByTimeOut on a popup
        // that is already gone.
        cancelHideTimer()
        // 隐藏 底导放大图的2D/3D切换按钮
        context.getViewModel(FixedBtnViewModel::class.java)?.setNaviPlayVisibility(View.GONE)
    }

    private fun dismissPopup() {
        // The isShowing guard makes repeated calls harmless, e.g. onStop after a timeout. The
        // reference is kept after dismissal and replaced by the next showNaviPlay.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Builds a fresh view and PopupWindow on every call and stores it in popupWindow.
     */
    private fun showNaviPlay() {
        // 底导
        val anchorView = findAnchorView()
        if (anchorView == null) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(tag, "showNaviPlay: anchor view is null")
            }
            // Without the anchor there is nothing to position against, so no popup is shown and no
            // hide timer starts.
            return
        }
        val context = context.applicationContext
        // 自定义的2D/3D切换按钮
        val rgNaviPlayView = RGMultiMapSwitchView(context, null)
        // 按钮数据
        val list = uiContext.getViewModel(MultiMapSwitchViewModel::class.java)?.getBtnList()?.value
        rgNaviPlayView.orientation = LinearLayout.VERTICAL
        // 底导的透明背景
        val pressBackgroundRes = R.drawable.bnav_rg_btn_new_transparency_bg
        ViewUtil.setBackgroundRes(rgNaviPlayView, pressBackgroundRes)
        // 加载数据，第二个参数为2
        list?.let { rgNaviPlayView.setData(it, 2) }
        // 点击监听
        rgNaviPlayView.setOnClickListener(this)
        val backgroundPadding = getBackgroundPadding(pressBackgroundRes)
        val btnCount = list?.size ?: 0
        // Popup的高度，包括背景的上下padding
        rgNaviPlayView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The view's own padding is swapped for the drawable's padding. Example: measured height
        // 200, own padding 10 and 10, background padding 6 and 6, gives 200 - 20 + 12 = 192.
        // UNSPECIFIED lets the height cover all buttons.
        val popHeight = rgNaviPlayView.measuredHeight - rgNaviPlayView.paddingTop - rgNaviPlayView.paddingBottom + backgroundPadding.top + backgroundPadding.bottom
        // Popup的宽度
        val popWidth = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)
        // focusable = true lets the window take touches, and together with isOutsideTouchable a
        // tap outside dismisses it.
        popupWindow = PopupWindow(rgNaviPlayView, popWidth, popHeight, true)
        // 点击外部消失
        popupWindow?.isOutsideTouchable = true
        // PopUp消失时回调
        popupWindow?.setOnDismissListener { onPopupDismissed() }
        // 相对anchor水平居中显示
        popupWindow?.showAsDropDown(anchorView, (anchorView.width - popWidth) / 2, 0)
        // Popup显示后，十秒后超时隐藏
        startHideTimer(10000)
    }

    /**
     * 通过RGBucketGroupComponent（底导）获取anchor view。
     */
    private fun findAnchorView(): View? {
        val result = uiContext.getApiCenter().target("RGBucketGroupComponent")
            .apiId(2020).call()

        // The API center is asked with target RGBucketGroupComponent and id 2020, and the view
        // comes back under key "resultA". A null result or missing key gives null. A non-View
        // value makes the cast throw.
        val view = result?.get("resultA") as View?
        return view
    }

    /**
     * 获取drawable的padding
     */
    private fun getBackgroundPadding(drawableRes: Int): Rect {
        // On any exception, or a null drawable, the Rect stays all zeros, so the popup height gets
        // no background padding added.
        val portBgPaddingRect = Rect()
        try {
            JarUtils.getResources().getDrawable(drawableRes)?.getPadding(portBgPaddingRect)
        } catch (e: Exception) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.e(tag, "portBgPaddingRect exception: $e")
            }
        }
        return portBgPaddingRect
    }

    /**
     * NaviPlay的按钮点击回调
     */
    override fun onItemClick(btnData: NaviPlayBtnData, view: View) {
        // The key must equal a MultiMapState constant name, or valueOf throws
        // IllegalArgumentException. MultiMapStateViewModel is updated before
        // MultiMapSwitchViewModel. The dismissal afterwards resets the visibility to GONE.
        val naviBtnType = btnData.getKey()
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(tag, "onClickMultiMapSwitchBtn: $btnData, $naviBtnType")
        }
        // 切换多地图状态
        uiContext.getViewModel(MultiMapStateViewModel::class.java)?.updateCurrentState(MultiMapState.valueOf(naviBtnType))
        uiContext.getViewModel(MultiMapSwitchViewModel::class.java)?.onMultiMapStateChanged(MultiMapState.valueOf(naviBtnType))
        // 移除popup
        dismissPopup()
    }
}
