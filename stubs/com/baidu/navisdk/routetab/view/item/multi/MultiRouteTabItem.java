// Stands in for the navigation SDK's multi-route tab item, the base of the vehicles' multi-route tabs.
package com.baidu.navisdk.routetab.view.item.multi;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Color;

import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.view.item.RouteTabItem;
import com.baidu.navisdk.ui.widget.BNMultiTabLabelTextView;

import java.util.ArrayList;

public abstract class MultiRouteTabItem extends RouteTabItem {

    public MultiRouteTabItem(Context context) {
        super(context);
    }

    public MultiRouteTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiRouteTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** One label view per label, a divider line after each but the last. */
    @Override
    public void bindTabData(RouteTabData.RouteTabInfo tabInfo) {
        if (labelContainer == null) {
            return;
        }
        labelContainer.removeAllViews();
        ArrayList<RouteTabData.RouteTabInfo.TabLabel> labels = tabInfo.getTabLabels();
        for (int i = 0; i < labels.size(); i++) {
            BNMultiTabLabelTextView labelView = new BNMultiTabLabelTextView(getContext());
            labelView.setLabelLineVisible(i < labels.size() - 1);
            applyLabelStyle(labels.get(i).labelStyle, labelView);
            labelView.setText(labels.get(i).text);
            labelView.setTextColor(Color.parseColor(labelTextColor));
            labelContainer.addView(labelView);
        }
    }
}
