// Stands in for the navigation SDK's logic context of the guidance page: the page logic plus the run's
// parameters, whether its data is ready, whether it is a simulated run, and the screen it shows on.
package com.baidu.navisdk.pronavi.logic.base;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.pronavi.PronaviConfig;
import com.baidu.navisdk.module.pronavi.model.RGModel;
import com.baidu.navisdk.pageframe.logic.PageLogic;
import com.baidu.navisdk.pageframe.store.ModelStore;

public class RGLogicContext extends PageLogic {
    private final boolean portraitState;
    private final RGModel model;
    private boolean dataReady;

    public RGLogicContext(Activity activity, DataCenter dataCenter, ModelStore modelStore,
                          boolean portraitState, RGModel model) {
        super(activity, dataCenter, modelStore);
        this.portraitState = portraitState;
        this.model = model;
    }

    public boolean isPortraitState() {
        return portraitState;
    }

    public boolean isDataReady() {
        return dataReady;
    }

    /** A simulated (demo) run. */
    public boolean isMockNavi() {
        return PronaviConfig.naviMode == 2;
    }

    public int getNaviType() {
        return PronaviConfig.naviType;
    }

    private DisplayMetrics metrics() {
        return getActivity().getResources().getDisplayMetrics();
    }

    public int screenWidth() {
        return metrics().widthPixels;
    }

    public int screenHeight() {
        return metrics().heightPixels;
    }

    public boolean isSplitScreen() {
        return getActivity().isInMultiWindowMode();
    }

    /** Shows a line of debug information: written to the log here. */
    public void showDebugInfo(String text) {
        android.util.Log.d("RGLogicContext", text);
    }

    /** Sends action with value (its paramA) to the logic service registered under name; null when none is. */
    public com.baidu.navisdk.apicenter.ApiResult callService(String name, int action, Object value) {
        Object service = getService(name);
        return service instanceof com.baidu.navisdk.pageframe.logic.BNLogicService
                ? ((com.baidu.navisdk.pageframe.logic.BNLogicService<?>) service).handleApi(com.baidu.navisdk.apicenter.ApiRequest.obtain().find(action).setParamA(value))
                : null;
    }

    /** Guidance on the phone itself, not shown on a connected car's screen. */
    public boolean isPhoneNavi() {
        return !com.baidu.navisdk.pronavi.util.ScreenUtil2.isIcarMode();
    }

    private final com.baidu.navisdk.pronavi.impl.NaviUiCallback naviUiCallback = new com.baidu.navisdk.pronavi.impl.ProNavImpl();

    /** The guidance UI callback the lane-line service tells of lanes shown and hidden. */
    public com.baidu.navisdk.pronavi.impl.NaviUiCallback getNaviUiCallback() {
        return naviUiCallback;
    }
}
