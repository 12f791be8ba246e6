/*
 * Manages an enlarged lane-line view. The view is created when the view is created and again on
 * configuration change, but only while the guide mode or the screen limits allow it; otherwise it
 * is released. Other components reach it through handleApi: id 10001 returns its lane width, 10002
 * pushes new lane icon ids, and 10003 shows or hides it. In guide mode 2, a show request first
 * asks RGNormalLaneLineComponent through api 10007 and is skipped unless the answer is true.
 * onShow and onRelease are forwarded to the view, and the reference is dropped after release.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil

/**
 * 放大车道线UI组件
 */
class RGEnlargeLaneLineComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    // 放大的车道线
    private var mEnlargeLaneLineView: RGMMLaneLineView? = null

    /**
     * 获取当前车道线宽度
     */
    private fun getLaneLineWidth(): Int {
        // Returns 0 while no enlarged view exists, for example after onRelease or when
        // shouldShowEnlargeLaneLine was false at creation.
        return mEnlargeLaneLineView?.getLaneWidth() ?: 0
    }

    /**
     * 向常规车道线组件查询车道线状态（接口10007）
     */
    private fun isNormalLaneLineAvailable(): Boolean {
        // A null response, or a missing or false "resultA", counts as unavailable; only an
        // explicit true passes.
        return uiContext.obtainApi().target("RGNormalLaneLineComponent").apiId(10007).call()?.getBoolean("resultA") == true
    }

    /**
     * 判断是否显示放大车道线
     */
    private fun shouldShowEnlargeLaneLine(): Boolean {
        // Guide mode 1 always shows. Otherwise the view shows when the UI is not in limited state,
        // or when it is and ScreenUtil2 allows enlarged views. So only the limited state without
        // that permission hides it.
        return if (1 == RouteGuideUtil.getGuideMode()) {
            true
        } else !uiContext.isInLimitedState() || uiContext.isInLimitedState() && ScreenUtil2.canShowEnlargeView()
    }

    override fun createContainerView(viewType: Int, view: View?): ViewGroup? {
        // Keeps the supplied view as the container that createEnlargeLaneLineView attaches to; a
        // view that is not a ViewGroup yields null.
        containerView = view as? ViewGroup
        return super.createContainerView(viewType, view)
    }

    override fun onCreateView(viewType: Int, view: View?): View? {
        super.onCreateView(viewType, view)
        // Resets first so an earlier view is not kept when the show condition now fails. The
        // method returns null because the lane view lives inside containerView rather than being
        // returned.
        mEnlargeLaneLineView = null
        if (shouldShowEnlargeLaneLine()) {
            mEnlargeLaneLineView =
                NewGuideManager.getInstance().createEnlargeLaneLineView(uiContext.getContext(), containerView, ViewUtil.isDayStyle())
        }
        return null
    }

    override fun onShow() {
        super.onShow()
        mEnlargeLaneLineView?.onShow()
    }

    override fun onRelease() {
        super.onRelease()
        mEnlargeLaneLineView?.release()
        // Cleared after release so later API requests and lifecycle calls do nothing.
        mEnlargeLaneLineView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Re-checks the show condition on each configuration change. If showing is newly allowed,
        // the view is created; if it is no longer allowed, the view is released.
        if (shouldShowEnlargeLaneLine()) {
            if (mEnlargeLaneLineView == null) {
                mEnlargeLaneLineView =
                    NewGuideManager.getInstance().createEnlargeLaneLineView(uiContext.getContext(), containerView, ViewUtil.isDayStyle())
            }
        } else {
            mEnlargeLaneLineView?.release()
            mEnlargeLaneLineView = null
        }
        // A missing configuration falls back to portrait; the normal component passes 101 where
        // this one passes 100.
        mEnlargeLaneLineView?.onOrientationChanged(containerView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT, 100)
        // Runs after a possible re-creation so that a new view also gets the current day or night
        // style.
        mEnlargeLaneLineView?.updateStyle(ViewUtil.isDayStyle())
    }

    /**
     * 更新车道线显隐状态
     * @param show 是否显示
     */
    private fun setEnlargeLaneVisible(show: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(tag, "setEnlargeLaneShow: $show")
        }
        mEnlargeLaneLineView?.let {
            if (show) {
                // In guide mode 2, when the normal component does not report true, the view is
                // neither shown nor hidden.
                if (RouteGuideUtil.getGuideMode() == 2 && !isNormalLaneLineAvailable()) {
                    return
                }
                it.show()
            } else it.hide()
        }
    }

    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        // Ids 10002 and 10003 are commands with a null result; unknown ids go to the base class.
        return when (apiRequest.getApiId()) {
            10001 -> {
                ApiResult.obtain().setResult(getLaneLineWidth())
            }
            10002 -> {
                // paramA carries the lane icon id list; a null list is passed through to the view.
                updateEnlargeLaneLineImage(apiRequest.get("paramA") as ArrayList<Int>?)
                null
            }
            10003 -> {
                // Callers must supply a Boolean paramA for this id.
                setEnlargeLaneVisible(apiRequest.get("paramA") as Boolean)
                null
            }
            else -> super.handleApi(apiRequest)
        }
    }

    /**
     * 更新lane line资源
     * @param iconIdList 资源id
     */
    private fun updateEnlargeLaneLineImage(iconIdList: ArrayList<Int>?) {
        // Exceptions from the view while swapping images are logged instead of reaching the API
        // caller.
        try {
            mEnlargeLaneLineView?.updateLaneImages(iconIdList)
        } catch (e: Exception) {
            LogUtil.e(tag, "Exception - updateEnlargeLaneLineImage,$e")
        }
    }

    /**
     * Other components use this exact string as the target in obtainApi().target(...).
     */
    override fun getComponentName(): String {
        return "RGEnlargeLaneLineComponent"
    }

    override fun isOverlay(): Boolean {
        return false
    }
}
