/*
 * Renders the main service area or parking area panel, with name, remaining distance and unit, a
 * status icon, a no-charging-station notice and a dynamic item row. On each updateData call it
 * reports a usage statistic at most once per data id. It refreshes the name and icons only when
 * the inherited isDataChanged check passes, and always refreshes the distance, notice, status icon
 * and dynamic row. getLayoutId picks a portrait or landscape layout and records the choice in
 * portrait, which createLayoutParams reads afterwards.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaInfo;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.ui.base.NavUIContext;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.HashSet;
import java.util.Set;

public class ServiceAreaNormalView extends ServiceAreaBasePanel{


    private TextView topNameView;
    private TextView remainDistView;
    private TextView unitView;
    private View noChargeStationLayout;
    private BNServiceDynaItemView dynaItemView;
    private ImageView statusImage;
    /**
     * Ids already reported by reportStatistics, kept for the life of this view so each id is
     * reported at most once.
     */
    private final Set<String> reportedIds = new HashSet<>();

    public ServiceAreaNormalView(NavUIContext mUICtx, int mScreenType, ViewGroup container, HighwayPanelController.Listener listener) {
        super(mUICtx, mScreenType, container);
    }

    /**
     * Checks run in a fixed priority: node type 2 gives "2", node type 4 gives "1", then an alert
     * gives "3". For example, node type 4 with an alert yields "1", because the alert is never
     * reached.
     */
    private String getStatisticType(ServiceAreaInfo data) {
        if (data == null) {
            return "0";
        }
        if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 2) {
            return "2";
        }
        if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 4) {
            return "1";
        }
        if (data.hasAlert()) {
            return "3";
        }
        return "0";
    }

    private void updateStatusIcon(ServiceAreaInfo data) {
        if (statusImage == null) {
            return;
        }

        // 重置状态
        statusImage.setVisibility(View.GONE);

        if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 2) {
            // 途径点状态
            statusImage.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.drawable.bnav_service_status_via_node);
        } else if (data.getRouteNode() != null && data.getRouteNode().getNodeType() == 4) {
            // 终点状态
            statusImage.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.drawable.bnav_service_status_end_node);
        } else if (data.hasAlert()) {
            // 携带预警状态
            statusImage.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.drawable.bnav_service_status_alert);
        }
    }

    @Override
    protected void bindViews(View view) {

        // Set-up from the base panel that runs before the views specific to this panel are looked
        // up.
        super.initIconViews();

        topNameView = panelView.findViewById(
                R.id.bnavi_rg_hw_service_panel_top_name);
        remainDistView = panelView.findViewById(
                R.id.bnavi_rg_hw_service_panel_top_remain_dist);
        unitView = panelView.findViewById(
                R.id.bnavi_rg_hw_service_panel_top_unit);
        noChargeStationLayout = panelView.findViewById(
                R.id.nsdk_layout_hw_service_no_charge_station_layout);
        dynaItemView = panelView.findViewById(R.id.bnavi_rg_hw_service_dyna_view);
        statusImage = panelView.findViewById(R.id.bnavi_rg_hw_service_panel_top_status);
    }

    /**
     * 更新服务区/停车区数据
     *
     */
    @Override
    public void updateData(ServiceAreaInfo data) {
        LogModule logModule = LogModule.PRO_NAV;
        if (logModule.isLoggable()) {
            logModule.log("BNServiceAreaNormalView", "updateData-> data = " + data);
        }

        if (data == null ) {
            return;
        }

        // 埋点
        reportStatistics(data);

        if(topNameView == null || remainDistView == null || unitView == null) {
            LogUtil.e("BNServiceAreaNormalView", "updateData-> view为null！return");
            return;
        }

        // Name and icons are rebuilt only on a change, while the distance below is refreshed on
        // every call because it changes as the vehicle moves.
        if (isDataChanged( data)) {
            // 更新服务区/停车区名称
            this.setTopName(HighwayNameHelper.getServiceAreaName(data));
            // 更新icon
            this.updateIcons(data);
        }

        // 更新剩余距离和单位
        this.setRemainDistAndUnit(data.getRemainDist(), data.getRemainDistUnit());

        if (noChargeStationLayout != null) {
            // The notice appears only for an electric vehicle when the area lacks facility 2;
            // otherwise it is hidden.
            if (VehicleManager.getInstance().isElectricVehicle() && !data.hasFacility(2)) {
                noChargeStationLayout.setVisibility(View.VISIBLE);
            } else {
                noChargeStationLayout.setVisibility(View.GONE);
            }
        }

        // 更新状态图标
        updateStatusIcon(data);

        // Unlike the other views, dynaItemView has no null check, so this line requires bindViews
        // to have found it.
        dynaItemView.bind(false, data);

        // 最后更新currentInfo
        this.currentInfo = data;
    }

    @Override
    public int getLayoutId() {
        // Side effect: the portrait flag is stored here, and createLayoutParams depends on this
        // method having run first.
        portrait = isFullWidthPanel();
        if(portrait){
            return R.layout.nsdk_layout_hw_service_normal_view;
        }
        return R.layout.nsdk_layout_hw_service_normal_land_new_view;
    }

    protected ViewGroup.MarginLayoutParams createLayoutParams() {
        // Portrait returns no params; landscape fills the width at a fixed top height taken from
        // the dimension provider.
        if(portrait){
            return null;
        }
        int topHeight = HighwayDimenProvider.getInstance().getDimen("high_way", R.dimen.nsdk_rg_hw_service_area_panel_land_top_normal_height);
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight);
    }

    private void reportStatistics(ServiceAreaInfo data) {
        // Skips ids that were already reported, so repeated updates for the same area log only one
        // statistic.
        if(reportedIds.contains(data.getId())){
            return;
        }

        if (data.getRouteNode() != null) {
            // 埋点：服务区/停车区行为统计
            UserOpStatistics.getInstance().addOp("11.0.2.1635",
                    String.valueOf(data.getRouteNode().getNodeId()),
                    getStatisticType(data));
            // The id is recorded only when a route node exists, so data without a node is checked
            // again on every update and reports nothing.
            reportedIds.add(data.getId());
        }
    }

    private void setTopName(String name) {
        topNameView.setText(name);
    }

    private void setRemainDistAndUnit(String remainDist, String unit) {
        remainDistView.setText(remainDist);
        unitView.setText(unit);
    }

    @Override
    public String getLogTag() {
        return "BNServiceAreaNormalView";
    }
}
