/*
 * A motorcycle variant of the single-route tab item. Its bindTabData is empty, so binding tab data
 * leaves the view exactly as the parent built it. The other overrides give the parent its tab
 * background, the tip flag check, the vehicle type string and the log tag.
 */
package com.baidu.navisdk.routetab.view.item.single;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

public class MotorSingleRouteTabItem extends SingleRouteTabItem {


    public MotorSingleRouteTabItem(Context context) {
        super(context);
    }

    public MotorSingleRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MotorSingleRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绑定UI面板数据，摩托车tab不做处理
     */
    @Override
    public void bindTabData(@NonNull RouteTabData.RouteTabInfo curRouteTabInfo) {
    }

    @Override
    protected boolean shouldShowTip(CloudRouteTabModel.RouteTabTag curRouteTabTag, Boolean isSelectTip) {
        // isSelectTip is ignored, so whether the tip shows depends only on flag 32 in the tab
        // type.
        return CloudRouteTabModel.INSTANCE.hasFlags(curRouteTabTag.getTabType(), 32);
    }

    @Override
    protected int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_bg_default;
    }

    @Override
    protected String getStaticVehicleType() {
        // The vehicle type string here is distinct from the "4" that both truck items return.
        return "3";
    }

    @Override
    protected String getTAG() {
        return "MotorSingleRouteTabItem";
    }
}
