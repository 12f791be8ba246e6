/*
 * Shows the current car speed as a bucket item, in one of two speed views chosen by a display
 * mode. In init it observes the SpeedModeItem style stream and the RouteSpeedVM speed and show
 * streams. A style change picks a view and re-attaches it to the FrameLayout built by createView,
 * and a speed change draws the model into the attached view. The show flag is stored in
 * noIntervalCamera and read by getVisibility. Only one speed view sits in the container at a time,
 * and each update path draws only while the item is visible.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.pronavi.model.ProNaviSettings
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.speed.Speed2DCompatView
import com.baidu.navisdk.pronavi.ui.speed.Speed2DView
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 车道中的时钟
 */
open class SpeedBaseItem(
    uiContext: UiContext,
    itemData: ItemConfig,
    owner: LifecycleOwner
) : BucketItem(uiContext, itemData, owner) {
    companion object {
        private const val TAG = "RGSpeedItem"
    }

    // 正常2D模式
    private val mainSpeedView by lazy {
        // Built lazily on first pick or on setDisableAnimation, as a square whose sides both come
        // from getSpeedViewOffset.
        Speed2DView(uiContext).also {
            it.layoutParams =
                FrameLayout.LayoutParams(getSpeedViewOffset(), getSpeedViewOffset())

        }
    }
    /**
     * Stays null until updateSpeedStyle first runs, from createView or a style event; while it is
     * null, updateCurCarSpeed draws nothing.
     */
    private var currentSpeedView: BaseSpeedView? = null

    // 高速、综合区域2D模式
    private val secondarySpeedView by lazy {
        Speed2DCompatView(uiContext).also {
            it.layoutParams =
                FrameLayout.LayoutParams(getSpeedViewOffset(), getSpeedViewOffset())

        }
    }

    // 为 false 时表示存在区间测速，隐藏此项
    private var noIntervalCamera = true

    init {
        // Observers are registered only when a lifecycle owner exists; without one the item never
        // reacts to style, speed or show events.
        lifecycleOwner?.let { owner ->
            uiContext.getViewModel(SpeedModeItem::class.java)?.also {
                it.speedStyleData.observe(owner, ::onStyleChanged)
            }
            uiContext.getViewModel(RouteSpeedVM::class.java)?.also {
                it.speed.observe(owner, ::onSpeedChanged)
                it.eventLiveData.observe(owner, ::onShowChanged)
            }
        }
    }

    /***
     * 时速变化
     *
     */
    private fun onSpeedChanged(speed: RouteSpeedVM.RGSpeedViewShowModel) {
        onChangeSpeed(speed)
    }

    private fun onShowChanged(show: Boolean) {
        onChangeIsShow(show)
    }

    private fun onStyleChanged(style: SpeedModeItem.SpeedMode) {
        // Before createView has produced a view this is null, so updateSpeedStyle only selects the
        // speed view and attaches nothing.
        val container = view as? ViewGroup
        updateSpeedStyle(style, container)
    }

    /**
     * 更新当前车道速度
     */
    private fun onChangeSpeed(speed: RouteSpeedVM.RGSpeedViewShowModel) {
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.base(TAG, "onChangeSpeed: $speed, isVisible: $isVisible")
        }

        // Updates that arrive while hidden are dropped; onVisibleChange pulls the latest speed
        // again once the item becomes VISIBLE.
        if (!isVisible) {
            return
        }
        updateCurCarSpeed(speed)
    }

    private fun onChangeIsShow(show: Boolean) {
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.base(TAG, "onChangeIsShow: $noIntervalCamera -> $show")
        }

        // Only a real change refreshes visibility; show false means an interval camera exists, and
        // getVisibility then returns GONE.
        if (show != noIntervalCamera) {
            noIntervalCamera = show
            refreshVisible()
        }
    }

    /**
     * Sizes the outer container with getDimensionPixelSize, which rounds, while getSpeedViewOffset
     * sizes the inner views with getDimensionPixelOffset, which truncates and reads a different
     * dimen off iCar.
     */
    protected open fun getSpeedViewSize(): Int =
        when {
            ScreenUtil2.isICar() -> JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_view_size)

            else ->
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_view_size)
        }

    protected open fun getSpeedViewOffset(): Int =
        when {
            ScreenUtil2.isICar() -> JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_speed_view_size)

            else ->
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_2d_speed_view_size)
        }


    /**
     * Clears the view's state, then redraws the latest known speed so the view is not left blank
     * after rotation.
     */
    override fun onOrientationChangePre(newOrientation: Int) {
        super.onOrientationChangePre(newOrientation)
        currentSpeedView?.reset()
        uiContext?.getViewModel(RouteSpeedVM::class.java)?.speed?.value?.let {
            updateCurCarSpeed(it)
        }
    }

    override fun onVisibleChange(newVisibility: Int) {
        super.onVisibleChange(newVisibility)
        if (newVisibility == View.VISIBLE) {
            val freshSpeed = uiContext.getViewModel(RouteSpeedVM::class.java)?.speed?.value
            updateCurCarSpeed(freshSpeed)
        }
    }

    protected open fun getMainSpeedView(): BaseSpeedView {
        return mainSpeedView
    }

    protected fun getCurrentSpeedView(): BaseSpeedView? {
        return currentSpeedView
    }

    private fun updateSpeedStyle(style: SpeedModeItem.SpeedMode, container: ViewGroup?) {
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.base(TAG, "onChangeSpeedStyle: $style")
        }
        val realView = pickSpeedView(style)
        // attachToGroup runs even when the view is unchanged, so the same view is re-added to
        // whatever container is passed in.
        if (currentSpeedView != realView) {
            currentSpeedView = realView
        }
        attachToGroup(container)
        // Pushes the latest speed at once, since a freshly attached view has drawn nothing yet.
        val freshSpeed = uiContext.getViewModel(RouteSpeedVM::class.java)?.speed?.value
        updateCurCarSpeed(freshSpeed)
    }

    fun setDisableAnimation(disable: Boolean) {
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.addLog(TAG, "onDisableAnimation: $disable")
        }
        // Sets both views, so calling this creates any lazy view that has not been built yet.
        getMainSpeedView().supportAnimator = !disable
        getSecondarySpeedView().supportAnimator = !disable
    }

    private fun attachToGroup(container: ViewGroup?) {
        container?.apply {
            if (currentSpeedView != null) {
                // Clearing first keeps exactly one speed view in the container and lets the
                // current view be re-added without already having a parent.
                removeAllViews()
                this.addView(currentSpeedView)
            }
        }
    }

    private fun pickSpeedView(styleData: SpeedModeItem.SpeedMode): BaseSpeedView =
        if (styleData == SpeedModeItem.SpeedMode.I_HIGH_SPEED) {
            getSecondarySpeedView()
        } else {
            getMainSpeedView()
        }

    protected open fun getSecondarySpeedView(): BaseSpeedView {
        return secondarySpeedView
    }

    override fun createView(
        parent: ViewGroup,
        laneSideEnum: Int,
        ctx: Context,
        visible: Boolean
    ): View {
        val viewSixe = getSpeedViewSize()
        return FrameLayout(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(viewSixe, viewSixe)

            // Falls back to COMMON when the SpeedModeItem ViewModel is missing.
            val style = uiContext.getViewModel(SpeedModeItem::class.java)?.speedStyle
                ?: SpeedModeItem.SpeedMode.COMMON

            // The new frame is passed in explicitly, so the speed view is attached to it before it
            // is returned.
            updateSpeedStyle(style, this)
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getVisibility(source: Int): Int {
        // Checks run in order and the first failing one returns GONE: user setting, route
        // calculated, not yawing, speed display enabled, no interval camera, then UI state.
        if (!BNCommSettingManager.getInstance().isShowSpeedClock()) {
            if (LogModule.PRO_NAV.isDebug()) {
                LogModule.PRO_NAV.base(TAG, "show user setting not show")
            }
            return View.GONE
        }
        if (!RouteGuideManager.getInstance().hasCalcRoute()) {
            if (LogModule.PRO_NAV.isDebug()) {
                LogModule.PRO_NAV.base(TAG, "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }
        if (RouteGuideState.getInstance().isYawing) {
            if (LogModule.PRO_NAV.isDebug()) {
                LogModule.PRO_NAV.base(TAG, "visibility: isYawing")
            }
            return View.GONE
        }
        if (!ProNaviSettings.getInstance().isCurCarSpeedVisiable) {
            // 车机分屏模式下，需要显示
            val isSplit = ScreenUtil2.isICar()
                    && !ScreenUtil2.isSpecialScreen()
                    && uiContext.getViewModel(MultiMapStateViewModel::class.java)?.isSplitMode() == true
            // Example: with the speed display off, an iCar that is not a special screen and is in
            // split mode passes on to the next checks; a missing MultiMapStateViewModel makes
            // isSplit false, so the item is GONE.
            if (!isSplit) {
                if (LogModule.PRO_NAV.isDebug()) {
                    LogModule.PRO_NAV.base(TAG, "visibility: not isCurCarSpeedVisiable")
                }
                return View.GONE
            }
        }

        if (!noIntervalCamera) {
            if (LogModule.PRO_NAV.isDebug()) {
                LogModule.PRO_NAV.base(TAG, "visibility: hasIntervalCamera")
            }
            return View.GONE
        }

        // Even after every earlier check passes, the item is shown only in the SimpleGuide,
        // EnlargeRoadmap or Voice state.
        return if (uiContext.isInState("SimpleGuide", "EnlargeRoadmap", "Voice")) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getSpacing(position: Int, source: Int): Int {
        return when (position) {
            // Position 2 gets no spacing; every other position gets the 5dp dimen.
            2 -> 0
            else -> JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp)
        }
    }

    /**
     * 更新当前车道速度
     */
    protected open fun updateCurCarSpeed(speed: RouteSpeedVM.RGSpeedViewShowModel?) {
        // Reads visibility once, so the log line and the draw check use the same value.
        val isVisible = isVisible
        if (LogModule.PRO_NAV.isDebug()) {
            LogModule.PRO_NAV.base(TAG, "updateCurCarSpeed: $isVisible, $speed")
        }

        // If any of the three conditions fails, the speed is dropped; style, visibility and
        // orientation changes pull it again later.
        if (isVisible && currentSpeedView != null && speed != null) {
            currentSpeedView?.setCurSpeed(
                speed.speedContent,
                speed.isOverSpeed,
                speed.speedTextSize,
                speed.speedUnit
            )
        }
    }

}
