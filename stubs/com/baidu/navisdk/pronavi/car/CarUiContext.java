// Stands in for the navigation SDK's UI context of the car guidance page: the page context as UiContext
// makes it, with nothing of its own.
package com.baidu.navisdk.pronavi.car;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.pronavi.model.RGModel;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;

public class CarUiContext extends UiContext {
    public CarUiContext(Activity activity, DataCenter dataCenter, RGModel model, RouteGuideSubView subView,
                        ModelStore store, ViewGroup mainView, RGBaseLogicFrame logicFrame) {
        super(activity, dataCenter, model, subView, store, mainView, logicFrame);
    }
}
