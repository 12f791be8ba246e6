// Stands in for the navigation SDK's extension tab of the car route tabs (a route of another preference
// next to the main routes).
package com.baidu.navisdk.routetab.view.item.vertical;

import android.content.Context;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.view.item.RouteTabItem;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

public class CarRouteExtTabVerticalItem extends RouteTabItem {

    public CarRouteExtTabVerticalItem(Context context) {
        super(context);
    }

    @Override
    protected int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_vertical_selected_bg;
    }

    @Override
    protected boolean shouldShowTip(CloudRouteTabModel.RouteTabTag curRouteTabTag, Boolean isSelectTip) {
        return false;
    }

    @Override
    protected String getStaticVehicleType() {
        return "1";
    }

    @Override
    protected String getTAG() {
        return "CarRouteExtTabVerticalItem";
    }

    @Override
    public void bindTabData(RouteTabData.RouteTabInfo tabInfo) {
    }
}
