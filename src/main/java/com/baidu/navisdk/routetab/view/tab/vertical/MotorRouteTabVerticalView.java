/*
 * Vertical route-tab view for motorcycle routes that adds a bottom bar under the inherited tabs
 * and forwards its button clicks to a listener.
 */
package com.baidu.navisdk.routetab.view.tab.vertical;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.view.bar.AbsRRBottomBar;
import com.baidu.navisdk.routetab.view.bar.MotorRRBottomBar;

public class MotorRouteTabVerticalView extends RouteTabVerticalView {
    /**
     * 底部栏部分
     */
    private MotorRRBottomBar bottomBar;

    public MotorRouteTabVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotorRouteTabVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        return R.layout.nsdk_layout_motor_route_tab_vertical_view;
    }

    @Override
    protected String getTAG() {
        return "MotorRouteTabVerticalView";
    }

    public void setBarBtnClickListener(AbsRRBottomBar.OnBarBtnClickListener barBtnClickListener) {
        // Calls made before initView has found the bar are ignored instead of failing.
        if (bottomBar != null) {
            bottomBar.setBtnClickListener(barBtnClickListener);
        }
    }

}
