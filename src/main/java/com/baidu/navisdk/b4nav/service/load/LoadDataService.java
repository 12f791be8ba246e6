/*
 * Loads navigation data, chiefly route search, by delegating to a RouteSearchHelper taken from the
 * nav context. onInit fetches the helper and the NavDataHolder, and onRelease nulls both. Most
 * methods check for a null helper before delegating. onStart runs handleRouteSearchType, which
 * calls prepareRouteSearch when a helper exists and otherwise ends in the onLoadFinished hook.
 */
package com.baidu.navisdk.b4nav.service.load;

import com.baidu.navisdk.b4nav.NavContext;
import com.baidu.navisdk.b4nav.NavDataHolder;
import com.baidu.navisdk.b4nav.RouteSearchHelper;
import com.baidu.navisdk.b4nav.framework.service.CoreService;
import com.baidu.navisdk.b4nav.func.calcroute.CalcRouteFunc;
import com.baidu.navisdk.util.common.LogModule;

/**
 * 负责处理导航过程中的包括算路在内的数据加载操作；
 * {@link #searchHelper}用来辅助执行相关功能
 */
public class LoadDataService extends CoreService {

    protected RouteSearchHelper searchHelper;
    protected NavDataHolder navHolder;

    @Override
    protected void onInit() {
        searchHelper = navContext.getSearchHelper();
        // navContext must be a NavContext here, or the cast throws ClassCastException.
        navHolder = ((NavContext) navContext).getComponent(NavDataHolder.class);
    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onRelease() {
        searchHelper = null;
        navHolder = null;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onPause() {
        // The helper call is skipped once the helper has been released.
        if (searchHelper != null) {
            searchHelper.onPause();
        }
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onStart() {
        handleRouteSearchType();
    }

    @Override
    protected void onForeground() {
        // No null check: calling this after onRelease throws NullPointerException.
        searchHelper.onForeground();
    }

    @Override
    public String getName() {
        return "LoadDataService";
    }

    /**
     * 判断是否支持算路
     */
    public boolean isRouteSearchSupported() {
        // Always false in this class.
        return false;
    }

    /**
     * 处理算路任务类型
     */
    public void handleRouteSearchType() {
        // With a helper present, this path returns right after the call, so onLoadFinished is
        // reached only when searchHelper is null.
        if (searchHelper != null) {
            searchHelper.prepareRouteSearch();
            return;
        }

        // Fixed at 0 and used only in the debug log.
        int routeSearchType = 0;
        if (LogModule.B4NAV.isDebugEnabled()) {
            LogModule.B4NAV.e(tag, "handleRouteSearchType --> routeSearchType = " + routeSearchType);
        }

        if (searchHelper != null) {
            searchHelper.initRouteSearch();
            return;
        }
        // Empty hook in this class, reached only without a helper.
        onLoadFinished();
    }

    protected void onLoadFinished() {

    }

    protected void parseSecondPbOnly() {
        if (searchHelper != null) {
            searchHelper.parseSecondPb();
            return;
        }

        // Fixed at false and used only in the debug log; without a helper this method does nothing
        // else.
        boolean isLongDistance = false;
        if (LogModule.B4NAV.isDebugEnabled()) {
            LogModule.B4NAV.e(tag, "notSearchRouteButParseSecondPb --> isLongDistance = " + isLongDistance);
        }
    }

    protected void checkCalcRouteFunc() {
        if (searchHelper == null) {
            return;
        }

        // Looks the func up by name, and the cast assumes that name maps to a CalcRouteFunc; route
        // search is initialized only when one is found.
        CalcRouteFunc calcRouteFunc = (CalcRouteFunc) getFunc("CalcRouteFunc");
        if (calcRouteFunc != null) {
            searchHelper.initRouteSearch();
        }
    }

    protected void searchRouteWithCars() {
        if (LogModule.B4NAV.isDebugEnabled()) {
            LogModule.B4NAV.e(tag, "searchRouteWithCars!!!");
        }

        if (searchHelper != null) {
            searchHelper.searchRoute();
            return;
        }

        // Without a helper, the route is requested through the nav context.
        navContext.requestRoute();
    }

    protected void searchRouteWithPb() {
        if (LogModule.B4NAV.isDebugEnabled()) {
            LogModule.B4NAV.e(tag, "searchRouteWithPb!!!");
        }

        if (searchHelper != null) {
            searchHelper.searchRoute();
            return;
        }

        // Same as searchRouteWithCars.
        navContext.requestRoute();
    }

}
