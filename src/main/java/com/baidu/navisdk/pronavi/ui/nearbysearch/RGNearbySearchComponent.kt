/*
 * Owns the nearby-search SearchPanel and the category FilterView, creating each on first use and
 * driving both from numbered API requests, page events and lifecycle callbacks.
 * RouteGuideConfig.nearbySearchShown is the shared state: it is set when the panel is shown,
 * cleared on reset, and read after a configuration change to decide whether to rebuild the panel.
 * The component also sends requests to RGScaleLogoComponent, RGBucketGroupComponent and
 * RGBottomBarStatusComponent. It hides RGControlHub notifications while the panel opens and
 * restores them when back closes it. During a route-search load, the filter, the bottom status bar
 * and the bucket group are switched together and switched back when loading ends.
 */
package com.baidu.navisdk.pronavi.ui.nearbysearch

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NavSearchCallback
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.module.pronavi.RGCallback
import com.baidu.navisdk.module.routepreference.RoutePrefHelper
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.poisearch.PoiCategoryUtils
import com.baidu.navisdk.model.modelfactory.PoiSearchModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapFlagViewModel
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.XdVoiceBusiness
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.FilterView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SearchPanel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Description: 管理FilterView和SearchPanel
 */
class RGNearbySearchComponent : RGUiComponent<UiContext>, NavSearchCallback {

    /**
     * Built on first showSearchPanel. A reset only hides it, so it is reused; it is destroyed and
     * nulled on configuration change and in onDestroy.
     */
    private var searchPanel: SearchPanel? = null
    /**
     * Built on first showFilterView and reused afterwards with a new category. It is dismissed
     * here, never destroyed or nulled.
     */
    private var filterView: FilterView? = null

    constructor(context: UiContext) : super(context)

    override fun onResume() {
        super.onResume()
        searchPanel?.onResume()
    }

    /**
     * The panel was built with the old parent and orientation, so it is destroyed and rebuilt, but
     * only if the shared flag says it was showing. The filter view keeps its instance and is just
     * reparented.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        searchPanel?.destroy()
        searchPanel = null
        if (RouteGuideConfig.nearbySearchShown) {
            showSearchPanel()
        }
        filterView?.updateParent(parentView, anchorView)
    }

    /**
     * Both views adapt in place; nothing is recreated on an orientation change.
     */
    override fun onOrientationChanged(isLand: Boolean) {
        super.onOrientationChanged(isLand)
        searchPanel?.onOrientationChanged(isLand)
        filterView?.onOrientationChanged(isLand)
    }

    override fun onPageRemoved(category: String?, key: String?, bundle: Bundle?) {
        super.onPageRemoved(category, key, bundle)
        // Only removal of the "NearbySearch" page dismisses the filter; the search panel is left
        // as it is.
        if (category == "NearbySearch") {
            dismissFilterView()
        }
    }

    /**
     * Among the ids handled here, only 10003 returns a result, whether the panel is showing; the
     * others act and return null. Unknown ids fall through to the base class.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            10001 -> {
                showSearchPanel()
                null
            }
            10002 -> {
                resetSearchPanel()
                null
            }
            10003 -> {
                ApiResult.obtain().setResult(isSearchPanelShowing)
            }
            10004 -> {
                showFilterView()
                null
            }
            10005 -> {
                dismissFilterView()
                null
            }
            10006 -> {
                // The visibility comes from the boolean parameter "paramA" of the request.
                setFilterVisible(api.getBoolean("paramA"))
                null
            }
            10007 -> {
                showRouteSearchLoading()
                null
            }
            10008 -> {
                hideRouteSearchLoading()
                null
            }
            else -> super.handleApi(api)
        }
    }

    /**
     * Only the filter view's views are reported, and null when no filter view exists yet.
     */
    override fun getViews(): Array<View?>? {
        return filterView?.getViews()
    }

    override fun getName(): String {
        return "RGNearbySearchComponent"
    }

    override fun onEvent(category: String?, key: String?, bundle: Bundle?) {
        super.onEvent(category, key, bundle)
        // "SimpleGuide" only dismisses the filter, while the five other keys reset the search
        // panel. Other keys get just the base handling.
        when (key) {
            "SimpleGuide" -> {
                dismissFilterView()
            }
            "IndoorPark", "ArriveDest", "Voice", "Colladamap", "EnlargeRoadmap" -> {
                resetSearchPanel()
            }
        }
    }

    // 传入的view即为父容器
    override fun onCreateView(orientation: Int, view: View?): ViewGroup? {
        // No layout of its own is inflated; the given view becomes the parent, or null if it is
        // not a ViewGroup.
        super.onCreateView(orientation, view)
        return view as? ViewGroup
    }

    /**
     * Only the panel is released here; the filter view is left in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchPanel?.destroy()
        searchPanel = null
    }

    override fun onBackPressed(): Boolean {
        return when {
            // When the panel is open, back closes it. Then, if applying the current vehicle's
            // route preference reports true, the action is recorded, the route is recalculated and
            // route-plan success is signalled. The notifications that showSearchPanel hid and the
            // scale/logo margin come back. Back is consumed either way.
            isSearchPanelShowing -> {
                resetSearchPanel()
                val vehicle = RoutePrefHelper.getPreference(VehicleManager.getInstance().getCurrentVehicle())
                if (RouteGuideManager.getInstance().getRoutePreferenceController().applyPreference(vehicle)) {
                    //打标签
                    UserOpStatistics.getInstance()
                        .add(
                            "3.5.a",
                            vehicle.toString(),
                            "1",
                            null
                        )
                    (context.getFunc("RGRoutePlanFunc") as RGRoutePlanFunc<*>?)?.refreshRoute()
                    // This runs even when no RGRoutePlanFunc is registered, since the refresh
                    // above is then skipped without error.
                    RGControlManager.getInstance()
                        .onRoutePlanSuccess(
                            false,
                            false,
                            false
                        )
                }
                RGControlHub.getInstance().clearNotifications()
                context.obtainApi().target("RGScaleLogoComponent")
                    .api(10004)
                    .param(2)
                    .send()
                RGControlHub.getInstance().setNotificationVisible(true)
                true
            }
            else -> super.onBackPressed()
        }

    }

    /**
     * Does nothing if the filter view was never built.
     */
    private fun dismissFilterView() {
        filterView?.dismiss()
    }

    /**
     * 显示加载状态下隐藏筛选框
     */
    private fun showRouteSearchLoading() {
        val log = LogModule.PRO_NAV
        if (log.isEnabled()) {
            log.e(TAG, "showRouteSearchLoading: ")
        }
        if (log.isEnabled()) {
            log.e(TAG, "nearby search is loading: ")
        }
        // Shown in the bottom status bar while the filter is hidden. The callback cancels speech
        // recognition, sets the MultiMapFlagViewModel flag and shows the filter again.
        val outerCancel = ViewUtil.getString(R.string.nsdk_string_nearby_search_loading_route_poi)
        setFilterVisible(false)
        showBottomBarText(outerCancel) {
            AsrManager.getInstance().cancel()
            context.getViewModel(MultiMapFlagViewModel::class.java)?.flag = true
            setFilterVisible(true)
        }
        // The current search is fetched twice; the null check guards the second call. The bucket
        // group is hidden only for a route search.
        if (RouteGuideManager.getInstance().getNearbySearchManager().getCurrentSearch() != null) {
            if (RouteGuideManager.getInstance().getNearbySearchManager().getCurrentSearch().isRouteSearch()) {
                //沿途搜的时候隐藏BucketGroup
                setBucketGroupVisible(false)
            }
        }
    }

    /**
     * Undoes showRouteSearchLoading: the filter comes back and the bottom status is cleared.
     */
    private fun hideRouteSearchLoading() {
        val log = LogModule.PRO_NAV
        if (log.isEnabled()) {
            log.e(TAG, "hideRouteSearchLoading: ")
        }
        setFilterVisible(true)
        hideBottomBarStatus()

        // Without a current route search, the bucket group is left as it is.
        if (RouteGuideManager.getInstance().getNearbySearchManager().getCurrentSearch() == null ||
            !RouteGuideManager.getInstance().getNearbySearchManager().getCurrentSearch().isRouteSearch()
        ) {
            return
        }
        //沿途搜正常态
        setBucketGroupVisible(true)
    }

    /**
     * Description: 沿途搜界面展示时，显示或隐藏BucketGroup
     */
    private fun setBucketGroupVisible(isVisible: Boolean) {
        // The visibility is sent as the only parameter of api 2016 to the bucket group component.
        context.obtainApi()?.target("RGBucketGroupComponent")
            ?.api(2016)
            ?.param(isVisible)
            ?.send()
    }


    /**
     * A chain of guards runs before anything is shown. A disabled feature returns without touching
     * an existing filter. Modify-destination state, an empty category, a missing parent, or a
     * category that is not a recommended search each dismiss the filter and return.
     */
    private fun showFilterView() {
        if (!NaviFunction.FUNC_NEARBY_SEARCH.isEnabled()) {
            return
        }
        if (XdVoiceBusiness.getInstance().isModifyDestState()) {
            dismissFilterView()
            LogUtil.e(TAG, "修改终点状态，不显示筛选框")
            return
        }
        LogUtil.e(TAG, "onStart show nearby search view")
        if (TextUtils.isEmpty(PoiSearchModel.getInstance().getCategory())) {
            dismissFilterView()
            return
        }
        if (parentView == null) {
            dismissFilterView()
            return
        }
        // 当不是推荐的搜索，不显示筛选框
        if (!PoiCategoryUtils.isRecommendSearch(PoiSearchModel.getInstance().getCategory())) {
            val log = LogModule.PRO_NAV
            if (log.isEnabled()) {
                log.e(TAG, "should not show filter view, category is ${PoiSearchModel.getInstance().getCategory()}")
            }
            dismissFilterView()
            return
        }
        val log = LogModule.PRO_NAV
        if (log.isEnabled()) {
            log.e(TAG, "show nearby search view, category is " + PoiSearchModel.getInstance().getCategory() + " ")
        }
        // In landscape the margin is the filter width plus the panel shadow, e.g. 300 + 8 = 308
        // px; in portrait it is 0. It is sent as the parameter of api 10003.
        val marginLeft = if (context.getOrientation() == Configuration.ORIENTATION_LANDSCAPE)
            JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_nearby_search_filter_width) + JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_shadow_left) else 0
        context.obtainApi()
            .target("RGScaleLogoComponent")
            .api(10003)
            .param(marginLeft)
            .send()
        // The parent and orientation are fixed at construction. Later calls only swap the
        // category; the parent changes only through updateParent.
        if (filterView == null) {
            filterView = FilterView(
                context.getActivity(),
                parentView,
                context.getOrientation(),
                PoiSearchModel.getInstance().getCategory()
            )
        } else {
            filterView?.updateCategory(PoiSearchModel.getInstance().getCategory())
        }
        filterView?.show()
        if (log.isEnabled()) {
            log.e(TAG, "nearby search view showed: ")
        }
    }

    /**
     * Does nothing when no filter view exists.
     */
    private fun setFilterVisible(
        isVisible: Boolean
    ) {
        filterView?.setVisible(isVisible)
    }

    /**
     * 重置搜索面板
     * 置nearbySearchShown为false并隐藏searchPanel
     */
    private fun resetSearchPanel() {
        RouteGuideConfig.nearbySearchShown = false
        // hide keeps the instance, so a later showSearchPanel shows the same panel again.
        searchPanel?.hide()
    }

    /**
     * False whenever no panel has been built.
     */
    private val isSearchPanelShowing get() = searchPanel?.isShowing() ?: false

    private fun showSearchPanel() {
        if (searchPanel == null) {
            searchPanel = SearchPanel(context, context.getActivity(), parentView, context.getOrientation())
        }
        if (searchPanel != null) {
            // The flag is set before showing, so a configuration change during display rebuilds
            // the panel. Notifications hidden here are restored by onBackPressed.
            RouteGuideConfig.nearbySearchShown = true
            if (RGControlHub.getInstance().isNotificationVisible()) {
                RGControlHub.getInstance().hideNotifications()
            }
            searchPanel?.show()
        }
    }

    /**
     * show_type 3 carries the text and the callback. Any null step in the request chain drops the
     * request without error.
     */
    private fun showBottomBarText(text: String, callback: RGCallback?) {
        context.obtainApi()?.target("RGBottomBarStatusComponent")?.let {
            it.api(10107)?.let {
                it.param("show_type", 3)?.let {
                    it.param("show_text", text)?.let {
                        it.param("show_callback", callback)?.send()
                    }
                }
            }
        }
    }

    /**
     * 给底态状态栏加个隐藏的接口吧
     */
    private fun hideBottomBarStatus() {
        // show_type 4 on the same api clears what showBottomBarText put up.
        context.obtainApi()?.target("RGBottomBarStatusComponent")?.let {
            it.api(10107)?.let {
                it.param("show_type", 4)?.send()
            }
        }
    }

}
