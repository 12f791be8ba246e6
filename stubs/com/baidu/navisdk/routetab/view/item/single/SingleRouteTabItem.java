// Stands in for the navigation SDK's single-route tab item, the base of the vehicles' single-route tabs.
package com.baidu.navisdk.routetab.view.item.single;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.routetab.view.item.RouteTabItem;

public abstract class SingleRouteTabItem extends RouteTabItem {

    public SingleRouteTabItem(Context context) {
        super(context);
    }

    public SingleRouteTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleRouteTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
