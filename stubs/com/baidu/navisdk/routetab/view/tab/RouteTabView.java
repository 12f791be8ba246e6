// Stands in for the navigation SDK's route tab bar: the tabs of the planned routes above the route result
// panel, one of them selected. Subclasses give the layout and bind the tabs.
package com.baidu.navisdk.routetab.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.view.item.RouteTabItem;

public abstract class RouteTabView extends FrameLayout {
    protected View contentView;
    protected LinearLayout tabLayout;
    protected RouteTabItem[] tabItems;
    protected View selectedView;
    protected View divideLineFirst;
    protected View divideLineSecond;
    protected RouteTabData routeTabData;
    protected int curRouteIndex;
    protected boolean multiTabMode;
    protected int tabWidth;

    public RouteTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(layoutId(), this, true);
    }

    protected abstract int layoutId();

    protected abstract String getTAG();

    protected abstract int getTabBackgroundDrawable();

    public void setCurRouteIndex(int curRouteIndex) {
        this.curRouteIndex = curRouteIndex;
    }

    protected void setDivideLineVisible(int routeTabCount) {
    }

    protected boolean hasExtTabs() {
        return false;
    }
}
