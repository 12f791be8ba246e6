/*
 * Vertical route-tab view for truck routes that adds a bottom bar under the inherited tabs. Button
 * clicks and the visibility of the bar's challenge-mode button container are passed through to
 * that bar. Route selection uses the base class behaviour and then logs the new index.
 */
package com.baidu.navisdk.routetab.view.tab.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.view.bar.AbsRRBottomBar;
import com.baidu.navisdk.routetab.view.bar.TruckRRBottomBar;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * 货车道路偏好页的tab视图
 */
public class TruckRouteTabVerticalView extends RouteTabVerticalView {

    /**
     * 底部栏部分
     */
    private TruckRRBottomBar bottomBar;

    public TruckRouteTabVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TruckRouteTabVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // 底部栏部分
        bottomBar = findViewById(R.id.bottom_bar);
        // Called without a null check, so the layout must contain a bottom_bar view of this bar
        // type.
        bottomBar.init();
    }

    @Override
    protected int layoutId() {
        return R.layout.nsdk_layout_truck_route_tab_vertical_view;
    }

    @Override
    protected String getTAG() {
        return "TruckRouteTabVerticalView";
    }

    @Override
    public void setCurRouteIndex(int curRouteIndex) {
        super.setCurRouteIndex(curRouteIndex);
        // Runs after the base class, so the logged index is the one already stored.
        updateMultiItemSelectLine(curRouteIndex);
    }

    private void updateMultiItemSelectLine(int curRouteIndex) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "updateMultiItemSelectLine --> curRouteIndex = " + curRouteIndex);
        }
    }

    public void setBarBtnClickListener(AbsRRBottomBar.OnBarBtnClickListener barBtnClickListener) {
        // Calls made before initView has found the bar are ignored.
        if (bottomBar != null) {
            bottomBar.setBtnClickListener(barBtnClickListener);
        }
    }

    /**
     * Takes a View visibility constant and forwards it to the bar, and does nothing while the bar
     * has not been found.
     */
    public void setStartChallengeModeBtnContainerVisibility(int visibility){
        if(bottomBar != null){
            bottomBar.setStartChallengeModeBtnContainerVisibility(visibility);
        }
    }
}
