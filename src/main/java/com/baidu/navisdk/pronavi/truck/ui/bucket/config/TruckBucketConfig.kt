/*
 * Extends the lane-line bucket configuration by appending one more navigation item at the START
 * location.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.LaneLineBucketConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket

/**
 * 货车导航的bucket配置
 */
class TruckBucketConfig(uiContext: UiContext) : LaneLineBucketConfig(uiContext) {

    override fun populateNavigation(list: ArrayList<ItemConfig>) {
        super.populateNavigation(list)
        // Added after super, so it comes after every item the parent put in the list; the three
        // numbers go to ItemConfig as they stand.
        list.add(
            ItemConfig(
                110,
                110,
                11,
                BNViewPriorityBucket.ItemLocation.START
            )
        )
    }
}
