/*
 * Shows a highway service area that has charging piles: its name, remaining distance with unit,
 * service icons and a charge-pile label. The base constructor first calls getLayoutId, which picks
 * the portrait or landscape layout and records the orientation, and then bindViews, which looks up
 * the text and icon views. Each updateData call refreshes the name and icons only when
 * isDataChanged reports a different area, but always rewrites the distance and the charge label.
 * It stores the info last, so the label can compare against the previous update. The label is
 * hidden whenever the navigation status reports charge stations as disabled.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.ComponentHub;
import com.baidu.navisdk.framework.interfaces.NavigationStatus;
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaInfo;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.util.UiUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.List;

public class ChargeServiceView extends ServiceAreaBasePanel {
   private TextView nameView;
   private TextView remainDistView;
   private TextView unitView;
   private TextView chargeCountView;
   private ImageView chargeIconView;
   private UiContext context;
   private LayoutUtils.Listener listener;

   public ChargeServiceView(UiContext panelContext, int panelType, ViewGroup needReSetViews, LayoutUtils.Listener listener) {
      super(panelContext, panelType, needReSetViews);
      // These two fields are assigned only after the base constructor has already run getLayoutId
      // and bindViews, so neither of those methods may rely on context or listener.
      this.context = panelContext;
      this.listener = listener;
   }

   public int getLayoutId() {
      // also records the orientation; called from the base constructor
      if (this.portrait = this.isFullWidthPanel()) {
         return R.layout.nsdk_layout_hw_service_charge_service_view;
      }

      return R.layout.nsdk_layout_hw_service_charge_service_land_view;
   }

   @Override
   protected void bindViews(View view) {
      this.initIconViews();
      this.nameView = (TextView)this.panelView.findViewById(R.id.bnavi_rg_hw_service_panel_top_name);
      this.remainDistView = (TextView)this.panelView.findViewById(R.id.bnavi_rg_hw_service_panel_top_remain_dist);
      this.unitView = (TextView)this.panelView.findViewById(R.id.bnavi_rg_hw_service_panel_top_unit);
      this.chargeCountView = (TextView)this.panelView.findViewById(R.id.bnavi_rg_hw_service_panel_change_station_count);
      this.chargeIconView = (ImageView)this.panelView.findViewById(R.id.service_charge_icon);
   }

   protected void updateIcons(ServiceAreaInfo data) {
      int serviceType = data.getType();
      // The codes are copied into a new list so that removing a code below does not change the
      // list held by the info.
      List<Integer> codes = new ArrayList(data.getServiceTypes());
      ServiceIconBinder.IconConfig config = RouteGuideManager.getInstance().isAlternateStyle() ? new ServiceIconBinder.AltIconConfig() : new ServiceIconBinder.DefaultIconConfig();
      // For area type 7, code 2 is removed before the codes reach the binder.
      if (serviceType == 7) {
         codes.remove(Integer.valueOf(2));
      }

      ServiceIconBinder.Companion.bindIcons(codes, this.iconViews, config);
   }

   public void updateData(ServiceAreaInfo serviceAreaInfo) {
      // Null input is ignored and leaves currentInfo unchanged.
      if (serviceAreaInfo == null) {
      } else if (this.nameView != null && this.remainDistView != null && this.unitView != null) {
         if (this.isDataChanged(serviceAreaInfo)) {
            String name = IconMapper.nameOf(serviceAreaInfo);
            this.setNameText(name);
            this.updateIcons(serviceAreaInfo);
         }

         // Distance and charge label are refreshed on every call. currentInfo is assigned only
         // afterwards, because updateChargeLabel reads it as the previous state.
         this.setDistanceText(serviceAreaInfo.getRemainDistance(), serviceAreaInfo.getRemainDistanceUnit());
         this.updateChargeLabel(serviceAreaInfo);
         this.currentInfo = serviceAreaInfo;
      } else {
         LogUtil.e("BNServiceAreaChargeServiceView", "pullAllServiceAreaDatas-> view\u4e3anull\uff01return");
      }
   }

   protected ViewGroup.MarginLayoutParams getLayoutParams() {
      if (this.portrait) {
         return null;
      } else {
         // -1 is MATCH_PARENT: in landscape the panel fills the width at a fixed dimension height,
         // while portrait returns null.
         int width = -1;
         int height = this.panelContext.getLayoutProvider().getDimensionPixelSize("high_way", R.dimen.nsdk_rg_hw_service_area_panel_land_top_normal_height);
         return new ViewGroup.MarginLayoutParams(width, height);
      }
   }

   private void updateChargeLabel(ServiceAreaInfo serviceAreaInfo) {
      // Both old and new charge data come from the "charge_station_info" extra; when either is
      // absent, its counts are taken as 0.
      ChargeStationInfo currentChargeInfo = this.currentInfo == null ? null : (ChargeStationInfo)this.currentInfo.getExtra("charge_station_info", (Object)null);
      ChargeStationInfo newCurrentChargeInfo = serviceAreaInfo == null ? null : (ChargeStationInfo)serviceAreaInfo.getExtra("charge_station_info", (Object)null);
      // The available count is fast idle plus slow idle piles, e.g. 2 fast idle and 1 slow idle
      // give 3.
      int currentAvailableNum = currentChargeInfo == null ? 0 : currentChargeInfo.getPileInfo().getFastIdleCount() + currentChargeInfo.getPileInfo().getSlowIdleCount();
      int newAvailableNum = newCurrentChargeInfo == null ? 0 : newCurrentChargeInfo.getPileInfo().getFastIdleCount() + newCurrentChargeInfo.getPileInfo().getSlowIdleCount();
      int newTotalNum = newCurrentChargeInfo == null ? 0 : newCurrentChargeInfo.getPileInfo().getFastTotalCount() + newCurrentChargeInfo.getPileInfo().getSlowTotalCount();
      // The label is rebuilt when the idle count changes or there was no previous charge info. An
      // unchanged count with both present skips straight to the enable check below.
      if (currentAvailableNum != newAvailableNum || currentChargeInfo == null) {
         TextView countView = this.chargeCountView;
         if (countView != null) {
            countView.setVisibility(View.VISIBLE);
            String newText;
            // With no idle pile, the text carries the total instead, e.g. 4 fast and 2 slow total
            // give 6; otherwise it carries the idle count.
            if (newAvailableNum <= 0) {
               newText = "\u5145\u7535\u6869\u00b7" + newTotalNum + "\u4e2a";
            } else {
               newText = "\u5145\u7535\u6869\u00b7\u7a7a" + newAvailableNum;
            }

            this.chargeCountView.setText(newText);
            int leftMargin = 0;
            // The width available to the label is the panel width minus the left margin, the icon
            // size, the icon padding and 6dp.
            int maxTextViewLen = LayoutUtils.getPanelWidth(this.context.getLayoutProvider(), this.portrait) - JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_hw_service_area_port_left_margin) - JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_hw_service_area_panel_cs_label_icon_size) - JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_hw_service_area_panel_cs_icon_padding_left) - JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_6dp);
            if (this.chargeIconView != null) {
               // hide the icon in portrait when the label does not fit beside it
               if (this.portrait && !UiUtils.isTextFit(this.chargeCountView, maxTextViewLen, newText)) {
                  this.chargeIconView.setVisibility(View.GONE);
                  leftMargin = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_hw_service_area_panel_cs_label_padding_h);
               } else {
                  this.chargeIconView.setVisibility(View.VISIBLE);
               }
            }

            ViewGroup.MarginLayoutParams params = this.chargeCountView == null ? null : (ViewGroup.MarginLayoutParams)this.chargeCountView.getLayoutParams();
            // The margin is applied only when it is nonzero and differs from the current one, and
            // requestLayout makes the new margin take effect.
            if (params != null && params.leftMargin != leftMargin && leftMargin != 0 && this.chargeCountView != null) {
               params.leftMargin = leftMargin;
               this.chargeCountView.requestLayout();
            }
         }
      }

      // This runs whether or not the label was rebuilt above, so a disabled charge-station setting
      // hides the label even right after it was made visible.
      NavigationStatus navigationStatus = ComponentHub.getInstance().getNavigationStatus();
      if (this.chargeCountView != null && navigationStatus != null && !navigationStatus.isChargeStationEnabled()) {
         this.chargeCountView.setVisibility(View.GONE);
      }

   }

   private void setNameText(String name) {
      this.nameView.setText(name);
   }

   private void setDistanceText(String number, String unit) {
      this.remainDistView.setText(number);
      this.unitView.setText(unit);
   }

   public String getLogTag() {
      return "BNServiceAreaChargeServiceView";
   }
}
