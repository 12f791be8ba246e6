/*
 * Vertical route-tab view for a car variant that keeps the base selection and divider behaviour.
 * It only supplies its own layout and log tag, and it logs each new route index after the base
 * class has applied it.
 */
package com.baidu.navisdk.routetab.view.tab.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.common.LogUtil;

public class NewEngCarRouteTabVerticalView extends RouteTabVerticalView {

    public NewEngCarRouteTabVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEngCarRouteTabVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.nsdk_layout_neweng_car_route_tab_vertical_view;
    }

    @Override
    protected String getTAG() {
        return "NewEngCarRouteTabVerticalView";
    }

    @Override
    public void setCurRouteIndex(int curRouteIndex) {
        super.setCurRouteIndex(curRouteIndex);
        // Runs after the base class, so the logged index is the one already stored and drawn.
        updateMultiItemSelectLine(curRouteIndex);
    }

    private void updateMultiItemSelectLine(int curRouteIndex) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "updateMultiItemSelectLine --> curRouteIndex = " + curRouteIndex);
        }
    }


}
