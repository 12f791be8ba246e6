package com.baidu.navisdk.ui.chargelist

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The smoothScroller on ChargeListView can use this start snap.
 */
class SnapScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * Always aligns the target item with the start of the list.
     */
    override fun getVerticalSnapPreference(): Int {
        // Vertical lists put the target item's top at the list's top rather than scrolling only
        // until it is visible.
        return SNAP_TO_START
    }
}
