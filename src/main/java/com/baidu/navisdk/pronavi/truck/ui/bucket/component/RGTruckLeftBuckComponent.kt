/*
 * Supplies the truck-specific bucket configuration to the navigation page's left bucket area. It
 * also supplies a default BucketFactory.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.component

import com.baidu.navisdk.pronavi.truck.ui.bucket.config.TruckBucketConfig
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory

/**
 * 导航页面:左区域控制层
 *
 */
class RGTruckLeftBuckComponent(context: UiContext) : RGLeftBucketComponent(context) {

    override fun initBuckets() {
        // A config or factory that is already set is kept; only missing ones are created.
        if (bucketConfig == null) {
            bucketConfig = TruckBucketConfig(mContext)
        }
        if (bucketFactory == null) {
            bucketFactory = BucketFactory()
        }
    }
}
