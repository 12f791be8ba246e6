/*
 * Supplies the item configs the small-screen buckets load. loadItems asks PriorityBucket.getItems
 * for STARTUP on the left and NAVIGATION on the right, and the two overrides below fill those
 * lists.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.PriorityBucket
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import java.util.ArrayList

/**
 * Small-screen config: only the startup and navigation hooks add items (the left and the right bucket's), so the other list hooks contribute nothing.
 */
open class SmallScreenBucketConfig(context: UiContext) : PriorityBucket(context) {

    override fun onEnter(list: ArrayList<ItemConfig>) {

    }

    override fun onExit(list: ArrayList<ItemConfig>) {

    }

    override fun onReset(list: ArrayList<ItemConfig>) {

    }

    override fun populateStartup(list: ArrayList<ItemConfig>) {
        // Config id 52 is the id the left component later looks up as a SpeedItem. It goes on the
        // START side of the left bucket.
        list.add(ItemConfig(52, 3, 5, BNViewPriorityBucket.ItemLocation.START).addBefore(54, 53))
    }

    override fun onRefresh(list: ArrayList<ItemConfig>) {

    }

    override fun populateArrival(list: ArrayList<ItemConfig>) {

    }

    override fun populateNavigation(list: ArrayList<ItemConfig>) {
        // Config id 51 goes on the END side of the right bucket, the only item this config adds
        // there.
        list.add(ItemConfig(51, 10, 0, BNViewPriorityBucket.ItemLocation.END))
    }

    override fun populateRoutePreview(list: ArrayList<ItemConfig>) {

    }

    override fun populateOffRoute(list: ArrayList<ItemConfig>) {

    }
}
