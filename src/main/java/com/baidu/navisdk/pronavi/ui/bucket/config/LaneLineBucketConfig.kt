/*
 * Supplies the item layout for one bucket: each populate hook appends ItemConfig entries to the
 * list it is given, one hook per phase, while the enter, exit, reset and refresh hooks leave the
 * list untouched. Entries refer to one another by their first argument through addBefore and
 * addAfter. Where both ends of such a link are in the same hook, the link is recorded on both
 * entries, so changing one entry's links means updating its partner too.
 */
package com.baidu.navisdk.pronavi.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.PriorityBucket
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket.ItemLocation

open class LaneLineBucketConfig(
    uiContext: UiContext
) : PriorityBucket(uiContext) {

    override fun onEnter(itemSet: ArrayList<ItemConfig>) {
    }

    override fun onExit(itemSet: ArrayList<ItemConfig>) {
    }

    override fun onReset(itemSet: ArrayList<ItemConfig>) {
    }

    override fun onRefresh(itemSet: ArrayList<ItemConfig>) {
    }

    override fun populateStartup(itemSet: ArrayList<ItemConfig>) {
        itemSet.add(ItemConfig(111,111, 0, ItemLocation.START, 2))

        // Here 48 names 49 in addAfter and 49 names 48 in addBefore, and the navigation hook keeps
        // the same pair.
        itemSet.add(ItemConfig(48, 4, 1, ItemLocation.START, 2).addAfter(49))
        itemSet.add(ItemConfig(49, 3, 2, ItemLocation.START, 2).addBefore(48))
    }

    override fun populateNavigation(itemSet: ArrayList<ItemConfig>) {
        itemSet.add(ItemConfig(2, 3, 5, ItemLocation.START).addBefore(3, 38, 48))
        itemSet.add(ItemConfig(38, 3, 7, ItemLocation.START).addBefore(3, 48).addAfter(2))
        itemSet.add(ItemConfig(3, 4, 10, ItemLocation.START).addAfter(38, 2))

        itemSet.add(ItemConfig(48, 4, 14, ItemLocation.START, 1).addAfter(38, 2, 49))
        itemSet.add(ItemConfig(49, 3, 11, ItemLocation.START, 1).addBefore(48))

        itemSet.add(ItemConfig(28, 10, 0, ItemLocation.END))
    }

    override fun populateArrival(itemSet: ArrayList<ItemConfig>) {
        // These are the same entries as in route preview, except that 40 here also passes a fifth
        // argument of 1.
        itemSet.add(ItemConfig(40, 100, 3, ItemLocation.END, 1))
        itemSet.add(ItemConfig(41, 100, 4, ItemLocation.END))
    }

    override fun populateRoutePreview(itemSet: ArrayList<ItemConfig>) {
        itemSet.add(ItemConfig(40, 100, 3, ItemLocation.END))
        itemSet.add(ItemConfig(41, 100, 4, ItemLocation.END))
    }

    override fun populateOffRoute(itemSet: ArrayList<ItemConfig>) {
        // The off-route entries use a six-argument ItemConfig form. Among 46, 50 and 19, each link
        // is mirrored: for example, 50 names 46 in addBefore, and 46 names 50 in addAfter.
        itemSet.add(ItemConfig(46, 15, 5, 2, ItemLocation.END, 0).addBefore(19, 47).addAfter(50))
        itemSet.add(ItemConfig(50, 15, 4, 2, ItemLocation.END, 0).addBefore(19, 47, 46))
        itemSet.add(ItemConfig(19, 6, 3, 2, ItemLocation.END, 0).addAfter(47, 46, 50))

        itemSet.add(ItemConfig(29, 10, 0, ItemLocation.END))

        itemSet.add(ItemConfig(24, 1, 2, ItemLocation.END))

        itemSet.add(ItemConfig(23, 1, 15, ItemLocation.END))
    }

}
