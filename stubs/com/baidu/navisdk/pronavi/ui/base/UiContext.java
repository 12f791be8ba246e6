// Stands in for the navigation SDK's guidance page context: the page host plus its view models (made and
// started on first lookup), its logic services registered by name, its UI state (the route-guide state machine's) and page flags.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.apicenter.UgcInquiryEvent;
import com.baidu.navisdk.apicenter.UgcInquiryEventImpl;
import com.baidu.navisdk.pageframe.ui.PageHost;
import com.baidu.navisdk.pronavi.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class UiContext extends PageHost {
    private final Map<Class<?>, BaseViewModel> viewModels = new HashMap<>();
    private final Map<String, Object> services = new HashMap<>();
    private final UgcInquiryEvent apiCenter = new UgcInquiryEventImpl();
    private LifecycleOwner lifecycleOwner;
    private int mode;
    private boolean mockNavi;
    private boolean newEnergyNavi;
    private boolean tipLevelLocked;

    public UiContext(Context context) {
        super(context);
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
    }

    /** The page's view model of this class; a new one is bound to this page and started. */
    public synchronized <T extends BaseViewModel> T getViewModel(Class<T> type) {
        BaseViewModel vm = viewModels.get(type);
        if (vm == null) {
            try {
                vm = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no view model " + type.getName(), e);
            }
            viewModels.put(type, vm);
            vm.attach(this);
        }
        return type.cast(vm);
    }

    public <T extends BaseViewModel> T getVMData(Class<T> type) {
        return getViewModel(type);
    }

    public void registerService(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) {
        return services.get(name);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public boolean isInState(String... names) {
        for (String name : names) {
            if (com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().isTopState(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCurrentState(String name) {
        return isInState(name);
    }

    public boolean containsState(String name) {
        return isInState(name);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isMockNavi() {
        return mockNavi;
    }

    public void setMockNavi(boolean mock) {
        mockNavi = mock;
    }

    public boolean isNewEnergyNavi() {
        return newEnergyNavi;
    }

    /** The page's dimensions, from its context's resources. */
    public Resources getDimens() {
        return mContext.getResources();
    }

    /** Whether tips of a lower level are held back now. */
    public boolean isTipLevelLocked() {
        return tipLevelLocked;
    }

    public int getScreenOrientation() {
        return mContext.getResources().getConfiguration().orientation;
    }

    /** The page's api center: its components answer the calls sent to their names. */
    public UgcInquiryEvent getApiCenter() {
        return apiCenter;
    }

    public UgcInquiryEvent getComponentApi() { return apiCenter; }
    public UgcInquiryEvent getApi() { return apiCenter; }
    public UgcInquiryEvent newRequest() { return apiCenter; }
    public UgcInquiryEvent obtainApi() { return apiCenter; }
    public UgcInquiryEvent getMessageCenter() { return apiCenter; }

    /** The page's dimensions by key: a dimension resource in pixels. */
    public UiContext getDimensAdapter() {
        return this;
    }

    public int getDimension(String key, int resId) {
        return getDimens().getDimensionPixelSize(resId);
    }

    private com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper viewHelper;

    /** The helper that inflates this page's views and gives them their sizes, art and colours. */
    public com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper getViewHelper() {
        if (viewHelper == null) {
            viewHelper = new com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper(mContext);
        }
        return viewHelper;
    }

    private boolean splitPreviewEnabled;

    /** Whether the page is in this state of the route-guide state machine now. */
    public boolean containsPage(String name) {
        return isInState(name);
    }

    public boolean isSplitPreviewEnabled() {
        return splitPreviewEnabled;
    }

    /** The page's button controller: releasing it lets go of the page. */
    public UiContext getButtonController() {
        return this;
    }

    /** Lets go of the page: its api handlers, services and view models. */
    public void release() {
        apiCenter.clear();
        services.clear();
        viewModels.clear();
    }

    private boolean refreshIntercepted;

    /** Whether the page holds back route refreshes now. */
    public boolean isRefreshIntercepted() {
        return refreshIntercepted;
    }

    private boolean expanded;

    /** Whether the guidance panel is expanded. */
    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public boolean isExpanded() { return expanded; }

    private boolean active = true;

    /** Whether the page is the one in front, taking events. */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    private com.baidu.navisdk.module.pronavi.model.RGModel model = new com.baidu.navisdk.module.pronavi.model.RGModel();
    private int uiOrientation = android.content.res.Configuration.ORIENTATION_UNDEFINED;
    private RGUiFrame<?> frame;

    /** The parameters of the guidance run this page shows. */
    public com.baidu.navisdk.module.pronavi.model.RGModel getModel() {
        return model;
    }

    /** The page's UI state helper: it keeps the orientation the page's UI is laid out for. */
    public UiContext getUiStateHelper() {
        return this;
    }

    public void init(com.baidu.navisdk.module.pronavi.model.RGModel model, int orientation) {
        uiOrientation = orientation;
    }

    /** The orientation the page's UI is laid out for (the screen's until a frame sets it). */
    public int getOrientation() {
        return uiOrientation == android.content.res.Configuration.ORIENTATION_UNDEFINED ? getScreenOrientation() : uiOrientation;
    }

    /** The UI frame showing this page. */
    public void attachFrame(RGUiFrame<?> frame) {
        this.frame = frame;
    }

    public RGUiFrame<?> getFrame() {
        return frame;
    }

    public com.baidu.navisdk.comapi.mapcontrol.BNMapController getMapController() {
        return com.baidu.navisdk.comapi.mapcontrol.BNMapController.getInstance();
    }

    private boolean parkingTipDisabled;

    /** Whether the page turned the parking tip panel off. */
    public boolean isParkingTipDisabled() { return parkingTipDisabled; }

    private boolean hideState;
    private boolean limitedState;
    private boolean compactMode;

    /** Whether the page hides its buttons now (a full-screen state is on top). */
    public boolean isInHideState() { return hideState; }

    /** Whether the page shows only its limited set of buttons now. */
    public boolean isInLimitedState() { return limitedState; }

    public void setLimitedState(boolean on) { limitedState = on; }

    /** Whether the page is laid out compact (the SDK host asked for it). */
    public boolean isCompactMode() { return compactMode; }

    public void setCompactMode(boolean on) { compactMode = on; }

    /** The map-mode parameters the page hands its subviews; the page here has none. */
    public Object getMapModeParams() { return null; }

    private boolean deviceStateHidden;

    /** Whether the page keeps the device-state strip hidden. */
    public boolean isDeviceStateHidden() { return deviceStateHidden; }

    /** Whether the page's voice assistant is woken now. */
    public boolean isRoused() { return com.baidu.navisdk.ui.routeguide.asr.AsrManager.getInstance().isWakeUp(); }

    private final com.baidu.navisdk.module.pronavi.RGMapViewController mapViewController =
            new com.baidu.navisdk.module.pronavi.RGMapViewController();

    /** The page's map view controller (full view, enlarged road map). */
    public com.baidu.navisdk.module.pronavi.RGMapViewController getMapViewController() {
        return mapViewController;
    }

    /** The page part registered as a service that is of this type, or null. */
    public <T> T getComponent(Class<T> type) {
        for (Object service : services.values()) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    /** What the page's sub views report to the navigation host: their actions and clicks. */
    public interface SubViewListener {
        /** A sub view's action; 6 sets the voice mode to arg2. */
        void handleAction(int action, int arg1, int arg2, Object data);

        void notifyClick();

        /** The user asked to quit navigation: the page's activity, the navigation host, ends. */
        void requestQuitNavi();
    }

    private final SubViewListener subViewListener = new SubViewListener() {
        @Override
        public void handleAction(int action, int arg1, int arg2, Object data) {
            if (action == 6) {
                com.baidu.navisdk.comapi.setting.BNCommSettingManager.getInstance().setVoiceMode(arg2);
                com.baidu.navisdk.pronavi.data.model.VoiceModeData voice = getModel(com.baidu.navisdk.pronavi.data.model.VoiceModeData.class);
                if (voice != null) {
                    voice.observeVoiceMode().setValue(arg2);
                }
            }
        }

        @Override
        public void notifyClick() {
        }

        @Override
        public void requestQuitNavi() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    public SubViewListener getSubViewListener() {
        return subViewListener;
    }

    /** Whether the page uses the larger layout of an in-car screen. */
    public boolean isLargeLayout() {
        return com.baidu.navisdk.pronavi.util.ScreenUtil2.isIcarMode();
    }

    /**
     * The context of a guidance page made after its logic frame: the run's parameters are the page's,
     * and each of the frame's services is found here by its name and answers the api calls sent to it.
     */
    public UiContext(android.app.Activity activity, com.baidu.navisdk.framework.data.DataCenter dataCenter,
                     com.baidu.navisdk.module.pronavi.model.RGModel model,
                     com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView subView,
                     com.baidu.navisdk.pageframe.store.ModelStore store, android.view.ViewGroup mainView,
                     com.baidu.navisdk.logicframe.LogicFrame<?> logicFrame) {
        this(activity);
        this.subView = subView;
        this.logicFrame = logicFrame;
        if (model != null) {
            this.model = model;
        }
        for (Map.Entry<String, ?> e : logicFrame.getServices().entrySet()) {
            registerService(e.getKey(), e.getValue());
            if (e.getValue() instanceof com.baidu.navisdk.pageframe.logic.BNLogicService) {
                apiCenter.register(e.getKey(), ((com.baidu.navisdk.pageframe.logic.BNLogicService<?>) e.getValue())::handleApi);
            }
        }
    }

    /** Whether the page's charge-station list holds a valid result; only the new-energy page has one. */
    public boolean isChargeStationResultValid() {
        return false;
    }
    private boolean hideMultiMap;

    /** Whether the page keeps the multi-map hidden now. */
    public boolean shouldHideMultiMap() { return hideMultiMap; }


    /** The parameters the page's guide views are made for: the guidance run's. */
    public com.baidu.navisdk.module.pronavi.model.RGModel getGuideViewParam() { return model; }

    private int displayStyle;

    /** The display style the page lays its panels out in (0 unless the host sets one). */
    public int getDisplayStyle() { return displayStyle; }

    public void setDisplayStyle(int style) { displayStyle = style; }

    /** The guidance state machine the page follows. */
    public com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM getFSM() {
        return com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance();
    }

    /** The page's views are inflated and sized through this helper from now on. */
    public void initStyle(com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper helper,
                          com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM fsm, Object mapController,
                          com.baidu.navisdk.pronavi.viewangle.ViewAngle viewAngle,
                          com.baidu.navisdk.util.common.ScreenUtil screenUtil) {
        viewHelper = helper;
        this.viewAngle = viewAngle;
        screenAdapter = screenUtil;
    }

    private com.baidu.navisdk.util.common.ScreenUtil screenAdapter;

    /** The screen the page is shown on (the one its style was set up for, else the device's). */
    public com.baidu.navisdk.util.common.ScreenUtil getScreenAdapter() {
        return screenAdapter != null ? screenAdapter : com.baidu.navisdk.util.common.ScreenUtil.getInstance();
    }

    /** An event pushed to the page: its frame hands it to its modules. */
    public void onEvent(String event) {
        if (frame != null) {
            frame.getModuleGroup().dispatchEvent(null, event, null);
        }
    }

    /** The page's api by its uri "target/apiId": the part registered under target answers it. */
    public com.baidu.navisdk.apicenter.ApiResult requestApi(String apiUri) {
        int slash = apiUri.lastIndexOf('/');
        return apiCenter.target(apiUri.substring(0, slash)).find(Integer.parseInt(apiUri.substring(slash + 1))).call();
    }

    private com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView subView;

    /** The guidance subview this page was made with. */
    public com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView getSubView() { return subView; }

    /** Whether a one-time guide may show now: the page is in front and shows its buttons. */
    public boolean canShowGuide() { return active && !hideState; }

    /** Whether the page guides without its map; this host always shows the map. */
    public boolean isNoMapMode() { return false; }

    private com.baidu.navisdk.logicframe.LogicFrame<?> logicFrame;

    /** The logic function of the page's logic frame by its name; null without a frame or function. */
    public Object getFunc(String name) {
        return logicFrame == null ? null : logicFrame.getFunc(name);
    }

    /** A page made after its logic frame shares the frame's models, which its logic services write. */
    @Override
    public <T> T getStore(Class<T> type) {
        return getLogicFrame() == null ? super.getStore(type) : getLogicFrame().getContext().getModel(type);
    }

    /** The logic frame this page was made after, or null. */
    public com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame getLogicFrame() {
        return logicFrame instanceof com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
                ? (com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame) logicFrame : null;
    }

    /** Whether the page shows its lists in Talos containers, as the cloud config's Talos switch says. */
    public boolean isTalosEnabled() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().talosConfig.isEnabled;
    }

    /** The source the page's statistics record: its guidance mode. */
    public String getPageSource() {
        return String.valueOf(getMode());
    }

    private com.baidu.navisdk.pronavi.viewangle.ViewAngle viewAngle;

    /** How the page's map is turned and offset (null: the page leaves the map as the guidance sets it). */
    public com.baidu.navisdk.pronavi.viewangle.ViewAngle getViewAngle() {
        return viewAngle;
    }

    /** The guidance state machine is where a frame sets the interceptor that holds its events back. */
    public com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM getInterceptorController() {
        return com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance();
    }

    /** A map gesture (the guidance action it stands for); false: the page leaves it. No map engine reports gestures here. */
    public boolean onMapGestureEvent(String actionCode) {
        return false;
    }

    /** Whether the page runs on the special screen the logic context is made for. */
    public boolean isSimpleScreen() {
        return com.baidu.navisdk.pronavi.util.ScreenUtil2.isSpecialScreen();
    }
}
