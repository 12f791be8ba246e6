/*
 * A truck variant of the single-route tab item. It uses its own truck layout instead of the
 * parent's, and its empty bindTabData means incoming tab data never changes the view. The
 * remaining overrides give the parent its default background, the tip flag check, the vehicle type
 * string and the log tag.
 */
package com.baidu.navisdk.routetab.view.item.single;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

public class TruckSingleRouteTabItem extends SingleRouteTabItem {


    public TruckSingleRouteTabItem(Context context) {
        super(context);
    }

    public TruckSingleRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TruckSingleRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.nsdk_layout_truck_route_single_tab_item;
    }

    /**
     * 绑定UI面板数据，卡车tab不做处理
     */
    @Override
    public void bindTabData(@NonNull RouteTabData.RouteTabInfo curRouteTabInfo) {
    }

    @Override
    protected int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }

    @Override
    protected boolean shouldShowTip(CloudRouteTabModel.RouteTabTag curRouteTabTag, Boolean isSelectTip) {
        // isSelectTip is ignored, and flag 16 is the same one TruckMultiRouteTabItem checks, so
        // both truck items show tips in the same cases.
        return CloudRouteTabModel.INSTANCE.hasFlags(curRouteTabTag.getTabType(), 16);
    }

    @Override
    protected String getStaticVehicleType() {
        // This matches TruckMultiRouteTabItem, so both truck items report the same vehicle type.
        return "4";
    }

    @Override
    protected String getTAG() {
        return "TruckSingleRouteTabItem";
    }
}
