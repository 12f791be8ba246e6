/*
 * Runs as a WorkerTask that scrolls a ChargeListView's recycler by setting the view's
 * smoothScroller target and passing that scroller to the RecyclerView's layout manager. When
 * smooth is false, it first reads the visible range from chargeListView.layoutManager and returns
 * early if the target is already on screen.
 */
package com.baidu.navisdk.ui.chargelist

import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * Scrolls the charge list to [position]; unless [smooth] is set, it only scrolls
 * when the target item is not already visible.
 */
class SmoothScrollTask(private val smooth: Boolean,
                       private val chargeListView: ChargeListView,
                       private val position: Int) : WorkerTask("smoothScrollToPosition") {
    override fun run() {
        if (smooth) {
            // The target must be set before startSmoothScroll, because the same scroller object on
            // chargeListView is reused for every scroll. The safe call skips scrolling if no
            // layout manager is attached.
            chargeListView.smoothScroller.targetPosition = position
            chargeListView.chargeListRecyclerView.layoutManager?.startSmoothScroll(chargeListView.smoothScroller)
        } else {
            val firstVisibleItemPosition =
                    chargeListView.layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition =
                    chargeListView.layoutManager.findLastVisibleItemPosition()
            if (LogModule.COMMON_UI.d()) {
                LogModule.COMMON_UI.e("ChargeListView", "smoothScrollToPosition --> position = $position, firstVisibleItemPosition = $firstVisibleItemPosition, lastVisibleItemPosition = $lastVisibleItemPosition")
            }
            // The range is inclusive. For example, with visible items 3..7, position 5 returns
            // here and position 8 scrolls.
            if (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                return
            }
            chargeListView.smoothScroller.targetPosition = position
            chargeListView.chargeListRecyclerView.layoutManager?.startSmoothScroll(chargeListView.smoothScroller)
        }
    }

}
