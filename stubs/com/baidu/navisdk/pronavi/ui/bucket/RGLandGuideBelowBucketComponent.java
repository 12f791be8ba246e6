// Stands in for the navigation SDK's bucket below the landscape guide panel: a bucket like the left one whose
// config names no items (the SDK's config of this bucket can't be had).
package com.baidu.navisdk.pronavi.ui.bucket;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.base.bucket.PriorityBucket;

public class RGLandGuideBelowBucketComponent extends RGLeftBucketComponent {

    public RGLandGuideBelowBucketComponent(UiContext context) {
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
