/*
 * Shows a truck restriction reminder in a navigation bucket: a circular badge naming the
 * restriction kind and a text line with a formatted distance. updateLimitInfo stores the kind and
 * value and writes them into the views when they exist. createView inflates the layout once and
 * replays the stored values, so data that arrives before inflation still appears. getVisibility
 * shows the item only for a truck in the SimpleGuide state, with a reminder present, the reminder
 * setting on and non-zero stored data.
 */
package com.baidu.navisdk.pronavi.truck.ui.bucket.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.TruckAvoidanceModel;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.widget.RGTruckAvoidanceBGView;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.navisdk.util.common.DistanceFormatter;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * 货车规避信息View
 */
public class RGTruckAvoidanceReminderView extends BucketItem {
    /**
     * 提醒视图
     */
    private View reminderView;

    /**
     * bgView and infoText are set only inside createView; until then they are null and
     * updateLimitInfo just records its arguments.
     */
    private RGTruckAvoidanceBGView bgView;
    private TextView infoText;

    /**
     * 限制类型
     */
    private int limitType;

    /**
     * 限制值
     */
    private int limitValue;

    public RGTruckAvoidanceReminderView(UiContext context, ItemConfig config, LifecycleOwner lifecycleOwner) {
        super(context, config, lifecycleOwner);
    }

    @Override
    protected View createView(@NonNull ViewGroup container, int orientation, @NonNull Context context, boolean isVertical) {
        // The inflated view is cached, so later calls reuse the same view and only refresh its
        // text.
        if (reminderView == null) {
            // 创建整体View
            reminderView = ViewUtil.inflate(context, R.layout.bnav_truck_avoidance_reminder_layout, null);
            bgView = reminderView.findViewById(R.id.circle_background_panel);
            infoText = reminderView.findViewById(R.id.aboidance_reminder_info);
            bgView.setArcStrockeColor(JarUtils.getResources().getColor(R.color.nsdk_rg_truck_aboidance_info_bg_color));
            bgView.setArcStrokeWidth(JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_3dp));
            bgView.setCircleColor(Color.WHITE);
            bgView.setTextSize(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp));
            bgView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_interval_speed_default_text_color));
        }
        // Reapplies the last stored type and value, which matters when updateLimitInfo ran before
        // the views were inflated.
        updateLimitInfo(limitType, limitValue);
        return reminderView;
    }


    @Override
    protected int getVisibility(int orientation) {
        // 车辆类型 3 为货车
        if (VehicleManager.getInstance().getVehicleType() != 3) {
            if (LogModule.PRO_NAV.isInfoEnabled()) {
                LogModule.PRO_NAV.info(RGTruckAvoidanceReminderView.class.getSimpleName(), "visibility gone: Vehicle not TRUCK");
            }
            return View.GONE;
        }
        if (!TruckAvoidanceModel.getInstance().hasTruckAvoidanceRemainder()) {
            if (LogModule.PRO_NAV.isInfoEnabled()) {
                LogModule.PRO_NAV.info(RGTruckAvoidanceReminderView.class.getSimpleName(), "visibility gone: !hasTruckAvoidanceRemainder");
            }
            return View.GONE;
        }
        if (!BNSettingManager.isAvoidanceReminderVisible() ) {
            if (LogModule.PRO_NAV.isInfoEnabled()) {
                LogModule.PRO_NAV.info(RGTruckAvoidanceReminderView.class.getSimpleName(), "visibility gone: !isAvoidanceReminderVisible");
            }
            return View.GONE;
        }
        if (!RouteGuideFSM.getInstance().getTopState().equals("SimpleGuide")) {
            if (LogModule.PRO_NAV.isInfoEnabled()) {
                LogModule.PRO_NAV.info(RGTruckAvoidanceReminderView.class.getSimpleName(), "visibility gone: NOT SimpleGuide state");
            }
            return View.GONE;
        }
        // Both fields start at 0 and change only through updateLimitInfo, so a zero in either
        // means no usable data has been set yet.
        if (limitType == 0 || limitValue == 0) {
            //数据没有初始化完成前，不显示
            if (LogModule.PRO_NAV.isInfoEnabled()) {
                LogModule.PRO_NAV.info(RGTruckAvoidanceReminderView.class.getSimpleName(), "visibility gone: data not ready!");
            }
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * 设置信息UI显示
     * @param aboidanceType
     * aboidanceValue
     */
    public void updateLimitInfo(int aboidanceType, int aboidanceValue) {
        // Both values are stored before any check, so even an unknown type or a call made without
        // views is kept and reused by createView and getVisibility.
        this.limitType = aboidanceType;
        this.limitValue = aboidanceValue;

        StringBuilder rightValue = new StringBuilder();
        // The distance text is built first; the switch may only append a suffix to it.
        DistanceFormatter.formatDistance(aboidanceValue, DistanceFormatter.DistanceUnit.ZH, rightValue);
        String infoStr = "";
        // Type 1 gives 禁行 and appends 处 after the distance; types 2, 3 and 4 give 限高, 限宽 and 限重
        // with the distance alone; any other type leaves infoStr empty.
        switch (limitType) {
            case 1:
                rightValue.append("处");
                infoStr = "禁行";
                break;
            case 2:
                infoStr = "限高";
                break;
            case 3:
                infoStr = "限宽";
                break;
            case 4:
                infoStr = "限重";
                break;
        }
        // An unrecognised type returns here without touching the views, so whatever they showed
        // before stays on screen.
        if (DistanceFormatter.isEmptyString(infoStr)) {
            return;
        }
        if (infoText == null || bgView == null) {
            return;
        }
        bgView.setText(infoStr);
        // A non-positive value replaces the whole text, including any 处 suffix, with --; for
        // example, type 1 with value 0 shows 禁行 and --.
        if (aboidanceValue <= 0) {
            rightValue.setLength(0);
            rightValue.append("--");
        }
        infoText.setText(rightValue.toString());
    }
}
