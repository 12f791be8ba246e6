package com.baidu.navisdk.pronavi.smallscreen.bucket

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.BaseBucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import java.util.ArrayList

/**
 * Small-screen config: only hooks d and g add items, so the other list hooks contribute nothing.
 */
open class SmallScreenBucketConfig(context: UiContext) : BaseBucketConfig(context) {

    override fun a(list: ArrayList<ItemConfig>) {

    }

    override fun b(list: ArrayList<ItemConfig>) {

    }

    override fun c(list: ArrayList<ItemConfig>) {

    }

    override fun d(list: ArrayList<ItemConfig>) {
        // Item 52 is placed at START and linked to ids 54 and 53.
        list.add(ItemConfig(52, 3, 5, BNViewPriorityBucket.ItemLocation.START).setLinkedIds(54, 53))
    }

    override fun e(list: ArrayList<ItemConfig>) {

    }

    override fun f(list: ArrayList<ItemConfig>) {

    }

    override fun g(list: ArrayList<ItemConfig>) {
        // Item 51 is placed at END with a third argument of 0, where item 52 uses 5.
        list.add(ItemConfig(51, 10, 0, BNViewPriorityBucket.ItemLocation.END))
    }

    override fun h(list: ArrayList<ItemConfig>) {

    }

    override fun i(list: ArrayList<ItemConfig>) {

    }
}
