/*
 * Supplies the logic layer for the new-energy guidance page. It builds on UiContext and passes
 * every constructor argument straight through. It overrides one check, whether the charge-station
 * result is valid, and asks the API center only while the route-guide state machine's top state is
 * "DynamicLayer"; in any other state it answers false.
 */
package com.baidu.navisdk.pronavi.newenergy;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.pronavi.model.RGModel;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;

public class NewEnergyLogic extends UiContext {

    public NewEnergyLogic(@NonNull Activity activity,
                          @NonNull DataCenter dataCenter,
                          RGModel pageModel,
                          RouteGuideSubView routeGuideSubView,
                          ModelStore store,
                          ViewGroup mainView,
                          RGBaseLogicFrame parentLogicFrame) {
        super(activity, dataCenter, pageModel, routeGuideSubView, store, mainView, parentLogicFrame);
    }

    @Override
    public boolean isChargeStationResultValid() {
        if ("DynamicLayer".equals(RouteGuideFSM.getInstance().getTopState())) {
            ApiResult chargeResult = getApiCenter().newCall("RGChargeStationListComponent").setAction(3).execute();
            // A null result and a false "resultA" both give false, and the null check
            // short-circuits before the boolean is read.
            return chargeResult != null && chargeResult.getBoolean("resultA");
        }
        return false;
    }
}
