/*
 * Expands and collapses the bottom part of an in-car guide panel by animating animView's top
 * margin and resizing parentView to match. updateHeight recomputes the margin base and rebuilds
 * both animators. showBottom and hideBottom then either start an animator or apply the end state
 * at once. Both paths report start, height changes and end to weakly held GuidePanelHelper
 * listeners, in the same order. Each call also pushes the panel's total height to
 * RouteGuidePanelICarViewVM, so the view model gets the target height before any animation
 * finishes. isShowing, marginOffset and panelHeight are shared between the public calls and the
 * static update callbacks in the companion.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuidePanelICarViewVM
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import java.lang.ref.WeakReference
import java.util.ArrayList

class ICarBottomAnimatorHelper(
    /**
     * 父容器
     */
    private val parentView: View,
    /**
     * 实际需要作为动画的显示和隐藏的具体的View
     */
    private val animView: View,
    /**
     * 面板矩形区域的初始高度
     */
    private val maxHeight: Int,
    /**
     * 基础矩形的高度
     */
    private val baseHeight: Int,
    /**
     * 向上展开的偏移量
     */
    private val shadowOffset: Int
) {

    /**
     * Changed as soon as showBottom or hideBottom runs, not when the animation ends, so it holds
     * the target state.
     */
    private var isShowing: Boolean = false
    /**
     * 上空展开动画
     */
    private var showAnimator: ValueAnimator? = null
    /**
     * 下方关闭动画
     */
    private var hideAnimator: ValueAnimator? = null

    /**
     * The last height passed to updateHeight. Both the view model total and the start and end
     * values sent to listeners are built from it.
     */
    private var panelHeight: Int = 0

    /**
     * Listeners are held weakly, so a collected helper is skipped during dispatch. Its empty
     * reference stays in the list.
     */
    private val listeners = ArrayList<WeakReference<GuidePanelHelper>>(4)

    /**
     * Registered in init. It only logs detaching and does not cancel any animation.
     */
    private val attachListener: View.OnAttachStateChangeListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", ":onViewDetachedFromWindow ")
                }
            }

        }
    }

    private val showListener by lazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "showBottom onAnimationStart")
                }
                dispatchAnimationStarted(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "showBottom onAnimationEnd")
                }
                dispatchAnimationEnded(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "showBottom onAnimationCancel")
                }
                dispatchAnimationCancelled(true)
            }
        }
    }

    private val hideListener by lazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "hideBottom onAnimationStart")
                }
                dispatchAnimationStarted(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "hideBottom onAnimationEnd")
                }
                dispatchAnimationEnded(false)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "hideBottom onAnimationCancel")
                }
                dispatchAnimationCancelled(false)
            }
        }
    }

    /**
     * The top margin of the collapsed state. Example: height 300 and baseHeight 200 give 100.
     * Fully shown, the margin is 100 + shadowOffset.
     */
    private var marginOffset = 0

    private val startValue = 0

    /**
     * Both animators run between 0 and shadowOffset, and the value is added to marginOffset on
     * each frame.
     */
    private val endValue = shadowOffset

    init {
        registerAttachListener()
        marginOffset = maxHeight - baseHeight
        // Called with isAnimator false, so it returns before touching layout. Construction builds
        // the animators but leaves the margin as it is.
        updateHeight(maxHeight)
    }

    fun updateHeight(height: Int, isAnimator: Boolean = false) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "updateAnimatorHelper height to $height")
        }
        this.panelHeight = height
        marginOffset = height - baseHeight

        showAnimator = null
        // New animators replace the old ones on every call. Listeners added through
        // addShowAnimatorListener or addHideAnimatorListener are not carried over and must be
        // added again.
        showAnimator = ObjectAnimator.ofInt(startValue, endValue).apply {
            duration = 500
            addUpdateListener {
                onShowAnimatorUpdate(this@ICarBottomAnimatorHelper, it)
            }
            addListener(showListener)
        }

        hideAnimator = null
        // Hiding ends slightly below 0, by the navi_dimens_2dp dimension. Example: shadowOffset 40
        // and that dimension 4 give a range of 40 down to -4, so the margin ends 4 below
        // marginOffset. The unanimated hide sets exactly marginOffset.
        hideAnimator = ObjectAnimator.ofInt(
            endValue,
            startValue - JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_2dp)
        ).apply {
            duration = 500
            addUpdateListener {
                onHideAnimatorUpdate(this@ICarBottomAnimatorHelper, it)
            }
            addListener(hideListener)
        }

        // Here isAnimator only decides whether the current state is applied again. That
        // reapplication is forced and never animated, so a new height takes effect at once.
        if(!isAnimator)return
        if (isShowing) {
            showBottom(isAnimator = false, isForce = true)
        } else {
            hideBottom(isAnimator = false, isForce = true)
        }
    }

    /**
     * 注册父容器的AttachState状态监听器
     */
    private fun registerAttachListener() {
        parentView.addOnAttachStateChangeListener(attachListener)
    }

    /**
     * 展开底部面板
     * @param isAnimator 是否需要动画效果
     */
    fun showBottom(isAnimator: Boolean = true, isForce: Boolean = false) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "showBottom isAnimator = $isAnimator, isForce = $isForce, isShow = $isShowing\"")
        }
        // A repeated show is ignored unless isForce is set. updateHeight uses isForce to apply the
        // same state again.
        if (isShowing && !isForce) return
        val viewModel = RouteGuideManager.getInstance().getUiContext().getViewModel(RouteGuidePanelICarViewVM::class.java)
        // The view model gets the expanded total before the animation runs.
        viewModel?.setTotalHeight(panelHeight + shadowOffset)
        if (isAnimator) {
            // Cancelling a running hide animator makes Android call its onAnimationCancel and then
            // onAnimationEnd. Listeners therefore get cancel(false) and end(false) before
            // start(true).
            hideAnimator?.cancel()
            showAnimator?.start()
        } else {
            // Running show and hide animations are cancelled so their updates cannot overwrite the
            // margin set here. Listeners still get start, height and end in the same order as the
            // animated path.
            showAnimator?.cancel()
            hideAnimator?.cancel()
            dispatchAnimationStarted(true)
            // Example: marginOffset 100 and shadowOffset 40 give a top margin of 140, the same
            // value the show animator ends on.
            changeBottomMarginTop(shadowOffset + marginOffset)
            dispatchHeightChanged(panelHeight, panelHeight + shadowOffset, shadowOffset, true)
            dispatchAnimationEnded(true)
        }
        isShowing = true
    }

    /**
     * 关闭面板
     */
    fun hideBottom(isAnimator: Boolean = true, isForce: Boolean = false) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "hideBottom isAnimator = $isAnimator, isForce = $isForce, isShow = $isShowing")
        }
        // Unlike showBottom, the isShowing guard and isForce are combined here, and both branches
        // also set isShowing.
        if (isShowing || isForce) {
            val viewModel = RouteGuideManager.getInstance().getUiContext()?.getViewModel(RouteGuidePanelICarViewVM::class.java)
            viewModel?.setTotalHeight(panelHeight)
            if (isAnimator) {
                showAnimator?.cancel()
                hideAnimator?.start()
            } else {
                showAnimator?.cancel()
                hideAnimator?.cancel()
                dispatchAnimationStarted(false)
                changeBottomMarginTop(marginOffset)
                // The reported progress is 0 here, while the animated hide ends its updates at the
                // value below 0.
                dispatchHeightChanged(panelHeight + shadowOffset, panelHeight, 0, false)
                dispatchAnimationEnded(false)
            }
            isShowing = false
        }
    }

    fun addShowAnimatorListener(listener: Animator.AnimatorListener) {
        // Only the current animator gets the listener. Nothing is added when called before
        // updateHeight has built one.
        showAnimator?.addListener(listener)
    }

    fun addHideAnimatorListener(listener: Animator.AnimatorListener) {
        hideAnimator?.addListener(listener)
    }

    fun cancelAnimations() {
        showAnimator?.cancel()
        hideAnimator?.cancel()
        // Clears only a view animation on animView. The margin stays wherever the cancelled
        // animator last put it.
        animView.clearAnimation()
    }


    //添加变化监听者
    fun addListener(listener: GuidePanelHelper?) {
        // Null listeners and listeners already in the list are ignored.
        if (listener != null && !containsListener(listener)) {
            listeners.add(WeakReference(listener))
        }
    }

    private fun containsListener(listener: GuidePanelHelper): Boolean {
        for (listenerWeakReference in listeners) {
            // Compared with ==, so equals decides what counts as a duplicate.
            if (listenerWeakReference.get() == listener) {
                return true
            }
        }
        return false
    }

    private fun dispatchAnimationStarted(isShow: Boolean) {
        for (weakReference in listeners) {
            val listener = weakReference.get()
            listener?.onAnimationStart(isShow)
        }
    }

    /**
     * start and end are total heights. now is the current animator value, between 0 and
     * shadowOffset, or slightly below 0 at the end of a hide.
     */
    private fun dispatchHeightChanged(start: Int, end: Int, now: Int, isShow: Boolean) {
        for (weakReference in listeners) {
            val listener = weakReference.get()
            listener?.onHeightChanged(start, end, now, isShow)
        }
    }

    private fun dispatchAnimationCancelled(isShow: Boolean) {
        for (weakReference in listeners) {
            val listener = weakReference.get()
            listener?.onAnimationCancel(isShow)
        }
    }

    private fun dispatchAnimationEnded(isShow: Boolean) {
        for (weakReference in listeners) {
            val listener = weakReference.get()
            listener?.onAnimationEnd(isShow)
        }
    }

    private fun changeBottomMarginTop(value: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.printLog("RGGuidePanelICarBottomAnimatorHelper", "changeBottomMarginTop value = $value")
        }
        // The margin is changed only when animView has margin layout params. The parent is resized
        // either way.
        if (animView.layoutParams is ViewGroup.MarginLayoutParams) {
            (animView.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = value
                animView.layoutParams = this
            }
        }
        parentView.layoutParams?.run {
            // The parent height follows the margin. Example: baseHeight 200, a shadow-bottom
            // dimension of 10 and a margin of 140 give 350.
            this.height = baseHeight + JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_bottom) + value
            parentView.layoutParams = this
        }
    }

    companion object {

        /**
         * Static callbacks that take the helper explicitly. Each frame moves the margin by the
         * animated value and reports it, passing the panel heights as start and end.
         */
        private fun onShowAnimatorUpdate(helper: ICarBottomAnimatorHelper, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Int
            helper.changeBottomMarginTop(helper.marginOffset + value)
            helper.dispatchHeightChanged(helper.panelHeight, helper.panelHeight + helper.shadowOffset, value, true)
        }

        private fun onHideAnimatorUpdate(helper: ICarBottomAnimatorHelper, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Int
            helper.changeBottomMarginTop(helper.marginOffset + value)
            helper.dispatchHeightChanged(helper.panelHeight + helper.shadowOffset, helper.panelHeight, value, false)
        }
    }

}
