// Stands in for the navigation SDK's bucket item factory: makes the item a bucket config names by id.
// Ids map to the bucket items in this source tree, as their configs and buckets name them
// (111 lane line, 110 truck avoidance reminder, 52 small-screen speed, 53 its ACE speed, 54 its interval
// speed, the third item the small-screen config links to 52); other ids make none.
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.smallscreen.bucket.item.AceSpeedItem;
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.IntervalSpeedItem;
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.SpeedItem;
import com.baidu.navisdk.pronavi.truck.ui.bucket.item.RGTruckAvoidanceReminderView;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LaneLineItem;

public class BucketFactory {

    /** The item of the config's id, or null when no item of that id is known. */
    public BucketItem createItem(UiContext context, ItemConfig config, LifecycleOwner owner) {
        switch (config.id) {
            case 111:
                return new LaneLineItem(context, config, owner);
            case 110:
                return new RGTruckAvoidanceReminderView(context, config, owner);
            case 52:
                return new SpeedItem(context, config, owner);
            case 53:
                return new AceSpeedItem(context, config, owner);
            case 54:
                return new IntervalSpeedItem(context, config, owner);
            default:
                return null;
        }
    }
}
