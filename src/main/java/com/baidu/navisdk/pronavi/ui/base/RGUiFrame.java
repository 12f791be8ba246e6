/*
 * Root UI frame for route guidance, layered on the state frame with a named module group. Creation
 * sets up the UI state helper for the current orientation and attaches the frame to its data.
 * Configuration changes redo that setup before the parent relayouts, and destruction unregisters
 * from the guidance state machine and releases the data. It also collects search callbacks from
 * created modules, answers API code 1001 by toggling animations, maps custom parameters onto map
 * and feature switches, and forwards night mode to the destination recommendation helper.
 */
package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.interfaces.NavSearchCallback;
import com.baidu.navisdk.function.NaviFunction;
import com.baidu.navisdk.pronavi.state.RGUiStateFrame;
import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup;
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper;
import com.baidu.navisdk.ui.routeguide.asr.AsrManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.uiframe.UiModuleGroup;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description : UIFrame根基类
 */
public abstract class RGUiFrame<C extends UiContext> extends RGUiStateFrame<C> {

    /**
     * Reused buffer for getStateListeners: it is cleared on each call, and callers receive an
     * array built from it rather than the list itself.
     */
    private final ArrayList<NavSearchCallback> listeners = new ArrayList<>(8);

    public RGUiFrame(String tag, @NonNull C context, View container, boolean isNeedLifecycleDelegate) {
        super(tag, context, container, isNeedLifecycleDelegate);
    }

    @Override
    protected UiModuleGroup<C> createModuleGroup(View container) {
        // Anonymous subclass only to supply the module name RGUiModular.
        return new RGUiModuleGroup<C>(mData, container) {
            @Override
            public String getModuleName() {
                return "RGUiModular";
            }
        };
    }

    @Override
    public void onCreateFrame() {
        super.onCreateFrame();
        // State setup for the model and orientation runs after the parent's creation and before
        // the data is attached to this frame.
        mData.getUiStateHelper().init(mData.getModel(), mData.getOrientation());
        mData.attachFrame(this);
    }

    @Override
    public void onDestroy() {
        // The parent is torn down first; the null check guards the remaining cleanup, which ends
        // with releasing mData.
        super.onDestroy();
        if (mData != null) {
            RouteGuideFSM logicManager = RouteGuideFSM.getInstance();
            if (logicManager != null) {
                logicManager.removeUiStateListener(this);
            }
            DestRecViewHelper destRecViewHelper = mData.getViewHelper();
            if (destRecViewHelper != null) {
                destRecViewHelper.onDestroy();
            }

            mData.release();
        }
    }

    @Override
    public void applyConfiguration(Configuration newConfig, View modalView) {
        DestRecViewHelper recViewHelper = null;
        if (mData != null) {
            // The state helper and the recommendation helper are updated with the new orientation
            // before super, so the parent's configuration pass runs with the new orientation state
            // already set.
            mData.getUiStateHelper().init(mData.getModel(), newConfig.orientation);
            recViewHelper = mData.getViewHelper();
            if (recViewHelper != null) {
                recViewHelper.onOrientationChanged(mData.getModel(), newConfig.orientation);
            }
        }

        super.applyConfiguration(newConfig, modalView);

        if (recViewHelper != null) {
            // Relayout and refresh run only after the parent has applied the configuration.
            recViewHelper.onRelayout();
            recViewHelper.onRefresh();
        }
    }

    public NavSearchCallback[] getStateListeners() {
        // Clearing makes each call start from an empty list, so listeners from a previous call
        // never carry into the result.
        listeners.clear();
        for (UiModule module : getModuleGroup().getModules().values()) {
            // Only modules whose lifecycle has reached at least CREATED count; a group's
            // submodules are examined only when the group itself qualifies, and only one level
            // deep.
            if (module != null && module.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                if (module instanceof NavSearchCallback) {
                    listeners.add((NavSearchCallback) module);
                }
                if (module instanceof RGUiStateModuleGroup) {
                    for (UiModule subModule : ((RGUiStateModuleGroup<?>) module).getModules().values()) {
                        if (subModule instanceof NavSearchCallback && subModule.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            listeners.add((NavSearchCallback) subModule);
                        }
                    }
                }
            }
        }

        if (listeners.isEmpty()) {
            // Callers get null, not an empty array, when no module qualifies.
            return null;
        } else {
            return listeners.toArray(new NavSearchCallback[0]);
        }
    }

    @Override
    public ApiResult handleApiCall(@NonNull ApiRequest request) {
        switch (request.getCode()) {
            // 禁用动画
            case 1001:
                disableAnimation(request.getBooleanParam("paramA"));
                break;
            default:
                return super.handleApiCall(request);
        }
        return null;
    }

    /**
     * 是否禁用动画
     *
     * @param isDisable
     */
    private void disableAnimation(boolean isDisable) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug(tag, "onDisableAnimation: " + isDisable);
        }
        ((RGUiStateModuleGroup) getModuleGroup()).setAnimationDisabled(isDisable);
    }

    @Override
    protected void applyCustomParams(@NonNull HashMap<String, Object> customMap) {
        super.applyCustomParams(customMap);
        BNMapController mapController = mData.getMapController();
        // The parent still sees the map first; an empty map stops here, and keys not listed below
        // are ignored.
        if (customMap.isEmpty()) {
            return;
        }
        // Each recognised value must be a Boolean, or a Float for dpiscale; another type fails the
        // cast. isSimpleGuideModel goes to the BNMapController singleton, not the controller taken
        // from mData.
        for (Map.Entry<String, Object> entry : customMap.entrySet()) {
            String key = entry.getKey();
            if ("compass".equals(key)) {
                mapController.setCompassEnabled((Boolean) (entry.getValue()));
            } else if ("dpiscale".equals(key)) {
                mapController.setDpiScale((Float) entry.getValue());
            } else if ("map_2d_look".equals(key)) {
                mapController.setMap2DLook((Boolean) entry.getValue());
            } else if ("3dcarlogo".equals(key)) {
                NaviFunction.FUNC_CLICK_CARLOGO.setEnabled((boolean) entry.getValue());
            } else if ("clickRouteSwitch".equals(key)) {
                NaviFunction.FUNC_CLICK_SWITCH_ROUTE.setEnabled((boolean) entry.getValue());
            } else if ("xiaoDu".equals(key)) {
                AsrManager.getInstance().setEnabled(13, (boolean) entry.getValue());
            } else if ("xiaoDuSceneaid".equals(key)) {
                NaviFunction.FUNC_XIAODU_SCENEAID.setEnabled("ssUiFrame", (boolean) entry.getValue());
            } else if ("ugcDetail".equals(key)) {
                NaviFunction.FUNC_UGC_DETAILS.setEnabled("ssUiFrame", (boolean) entry.getValue());
            } else if ("isSimpleGuideModel".equals(key)) {
                BNMapController.getInstance().setSimpleModeGuide((Boolean) entry.getValue());
            } else if ("isShowServiceAreaList".equals(key)) {
                NaviFunction.FUNC_SERVICE_AREA_LIST_PANEL.setEnabled("ssUiFrame", (boolean) entry.getValue());
            }
        }
    }

    @Override
    public void setNightMode(boolean isNightMode) {
        // mData must be non-null here; the destination recommendation helper, when present, is
        // switched before super.
        DestRecViewHelper destRecViewHelper = mData.getViewHelper();
        if (destRecViewHelper != null) {
            destRecViewHelper.setNightMode(isNightMode);
        }

        super.setNightMode(isNightMode);
    }
}
