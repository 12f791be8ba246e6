// Stands in for the navigation SDK's charging-station list view: a vertical list that scrolls a
// picked station to its top.
package com.baidu.navisdk.ui.chargelist

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ChargeListView(context: Context) : FrameLayout(context) {
    val layoutManager = LinearLayoutManager(context)
    val chargeListRecyclerView = RecyclerView(context).also { it.layoutManager = layoutManager }
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    init {
        addView(chargeListRecyclerView)
    }
}
