/*
 * Base for the vertical route-tab views, which handle up to three route tabs. setCurRouteIndex
 * stores the chosen index and checks that the route count is between 1 and 3 and that the layout
 * was inflated. It then either marks the single tab as selected or refreshes every tab item and
 * the two divide lines. Subclasses supply the layout, the log tag and whether extension tabs
 * exist.
 */
package com.baidu.navisdk.routetab.view.tab.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.view.item.RouteTabItem;
import com.baidu.navisdk.routetab.view.tab.RouteTabView;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * 竖直排列的道路偏好视图
 */
public abstract class RouteTabVerticalView extends RouteTabView {

    /**
     * Set while the object is being constructed, so every subclass getTAG must return a value
     * without relying on its own fields. The ones shown return string constants.
     */
    protected final String tag = getTAG();

    /**
     * tab偏移距离
     */
    private float itemOffset = 0f;

    public RouteTabVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteTabVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_vertical_selected_bg;
    }

    @Override
    protected abstract String getTAG();

    @Override
    public void setCurRouteIndex(int curRouteIndex) {
        LogModule logModule = LogModule.ROUTE_RESULT;
        if (logModule.isLoggable()) {
            logModule.e(tag, "setCurRouteIndex --> curRouteIndex = " + curRouteIndex + ", routeTabData = " + routeTabData);
        }
        // Stored before the validity checks, so the index is kept even when the tabs are not
        // redrawn.
        this.curRouteIndex = curRouteIndex;
        int tabCount = -1;
        if (routeTabData != null) {
            tabCount = routeTabData.getRouteCount();
        }
        // Route counts outside 1..3 are rejected, and a null routeTabData gives -1 and is rejected
        // too.
        if (tabCount <= 0 || tabCount > 3) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(tag, "setCurRouteIndex --> routeCount错误!");
            }
            return;
        }
        if (contentView == null || tabLayout == null || tabItems == null || selectedView == null) {
            // 未成功inflate
            if (LogUtil.LOGGABLE) {
                LogUtil.e(tag, "setCurRouteIndex --> layout inflate错误!");
            }
            return;
        }
        // A single route still uses multi-tab mode when extension tabs exist. Otherwise the lone
        // tab is simply marked selected and no item data is bound.
        if (tabCount > 1 || hasExtTabs()) {
            multiTabMode = true;
        } else {
            multiTabMode = false;
            // 单tab时 无需更新数据；
            selectedView.setSelected(true);
            return;
        }
        if (multiTabMode) {
            // 多tab时
            for (int i = 0; i < tabItems.length; i++) {
                RouteTabItem item = tabItems[i];
                if (item == null) {
                    continue;
                }
                if (routeTabData != null && routeTabData.getItemData(i) != null) {
                    // Only the item at curRouteIndex is selected, so an index outside the item
                    // range leaves every main tab unselected.
                    item.updateSelectState(i == curRouteIndex,curRouteIndex, itemOffset);
                    item.updateTitleInfo(routeTabData.getItemData(i));
                    item.bindData( routeTabData.getItemData(i), tabWidth);
                    item.updateExtraInfo(routeTabData.getItemData(i));
                }
            }
            if (routeTabData != null) {
                setDivideLineVisible(routeTabData.getRouteCount());
            }
        }
    }

    @Override
    protected void setDivideLineVisible(int routeTabCount) {
        if (divideLineFirst == null || divideLineSecond == null) {
            return;
        }
        if (routeTabCount == 3) {
            if (curRouteIndex == 0) {
                divideLineFirst.setVisibility(View.GONE);
                divideLineSecond.setVisibility(View.VISIBLE);
            } else if (curRouteIndex == 2) {
                divideLineFirst.setVisibility(View.VISIBLE);
                divideLineSecond.setVisibility(View.GONE);
            } else {
                divideLineFirst.setVisibility(View.GONE);
                divideLineSecond.setVisibility(View.GONE);
            }
        } else {
            divideLineFirst.setVisibility(View.GONE);
            divideLineSecond.setVisibility(View.GONE);
        }
    }
}
