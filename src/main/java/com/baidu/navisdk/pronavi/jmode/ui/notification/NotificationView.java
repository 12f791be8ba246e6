/*
 * Route-guide sub-view whose close handling switches off the shared UI context when its page model
 * is active and resets the control manager.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.control.RGControlManager;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.BaseSubView;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;

public final class NotificationView extends BaseSubView {

    public NotificationView(Context context, ViewGroup parent, RouteGuideModel routeGuideModel) {
        super(context, parent, routeGuideModel);
    }

    @Override
    protected void onClose() {
        // The UiContext is deactivated only for an active page model, and it is null-checked
        // because the manager may not hold one.
        if (pageModel.isActive()) {
            UiContext uiContext = RouteGuideManager.getInstance().getUiContext();
            if (uiContext != null) {
                uiContext.setActive(false);
            }
        }

        // Reset and hide the control manager whether or not the page model was active.
        RGControlManager.getInstance().reset();
        RGControlManager.getInstance().setShowing(false);
    }

}
