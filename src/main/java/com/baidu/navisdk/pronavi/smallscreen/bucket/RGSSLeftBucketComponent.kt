/*
 * Left small-screen bucket: it loads the config's startup items (bucketType 0) into the bucket
 * view found under the left bucket id. It also handles API request 1017 by refreshing the
 * visibility of the speed items when the reported state is 2.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.AceSpeedItem
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.SpeedItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.LogModule

class RGSSLeftBucketComponent(context: UiContext) :
    RGSSBaseBucketComponent<UiContext>(context, 0) {

    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "execute: $apiRequest")
        }
        val apiResult: ApiResult?
        if (apiRequest.getApiId() == 1017) {
            val state = apiRequest.get("paramA") as Int
            refreshBtnVisible(state, apiRequest)
            apiResult = null
        } else {
            apiResult = super.handleApi(apiRequest)
        }
        return apiResult
    }

    /**
     * The found bucket is registered with setBucket and returned as this component's view, so
     * onCreate can lay it out and load into it. A null parent view leaves the bucket unset.
     */
    override fun onCreateView(index: Int, view: View?): View? {
        if (view != null) {
            var viewGroup = view.findViewById<BNViewPriorityBucket>(R.id.nsdk_ss_rg_left_bucket)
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

    private fun refreshBtnVisible(state: Int, request: ApiRequest?) {
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "refreshBtnVisible: " + RouteGuideUtil.describe(state) + "," + request)
        }
        // Only state 2 acts: items 52 and 53 are refreshed if getItemOfType finds them with the
        // expected types, and any other state only logs.
        when (state) {
            2 -> {
                val item = getItemOfType(52, SpeedItem::class.java)
                item?.refreshVisible()
                val aceItem = getItemOfType(53, AceSpeedItem::class.java)
                aceItem?.refreshVisible()
            }
        }
    }

    override fun getName(): String {
        return "RGSSLeftBucketComponent"
    }
}
