/*
 * Truck-mode navigation UI context; it adds nothing to UiContext and only forwards the activity,
 * data center, model, sub view, model store, container and logic frame to the parent constructor,
 * giving truck frames a type of their own.
 */
package com.baidu.navisdk.pronavi.truck;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.pronavi.model.RGModel;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;

public class RGTruckFrame extends UiContext {

    public RGTruckFrame(@NonNull Activity context, @NonNull DataCenter dataCenter, RGModel model, RouteGuideSubView subView, ModelStore store, ViewGroup container, RGBaseLogicFrame logicFrame) {
        super(context, dataCenter, model, subView, store, container, logicFrame);
    }
}
