/*
 * Builds one horizontal row of equal-width route tabs, one per RouteItem, with thin dividers
 * between neighbours. setRoutes records whether there is more than one route and then rebuilds the
 * row. Tab and divider views are cached by position and reused across rebuilds. A tab click
 * reports its index and item to the listener registered with setTabItemSelectChangeListener. The
 * orientation stored by updateOrientation is read on the next rebuild to choose tab spacing.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.RouteItem
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.util.ViewUtil

class RouteTabContainer(context: Context) : LinearLayout(context) {

    /**
     * Cached tab views indexed by route position; the view at index i is reused for the i-th route
     * on later rebuilds.
     */
    private val routeTabViews = mutableListOf<RouteTabItemView>()
    private val divideViews = mutableListOf<View>()
    private var hasMultipleRoutes = false
    private var itemSelectListener: ((Int, RouteItem) -> Unit)? = null
    var mCurOrientation = 0

    init {
        orientation = HORIZONTAL
    }

    /**
     * Detaches every child, then adds a tab per item with a divider between neighbours, so three
     * routes give tab, divider, tab, divider, tab. A null list leaves the row empty.
     */
    private fun populateTabs(items: ArrayList<RouteItem>?, selectedIndex: Int) {
        removeAllViews()
        if (items != null) {
            // Both arms of the size check yield the same left margin: the icar dimension in
            // landscape icar mode, otherwise the 15dp dimension.
            val itemSpace = if (items.size >= 3) {
                if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && ScreenUtil2.isIcarMode()) {
                    ViewUtil.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_left)
                } else {
                    ViewUtil.getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
                }
            } else {
                if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && ScreenUtil2.isIcarMode()) {
                    ViewUtil.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_left)
                } else {
                    ViewUtil.getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
                }
            }
            items.forEachIndexed { index, item ->
                addTabItem(index, item, itemSpace, selectedIndex == index)
                if (index < items.size - 1) {
                    addDivider(index)
                }
            }
        }
    }

    fun setRoutes(routes: ArrayList<RouteItem>?, selectedIndex: Int) {
        // Set before populating because addTabItem passes it to each tab's bindItem; a null list
        // or a single route gives false.
        hasMultipleRoutes = (routes?.size ?: 0) > 1
        populateTabs(routes, selectedIndex)
    }

    fun setTabItemSelectChangeListener(listener: (Int,RouteItem) -> Unit) {
        itemSelectListener = listener
    }

    /**
     * An existing LinearLayout.LayoutParams is kept and only its margins are overwritten, so the
     * tab keeps width 0 and weight 1 from its first add. The click listener is replaced on every
     * bind so it reports the current index and item.
     */
    private fun addTabItem(index: Int, item: RouteItem, margin: Int, selected: Boolean) {
        val tabItemView = if (routeTabViews.size>index) {
            routeTabViews[index]
        } else {
            RouteTabItemView(context).also { routeTabViews.add(it) }
        }.apply {
            var layoutParams = layoutParams as? LayoutParams
            if (layoutParams == null) {
                layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
            }
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = ViewUtil.getDimensionPixelOffset(R.dimen.navi_dimens_5dp)
            bindItem(item, hasMultipleRoutes)
            setSelected(selected)
            setOnClickListener {
                itemSelectListener?.invoke(index, item)
            }
            this@RouteTabContainer.addView(this, layoutParams)
        }
    }

    private fun setDivideColor(view: View) {
        ViewUtil.setBackgroundColor(view, R.color.bnav_multi_route_3tab_item_divide_color)
    }

    /**
     * Divider i sits after tab i; its 1px width and 12dp top and bottom margins are set only when
     * it has no params yet.
     */
    private fun addDivider(index: Int) {
        val dividerView = if (index < divideViews.size) {
            divideViews[index]
        } else {
            View(context).also { divideViews.add(it) }
        }.apply {
            setDivideColor(this)
            var layoutParams = layoutParams as? LayoutParams
            if (layoutParams == null) {
                layoutParams = LayoutParams(1, LayoutParams.MATCH_PARENT).apply {
                    val topBottomMargin = ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
                    setMargins(0, topBottomMargin, 0, topBottomMargin)
                }
            }
            addView(this, layoutParams)
        }
    }

    fun setNightMode(nightMode: Boolean) {
        routeTabViews.forEach {
            it.applyTheme(nightMode)
        }
        divideViews.forEach {
            setDivideColor(it)
        }
    }

    /**
     * Tabs react immediately, but existing tab margins keep the old spacing until the next
     * setRoutes.
     */
    fun updateOrientation(orientation: Int) {
        mCurOrientation = orientation
        routeTabViews.forEach {
            it.onModeChanged(orientation)
        }
    }

    /**
     * Forgets the cached views without detaching them from the row, so the next setRoutes builds
     * new tabs and dividers.
     */
    fun clearViews() {
        routeTabViews.clear()
        divideViews.clear()
    }
}
