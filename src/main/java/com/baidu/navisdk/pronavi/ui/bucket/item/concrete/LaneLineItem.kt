/*
 * Wraps a RouteGuideSubView in a full-size RelativeLayout and decides whether that item is shown.
 * It does this by combining an integer panel mode with a yes-or-no answer from the lane line
 * component's API. The mode comes from RouteGuideProgressViewModel's progress LiveData through one
 * shared observer, which observeData registers and unobserveData removes. Whenever the mode
 * changes, refreshVisible runs, and that leads back into getVisibility. The sub view exists only
 * after createView, and until then every use of it is skipped through null-safe calls.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.util.common.LogModule

class LaneLineItem(
    businessContext: UiContext,
    itemConfig: ItemConfig,
    lifecycleOwner: LifecycleOwner?
) : BucketItem(businessContext, itemConfig, lifecycleOwner) {

    /**
     * This is set only by createView.
     */
    private var subView: RouteGuideSubView? = null
    /**
     * The mode starts at 1, so the item can be shown before any mode arrives.
     */
    private var panelMode = 1

    /**
     * Null values are ignored, so the last known mode is kept.
     */
    private val modeObserver = Observer<Int?> { mode ->
        mode?.let { updateGuidePanelMode(it) }
    }

    private fun updateGuidePanelMode(mode: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "updateGuidePanelMode: $mode")
        }
        // Nothing happens unless the mode changes. Any change refreshes: a mode other than 1
        // hides the item, and mode 1 shows it again when the lane component allows.
        if (panelMode != mode) {
            panelMode = mode
            refreshVisible()
        }
    }

    // Asks the lane line component's API whether the item should be shown.
    private fun checkApiResult(): Boolean {
        // A null anywhere in this chain gives false, which keeps the item hidden.
        return businessContext?.getApiCenter()
            ?.target("RGNormalLaneLineComponent")
            ?.find(10001)
            ?.execute()
            ?.getBoolean("resultA") ?: false
    }

    override fun getVisibility(visibility: Int): Int {
        // The sub view's card view is hidden on every call, whatever result is returned.
        subView?.cardView?.visibility = View.GONE
        // The mode is checked first, so for a mode of 2 the result is GONE and the API is never
        // queried.
        if (panelMode != 1) return View.GONE
        return if (checkApiResult()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subView?.destroy()
    }

    override fun observeData() {
        super.observeData()

        // Without an owner, the observer is never registered, and the mode stays at its last
        // value.
        val owner = lifecycleOwner ?: return
        businessContext.getViewModel(RouteGuideProgressViewModel::class.java)
            ?.getProgressLiveData()
            ?.observe(owner, modeObserver)
    }

    override fun unobserveData() {
        super.unobserveData()

        // The same modeObserver instance must be passed here, so that removal matches the
        // registration made in observeData.
        businessContext.getViewModel(RouteGuideProgressViewModel::class.java)
            ?.getProgressLiveData()
            ?.removeObserver(modeObserver)
    }

    fun getSubView(): RouteGuideSubView? = subView

    companion object {
        private const val TAG = "LaneLineItem"
    }

    override fun createView(parentView: ViewGroup, viewType: Int, context: Context, isOnScreen: Boolean): View {
        val root = RelativeLayout(context)
        val view = RouteGuideSubView(
            businessContext.context,
            null,
            businessContext.mapModeParams,
            102
        )
        subView = view
        // A view can have only one parent, so the root is detached from any earlier parent, and
        // that parent is hidden, before addView below.
        view.rootView.parent?.let { parent ->
            (parent as View).visibility = View.GONE
            (view.rootView.parent as ViewGroup).removeView(view.rootView)
        }
        view.prepare()
        view.show()
        val layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The sub view stays at its own size and is centred horizontally inside the root, which
        // fills its parent.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        root.addView(view.rootView, layoutParams)
        return root
    }

    override fun isFullWidth(): Boolean {
        return true
    }
}
