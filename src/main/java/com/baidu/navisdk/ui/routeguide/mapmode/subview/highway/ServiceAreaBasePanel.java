/*
 * Common base for highway service-area panels: the constructor inflates the subclass layout under
 * the "high_way" key and hands the result to bindViews. Subclasses supply the layout, the view
 * binding, updateData and a log tag. currentInfo holds the last area shown, and isDataChanged
 * compares against it so subclasses redraw static parts only when the area changes. Icon helpers
 * gather up to four icon views and bind service-type codes to them, using a style config chosen
 * from RouteGuideManager.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaInfo;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceAreaBasePanel {
   protected ViewGroup panelView;
   protected UiContext panelContext;
   protected ArrayList<ImageView> iconViews;
   protected ServiceAreaInfo currentInfo;
   /**
    * Defaults to true, and the field initializer runs before the constructor body, so a subclass
    * getLayoutId may overwrite it during construction.
    */
   protected boolean portrait = true;

   public ServiceAreaBasePanel(UiContext panelContext, int panelType, ViewGroup needReSetViews) {
      this.panelContext = panelContext;
      // getLayoutId and bindViews are called here before any subclass field initializer or
      // constructor body has run, so subclass fields still hold default values inside them.
      int layoutId = this.getLayoutId();
      // A non-positive id leaves panelView null and skips bindViews.
      if (layoutId > 0) {
         this.panelView = (ViewGroup) panelContext.getLayoutProvider().inflate(panelContext.getContext(), layoutId, needReSetViews, false, "high_way");
         if (LogModule.PRO_NAV.isEnabled()) {LogModule.PRO_NAV.e(this.getLogTag(), "BNServiceAreaBasePanel: " + this.panelView);}
         this.bindViews(this.panelView);
      }

   }

   /**
    * Type 1 gets the toll drawable. Otherwise only the first service code is mapped, e.g. codes
    * [5, 3] use 5, and the park drawable is used when the list is empty.
    */
   protected int selectIconRes(ServiceAreaInfo data) {
      if (data.getType() == 1) {
         return R.drawable.nsdk_drawable_rg_hw_service_toll_station;
      } else {
         int getFirstServiceType = -1;
         if (!data.getServiceTypes().isEmpty()) {
            getFirstServiceType = this.mapIconRes((Integer)data.getServiceTypes().get(0));
         }

         if (getFirstServiceType == -1) {
            getFirstServiceType = R.drawable.nsdk_drawable_rg_hw_service_park;
         }

         return getFirstServiceType;
      }
   }

   protected abstract void bindViews(View var1);

   /**
    * Returns 0 when create yields null for the code.
    */
   protected int mapIconRes(int icon) {
      ServiceIconBinder.ServiceIcon serviceIcon = ServiceIconBinder.ServiceIcon.Companion.create(icon);
      return serviceIcon == null ? 0 : serviceIcon.getIconRes();
   }

   /**
    * Looks up four slots. Ids missing from the inflated layout are skipped, so the list keeps only
    * the found views in slot order.
    */
   protected void initIconViews() {
      ImageView icon1 = (ImageView)this.panelView.findViewById(R.id.bnavi_hw_service_normal_panel_ic_1);
      ImageView icon2 = (ImageView)this.panelView.findViewById(R.id.bnavi_hw_service_normal_panel_ic_2);
      ImageView icon3 = (ImageView)this.panelView.findViewById(R.id.bnavi_hw_service_normal_panel_ic_3);
      ImageView icon4 = (ImageView)this.panelView.findViewById(R.id.bnavi_hw_service_normal_panel_ic_4);
      this.iconViews = new ArrayList(9);
      if (icon1 != null) {
         this.iconViews.add(icon1);
      }

      if (icon2 != null) {
         this.iconViews.add(icon2);
      }

      if (icon3 != null) {
         this.iconViews.add(icon3);
      }

      if (icon4 != null) {
         this.iconViews.add(icon4);
      }

   }

   /**
    * initIconViews must have run first so that iconViews is set. The codes are copied into a new
    * list and bound with the alternate or default config according to RouteGuideManager's style.
    */
   protected void updateIcons(ServiceAreaInfo data) {
      List<Integer> codes = new ArrayList(data.getServiceTypes());
      ServiceIconBinder.IconConfig config = (ServiceIconBinder.IconConfig) (RouteGuideManager.getInstance().isAlternateStyle() ? new ServiceIconBinder.AltIconConfig() : new ServiceIconBinder.DefaultIconConfig());
      ServiceIconBinder.Companion.bindIcons(codes, this.iconViews, config);
   }

   protected boolean isFullWidthPanel() {
      return true;
   }

   public View getPanelView() {
      return this.panelView;
   }

   public ServiceAreaInfo getCurrentInfo() {
      return this.currentInfo;
   }

   public void clearCurrentInfo() {
      this.currentInfo = null;
   }

   protected boolean isDataChanged(ServiceAreaInfo serviceAreaInfo) {
      // True when nothing is shown yet or when id, type or direction name differ, so a distance
      // change alone never counts. TextUtils.equals treats two null names as equal.
      return this.currentInfo == null || !this.currentInfo.getId().equals(serviceAreaInfo.getId()) || this.currentInfo.getType() != serviceAreaInfo.getType() || !TextUtils.equals(this.currentInfo.getDirectionName(), serviceAreaInfo.getDirectionName());
   }

   public abstract void updateData(ServiceAreaInfo var1);

   public abstract int getLayoutId();

   public abstract String getLogTag();
}
