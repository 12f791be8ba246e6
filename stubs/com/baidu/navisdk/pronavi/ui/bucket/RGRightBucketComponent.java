// Stands in for the navigation SDK's right bucket of the guidance page: a bucket like the left one whose
// config names no items (the SDK's right-side config can't be had).
package com.baidu.navisdk.pronavi.ui.bucket;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.base.bucket.PriorityBucket;

public class RGRightBucketComponent extends RGLeftBucketComponent {

    public RGRightBucketComponent(UiContext context) {
        super(context);
    }

    @Override
    protected void initBuckets() {
        if (bucketConfig == null) {
            bucketConfig = new PriorityBucket(mContext);
        }
        super.initBuckets();
    }
}
