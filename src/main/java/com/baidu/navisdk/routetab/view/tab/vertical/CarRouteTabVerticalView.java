/*
 * Vertical route-tab view for the car preference page that adds a row of extension tabs next to
 * the ordinary route tabs inherited from the base view. Selection is held in the shared
 * curRouteIndex field: choosing a main route deselects every extension tab, while choosing an
 * extension tab deselects every main tab and shows the dividers between the main tabs. Divider
 * views between extension tabs are hidden on both sides of the selected extension tab, and beside
 * the last main tab when that tab is selected. Extension tabs count as present whenever extTabType
 * is not 4.
 */
package com.baidu.navisdk.routetab.view.tab.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabItemData;
import com.baidu.navisdk.routetab.view.MultiTabHorizontalScrollView;
import com.baidu.navisdk.routetab.view.item.RouteTabItem;
import com.baidu.navisdk.routetab.view.item.vertical.CarRouteExtTabVerticalItem;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;

/**
 * 小汽车道路偏好页的tab视图
 */
public class CarRouteTabVerticalView extends RouteTabVerticalView {

    /**
     * Extension tab items, indexed in the same order as routeTabDataList and dividerViews.
     */
    protected CarRouteExtTabVerticalItem[] extTabItems;
    private LinearLayout extTabsLayout;
    /**
     * 分割线数组
     */
    protected View[] dividerViews;
    /**
     * 扩展tab偏移距离
     */
    private float extItemOffset = 0f;
    /**
     * 扩展tab类型，4: 无，不展示扩展tab
     */
    private int extTabType = 4;
    /**
     * Data for the extension tabs, read by position, so when it is non-empty it needs at least as
     * many entries as extTabItems.
     */
    private ArrayList<RouteTabItemData> routeTabDataList;

    public CarRouteTabVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarRouteTabVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // 扩展tab容器
        extTabsLayout = findViewById(R.id.multi_ext_tabs_layout);
    }

    @Override
    protected int layoutId() {
        return R.layout.nsdk_layout_car_route_tab_vertical_view;
    }

    @Override
    protected String getTAG() {
        return "CarRouteTabVerticalView";
    }

    /**
     * Adds the extension tab count to the main route count, where the route count falls back to 1
     * when there is no data or it reports zero routes. For example, 2 extension tabs and 3 routes
     * give 5, and no extension tabs with no data give 1.
     */
    public int getTotalRoutTabCount() {
        int totalRouteCount = 0;
        if (extTabItems != null) {
            totalRouteCount = extTabItems.length;
        }
        int routeCount = 1;
        if (routeTabData != null && routeTabData.getRouteCount() > 0) {
            routeCount = routeTabData.getRouteCount();
        }
        totalRouteCount += routeCount;
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "totalRouteCount = " + totalRouteCount);
        }
        return totalRouteCount;
    }

    public void setHorizontalScrollListener(MultiTabHorizontalScrollView.OnHorizontalScrollListener horizontalScrollListener) {
    }

    @Override
    public void setCurRouteIndex(int curRouteIndex) {
        // Stored before the extension tabs are refreshed, because updateExtTabItems and
        // updateDividerVisibility read curRouteIndex.
        this.curRouteIndex = curRouteIndex;
        // 更新扩展tab选中情况
        if (hasExtTabs()) {
            // Index -1 matches no extension tab, so all of them are drawn unselected while a main
            // route is chosen.
            updateExtTabItems(-1, true);
        }
        // The base method assigns the same index again and refreshes the main tabs and their
        // divide lines.
        super.setCurRouteIndex(curRouteIndex);
    }

    /**
     * 设置扩展tab中选中的路线
     *
     * @param curRouteIndex 当前选中的路线index
     */
    public void setExtCurRouteIndex(int curRouteIndex) {
        // 更新扩展tab选中情况
        updateExtTabItems(curRouteIndex, true);
        // 更新默认tab
        updateRouteTabItems();
        // With -1, the lines between the main tabs are shown according to the route count, because
        // no main tab is highlighted.
        updateMultiItemSelectLine(-1);
    }

    /**
     * Only the -1 case changes anything: 3 routes show both lines, 2 routes show only the first,
     * and any other count hides both. Other indexes return after the null checks without touching
     * the lines.
     */
    private void updateMultiItemSelectLine(int curRouteIndex) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "updateMultiItemSelectLine --> curRouteIndex = " + curRouteIndex);
        }
        if (divideLineFirst == null || divideLineSecond == null) {
            return;
        }
        if (curRouteIndex == -1) {
            if (routeTabData == null) {
                return;
            }
            if (routeTabData.getRouteCount() == 3) {
                divideLineFirst.setVisibility(View.VISIBLE);
                divideLineSecond.setVisibility(View.VISIBLE);
            } else if (routeTabData.getRouteCount() == 2) {
                divideLineFirst.setVisibility(View.VISIBLE);
                divideLineSecond.setVisibility(View.GONE);
            } else {
                divideLineFirst.setVisibility(View.GONE);
                divideLineSecond.setVisibility(View.GONE);
            }
            return;
        }
    }

    private void updateRouteTabItems() {
        if (tabLayout == null) {
            return;
        }
        if (tabItems == null) {
            return;
        }
        for (int i = 0; i < tabItems.length; i++) {
            RouteTabItem item = tabItems[i];
            if (item == null) {
                continue;
            }
            if (routeTabData != null && routeTabData.getItemData(i) != null) {
                // Every main tab is drawn unselected, but it still receives the stored
                // curRouteIndex and the extension offset.
                item.updateSelectState(false,curRouteIndex, extItemOffset);
                item.updateTitleInfo(routeTabData.getItemData(i));
                item.bindData(routeTabData.getItemData(i), tabWidth);
                item.updateExtraInfo(routeTabData.getItemData(i));
            }
        }
    }

    /**
     * 更新扩展tab各tab选中状态
     *
     * @param selectIndex 对应选中index
     */
    private void updateExtTabItems(int selectIndex, boolean isUpdateTitle) {
        if (extTabItems == null || extTabItems.length < 1) {
            return;
        }
        for (int i = 0; i < extTabItems.length; i++) {
            CarRouteExtTabVerticalItem item = extTabItems[i];
            if (item == null) {
                continue;
            }
            // Only the tab whose position equals selectIndex is marked selected, so -1 clears them
            // all.
            item.updateSelectState(i == selectIndex,curRouteIndex, extItemOffset);
                // 更新tab数据
                if (routeTabDataList != null && routeTabDataList.size() > 0) {
                    item.bindData(routeTabDataList.get(i), tabWidth);
                }
        }
        // Runs even when no data was bound, so the dividers always follow the latest selection.
        updateDividerVisibility(selectIndex);
    }

    /**
     * Each entry in dividerViews must be non-null because none are checked. Divider i is hidden
     * when it matches the selected extension tab or the one before it, so with selectIndex 1
     * dividers 1 and 2 are hidden and divider 0 is shown.
     */
    private void updateDividerVisibility(int selectIndex) {
        // 更新分割线
        if (dividerViews != null && dividerViews.length > 0) {
            int routeTabCount = 0;
            if (routeTabData != null) {
                routeTabCount = routeTabData.getRouteCount();
            }
            for (int i = 0; i < dividerViews.length; i++) {
                // When no extension tab is selected and the last main route is current, divider 0
                // is hidden. For example, with 3 routes and curRouteIndex 2 only divider 0 is
                // hidden.
                if (i == 0 && selectIndex == -1 && curRouteIndex == (routeTabCount - 1)) {
                    dividerViews[i].setVisibility(View.GONE);
                } else if (i == selectIndex || (i > 0 && (i - 1) == selectIndex)) {
                    dividerViews[i].setVisibility(View.GONE);
                } else {
                    dividerViews[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected boolean hasExtTabs() {
        // The base setCurRouteIndex consults this, so extension tabs keep multi-tab mode on even
        // when there is a single route.
        return extTabType != 4;
    }

    /**
     * 设置扩充tab类型
     *
     * @param tabAccessType tab类型
     */
    public void setExtTabAccessType(String tabAccessType) {
    }
}
