/*
 * Manages the regular lane-line view and answers other components through handleApi: visibility,
 * visible width, bounding rect, colorful state, size refreshes, image updates and show or hide
 * commands. Showing is refused in fuzzy mode, in VDR fuzzy mode and in map mode 2. Each hide, and
 * each show that is not refused, posts api 1017 with 111 to RGLandGuideBelowBucketComponent to
 * refresh the left bucket item. A show that finds a view also calls RGBucketGroupComponent api
 * 2022. Icon updates go both to this view and to a lane view fetched through api 122661. The view
 * is created once and dropped in onRelease.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.NavSearchCallback
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil

/**
 * 普通车道线UI组件
 */
class RGNormalLaneLineComponent(context: UiContext) : RGUiComponent<UiContext>(context), NavSearchCallback {

    // 车道线
    private var mLaneLineView: RGMMLaneLineView? = null

    /**
     * Asks RGLandGuideBelowBucketComponent for its lane view; returns null when there is no
     * response or no "resultA".
     */
    private fun getBelowGuideLaneLineView(): RGMMLaneLineView? {
        val response = uiContext.obtainApi().target("RGLandGuideBelowBucketComponent").apiId(122661)
                .call()
        return if (response?.get("resultA") != null) {
            response.get("resultA") as RGMMLaneLineView
        } else {
            null
        }
    }

    /**
     * Reports 0 when there is no view, or when the lane is colorful and the lane-width setting is
     * off. For example, colorful true with the setting false gives 0; otherwise the view's own
     * lane width is returned.
     */
    private fun getVisibleLaneLineWidth(): Int {
        val laneLineView = mLaneLineView?.let { laneLineView ->
            if (laneLineView.isColorfulLane() && !BNSettingManager.isLaneWidthEnabled()) {
                null
            } else {
                laneLineView
            }
        }
        return laneLineView?.getLaneWidth() ?: 0
    }

    /**
     * Null when no view has been created or after release.
     */
    private fun getLaneLineRect(): Rect? {
        return mLaneLineView?.getLaneRect()
    }

    /**
     * Hiding is not blocked by the fuzzy or map-mode checks, and the bucket refresh runs even
     * without a view.
     */
    private fun hideLaneLineView() {
        mLaneLineView?.hide()
        // 刷新左侧bucket中车道线item
        refreshLeftBucketItemVisible(111)
    }

    private fun showLaneLineView() {
        // The three checks run in order. Any refusal returns before the bucket refresh, so the
        // left bucket item is not refreshed either.
        if (RGControlHub.getInstance().isFuzzyMode()) {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "showLaneLineView: isFuzzyMode")
            return
        }

        if (RGControlHub.getInstance().isVdrFuzzyMode()) {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "showLaneLineView: isVdrFuzzyMode")
            return
        }

        if (RouteGuideManager.getInstance().getMapMode() == 2) {
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "showLaneLineView: isD3Mode")
            return
        }
        // The bucket group is notified only when a view exists to be shown.
        mLaneLineView?.let {
            it.show()
            uiContext.obtainApi()?.target("RGBucketGroupComponent")?.apiId(2022)?.call()
        }
        // 刷新左侧bucket中车道线item
        refreshLeftBucketItemVisible(111)
    }

    private fun refreshLeftBucketItemVisible(state: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "refreshLeftBucketItemVisible: ${RouteGuideUtil.visibilityToString(state)}")
        }
        // Sent with post, so no result is read; both callers pass 111.
        uiContext.obtainApi()?.target("RGLandGuideBelowBucketComponent")?.apiId(1017)?.param(state)?.post()
    }

    override fun createContainerView(viewType: Int, view: View?): ViewGroup? {
        containerView = view as? ViewGroup
        return super.createContainerView(viewType, view)
    }

    override fun onCreateView(viewType: Int, view: View?): View? {
        // Created only when absent, so a repeated onCreateView keeps the existing view and its
        // state.
        if (mLaneLineView == null) {
            mLaneLineView = NewGuideManager.getInstance().createLaneLineView(uiContext.getContext(), containerView, ViewUtil.isDayStyle())
        }
        return super.onCreateView(viewType, view)
    }

    override fun onShow() {
        super.onShow()
        mLaneLineView?.onShow()
    }

    override fun onRelease() {
        super.onRelease()
        mLaneLineView?.release()
        mLaneLineView = null
    }

    /**
     * Null before creation and after release.
     */
    override fun getViews(): Array<View>? {
        return mLaneLineView?.getViews()
    }

    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        // Ids 10001, 10002, 10006 and 10007 return a result. Command ids fall through to the null
        // return at the end.
        when (apiRequest.getApiId()) {
            10001 -> {
                // False when there is no view.
                return ApiResult.obtain().setResult(mLaneLineView?.isShowing() ?: false)
            }
            10002 -> {
                return ApiResult.obtain().setResult(getVisibleLaneLineWidth())
            }
            10003 -> {
                showLaneLineView()
            }
            10004 -> {
                hideLaneLineView()
            }
            10005 -> {
                updateLaneLineImage(apiRequest.get("paramA") as ArrayList<Int>?)
            }
            10006 -> {
                return ApiResult.obtain().setResult(getLaneLineRect())
            }
            10007 -> {
                // RGEnlargeLaneLineComponent reads this answer in guide mode 2 to decide whether
                // it may show.
                return ApiResult.obtain().setResult(mLaneLineView?.isColorfulLane() ?: false)
            }
            10008 -> {
                mLaneLineView?.refreshMaxWidth()
            }
            10009 -> {
                mLaneLineView?.refreshMaxHeight()
            }
            else -> return super.handleApi(apiRequest)
        }
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Unlike the enlarged component, the view is neither re-created nor released here; it only
        // relayouts and restyles.
        mLaneLineView?.onOrientationChanged(containerView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 101)
        mLaneLineView?.updateStyle(ViewUtil.isDayStyle())
    }

    /**
     * 更新lane line资源
     * @param iconIdList 资源id
     */
    private fun updateLaneLineImage(iconIdList: ArrayList<Int>?) {
        // Each target is guarded on its own, so a failure on this view still lets the below-guide
        // view get the same icons.
        try {
            mLaneLineView?.updateLaneImages(iconIdList)
        } catch (e: Exception) {
            LogUtil.e(tag, "Exception - updateLaneLineImage,$e")
        }
        // The below-guide view is looked up afresh on every update rather than cached.
        getBelowGuideLaneLineView()?.let {
            try {
                it.updateLaneImages(iconIdList)
            } catch (e: Exception) {
                LogUtil.e(tag, "Exception - updateLaneLineImage BelowGuide,$e")
            }
        }
    }

    /**
     * RGEnlargeLaneLineComponent targets this string for api 10007.
     */
    override fun getComponentName(): String {
        return "RGNormalLaneLineComponent"
    }

    override fun isOverlay(): Boolean {
        return false
    }
}
