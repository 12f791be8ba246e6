/*
 * Shows a direction board for a service area: the exit code, when present, and the direction name
 * with a line limit. mode selects the exit-code text color, and with mode 1 a fixed-height panel
 * with one fewer name line. updateData rewrites the texts only when isDataChanged reports a new
 * area and always stores the latest info, while null clears it.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaInfo;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.util.common.DistanceFormatter;
import com.baidu.navisdk.util.jar.JarUtils;

public class DirectionBoardView extends ServiceAreaBasePanel {
   private int mode;
   private int panelHeight;
   private TextView directionCodeView;
   private TextView directionNameView;

   public DirectionBoardView(UiContext panelContext, int mode, int panelType, ViewGroup panelContainer, LayoutUtils.Listener listener) {
      super(panelContext, panelType, panelContainer);
      this.mode = mode;
      // The height is read after super returns and is used only later, by getLayoutParams.
      this.panelHeight = panelContext.getLayoutProvider().getDimensionPixelSize("high_way", R.dimen.nsdk_rg_hw_service_area_bottom_panel_height);
   }

   public int getLayoutId() {
      return R.layout.nsdk_layout_direction_area_view;
   }

   @Override
   protected void bindViews(View view) {
      this.directionNameView = (TextView)view.findViewById(R.id.bnavi_rg_direction_name);
      this.directionCodeView = (TextView)view.findViewById(R.id.bnavi_rg_direction_code);
      int color;
      if (this.mode == 0) {
         color = JarUtils.getResources().getColor(R.color.nsdk_rg_hw_service_exit_code_top);
      } else {
         color = JarUtils.getResources().getColor(R.color.nsdk_rg_hw_service_exit_code_bottom);
      }

      this.directionCodeView.setTextColor(color);
   }

   public void updateData(ServiceAreaInfo serviceAreaInfo) {
      if (serviceAreaInfo == null) {
         // Clearing currentInfo makes the next non-null update count as changed and redraw.
         this.currentInfo = null;
      } else if (this.directionNameView != null && this.directionCodeView != null) {
         if (this.isDataChanged(serviceAreaInfo)) {
            // The name gets 2 lines when an exit code is shown and 3 without one.
            int showMaxLine = 2;
            if (this.directionCodeView != null) {
               if (!DistanceFormatter.isEmpty(serviceAreaInfo.getExitCode())) {
                  this.directionCodeView.setVisibility(View.VISIBLE);
                  this.directionCodeView.setText("\u51fa\u53e3 " + serviceAreaInfo.getExitCode());
               } else {
                  // without an exit code the name may use the freed line
                  this.directionCodeView.setVisibility(View.GONE);
                  showMaxLine = 3;
               }

               // Mode 1 gives up one name line, so the name ends with 1 line when a code is shown
               // and 2 without.
               if (this.mode == 1) {
                  --showMaxLine;
               }
            }

            if (this.directionNameView != null) {
               this.directionNameView.setMaxLines(showMaxLine);
               this.directionNameView.setText(String.format("%s \u65b9\u5411", serviceAreaInfo.getDirectionName()));
            }
         }

         this.currentInfo = serviceAreaInfo;
      }
   }

   protected ViewGroup.MarginLayoutParams getLayoutParams() {
      // -2 is WRAP_CONTENT: mode 1 wraps the width at the fixed panel height, and other modes wrap
      // both dimensions.
      return this.mode == 1 ? new ViewGroup.MarginLayoutParams(-2, this.panelHeight) : new ViewGroup.MarginLayoutParams(-2, -2);
   }

   public String getLogTag() {
      return "BNDirectionBoardView";
   }
}
