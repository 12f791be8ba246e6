// Stands in for the navigation SDK's bucket item factory: makes the item a bucket config names by id.
// None of the SDK's first-commit items is in the build yet, so it makes none; ids map to items as they
// come in (111 lane line, 2 interval speed, 110 truck avoidance reminder, as their callers name them).
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;

public class BucketFactory {

    /** The item of the config's id, or null when no item of that id is known. */
    public BucketItem createItem(UiContext context, ItemConfig config, LifecycleOwner owner) {
        return null;
    }
}
