/*
 * Right small-screen bucket: it loads the config's navigation items (bucketType 1) into the bucket
 * view found under the right bucket id, and it handles no API requests of its own.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.LogModule

class RGSSRightBucketComponent(context: UiContext) : RGSSBaseBucketComponent<UiContext>(context,
    1) {

    /**
     * As on the left side, the found bucket is registered and returned, and a null parent view
     * gives null with no bucket set.
     */
    override fun onCreateView(index: Int, view: View?): View? {
        if (view != null) {
            var viewGroup = view.findViewById<BNViewPriorityBucket>(R.id.nsdk_ss_rg_right_bucket)
            setBucket(viewGroup)
            return getBucket()
        } else {
            val log = LogModule.PRO_NAV
            if (log.c()) {
                log.c(TAG, "onContentViewCreate: parentModuleContentView is null ")
            }
            return null
        }
    }

    override fun getName(): String {
        return "RGSSRightBucketComponent"
    }
}
