// Stands in for the navigation SDK's car route tab bar: its items find it by the tag "CarRouteTabView"
// to size themselves when it holds more than three tabs.
package com.baidu.navisdk.routetab.view.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.util.common.ScreenUtil;

public abstract class CarRouteTabView extends RouteTabView {

    public CarRouteTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTag("CarRouteTabView");
    }

    public int getTotalRoutTabCount() {
        return routeTabData == null ? 0 : routeTabData.getRouteCount();
    }

    /** A selected tab may take up to half the screen width, an unselected one a third. */
    public int getMaxTabWidth() {
        return ScreenUtil.getInstance().getWidthPixels() / 2;
    }

    public int getUnselectedMaxTabWidth() {
        return ScreenUtil.getInstance().getWidthPixels() / 3;
    }
}
