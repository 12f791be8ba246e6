// Stands in for the navigation SDK's bucket item factory: makes the item a bucket config names by id.
// Ids map to the first-commit items that are in the build, as their configs name them (111 lane line,
// 110 truck avoidance reminder); other ids make none until their items come in.
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import androidx.lifecycle.LifecycleOwner;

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
            default:
                return null;
        }
    }
}
