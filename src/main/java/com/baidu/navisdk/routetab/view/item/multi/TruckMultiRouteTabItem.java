/*
 * A truck variant of the multi-route tab item. It supplies the layout, background, tip flag,
 * vehicle type and log tag that the parent class asks for. Its updateSelectionBackground changes
 * the time text background only when one is already set, then hands off to the parent.
 */
package com.baidu.navisdk.routetab.view.item.multi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

public class TruckMultiRouteTabItem extends MultiRouteTabItem {


    public TruckMultiRouteTabItem(Context context) {
        super(context);
    }

    public TruckMultiRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TruckMultiRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.nsdk_layout_truck_multi_route_tabs_item;
    }

    @Override
    protected int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }


    @Override
    protected boolean shouldShowTip(CloudRouteTabModel.RouteTabTag curRouteTabTag, Boolean isSelectTip) {
        // isSelectTip is ignored, so the selected and unselected tips both depend on flag 16
        // alone.
        return CloudRouteTabModel.INSTANCE.hasFlags(curRouteTabTag.getTabType(), 16);
    }

    @Override
    protected String getStaticVehicleType() {
        // This is the same vehicle type string that TruckSingleRouteTabItem returns.
        return "4";
    }

    @Override
    protected String getTAG() {
        return "TruckRouteTabItem";
    }

    @Override
    public void updateSelectionBackground(boolean isSelect, int position, float positionOffset) {
        //仅在已有背景时更新背景
        if (positionOffset > 0f && timeTextView.getBackground()!= null) {
            // getTextBackgroundDrawable is not overridden here, so the parent decides which
            // drawable is used.
            if (isSelect) {
                timeTextView.setBackgroundResource(getTextBackgroundDrawable());

            } else {
                timeTextView.setBackgroundResource(R.drawable.nsdk_drawable_time_text_normal);
            }
        }

        super.updateSelectionBackground(isSelect, position, positionOffset);
    }

}
