/*
 * Builds the default navigation UI frame and keeps view bounds, map scale and flip-screen mode in
 * step with the frame's lifecycle. At construction it registers a shared set of components, plus a
 * car-screen group when the context reports a large layout. loadRootView inflates a layout chosen
 * by orientation and attaches a global-layout listener; on every layout pass that listener pushes
 * the root view, screen offsets and bound views into ViewBoundManager. The frame-switch hooks show
 * or hide the root, capture the map DPI scale for later restore, and enter or leave flip
 * outer-screen mode when the neighbouring frame is named "RGSmallScreenUi".
 */
package com.baidu.navisdk.pronavi.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.context.business.BusinessContext;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AccountHelper;
import com.baidu.navisdk.framework.interfaces.NavSearchCallback;
import com.baidu.navisdk.function.NaviFunction;
import com.baidu.navisdk.model.datastruct.StyleConfigItem;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.module.pronavi.model.ProNaviTrace;
import com.baidu.navisdk.module.viewbound.ViewBoundManager;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.RGICarBottomFixedBtnComponent;
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent;
import com.baidu.navisdk.pronavi.icar.ui.lane.RGICarLaneComponent;
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICar2D3DBtnComponent;
import com.baidu.navisdk.pronavi.icar.ui.naviplay.RGICarNaviPlayComponent;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.RGPhoneCarBindComponent;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.CarLogoOffsetRegionUpdater;
import com.baidu.navisdk.pronavi.statemachine.RGDefaultState;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.devicestate.RGDeviceStateComponent;
import com.baidu.navisdk.pronavi.ui.dialog.RGDialogsComponent;
import com.baidu.navisdk.pronavi.ui.enlarge.RGEnlargeRoadMapComponent;
import com.baidu.navisdk.pronavi.ui.floatguide.RGFloatViewComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanelICarComponent;
import com.baidu.navisdk.pronavi.ui.highway.component.RGHighwaySubscribeComponent;
import com.baidu.navisdk.pronavi.ui.hud.RGHUDComponent;
import com.baidu.navisdk.pronavi.ui.lane.RGEnlargeLaneLineComponent;
import com.baidu.navisdk.pronavi.ui.lane.RGNormalLaneLineComponent;
import com.baidu.navisdk.pronavi.ui.logo.RGScaleLogoComponent;
import com.baidu.navisdk.pronavi.ui.mapmode.RGMapModeComponent;
import com.baidu.navisdk.pronavi.ui.mock.RGMockGuideComponent;
import com.baidu.navisdk.pronavi.ui.nearbysearch.RGNearbySearchComponent;
import com.baidu.navisdk.pronavi.ui.other.RGCommonComponent;
import com.baidu.navisdk.pronavi.ui.sdk.RGSDKViewChangeComponent;
import com.baidu.navisdk.pronavi.ui.settingpage.RGSettingPageComponent;
import com.baidu.navisdk.pronavi.ui.share.RGShareComponent;
import com.baidu.navisdk.pronavi.ui.switchroute.RGSwitchRouteComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGGuideFollowComponent;
import com.baidu.navisdk.pronavi.ui.yaw.RGYawComponent;
import com.baidu.navisdk.pronavi.util.ScreenUtil2;
import com.baidu.navisdk.ui.adapter.ICarStyleAdapter;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.control.BucketController;
import com.baidu.navisdk.ui.routeguide.control.RGControlManager;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig;
import com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout;
import com.baidu.navisdk.util.common.CommonViewUtils;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.HashMap;

import kotlin.Pair;

/**
 * Generic over the context type, but every method casts mData to UiContext, so C must always be a
 * UiContext at run time.
 */
public class RGDefaultBaseUiFrame<C extends UiContext> extends RGUiFrame<C> {

    /**
     * Map DPI scale captured in onShow4SwitchUiFrame, where 0 means nothing is captured; onDestroy
     * writes a non-zero value back to the map controller, onHideAfter4SwitchUiFrame clears it, and
     * getParams reports it as "dpiscale".
     */
    private float mapDpiScale = 0f;

    /**
     * Registered on each root view inflated by loadRootView, so it recomputes the guidance view
     * bounds after every layout pass of the current root.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // After onDestroy or during a root reload mRootView is null, so the bounds are reset
            // instead of being measured against a detached view.
            if (RGDefaultBaseUiFrame.this.mRootView == null) {
                ViewBoundManager.getInstance().reset();
                return;
            }
            String curState = ((UiContext) mData).getFSM().getTopState();
            // While the FSM's top state is BrowseMap the bounds are only hidden; the offsets,
            // views and car-logo region are left untouched.
            if ("BrowseMap".equals(curState)) {
                ViewBoundManager.getInstance().hide();
                return;
            }

            int offsetX = 0;
            int offsetY = 0;
            // In any non-portrait orientation, X shifts left by the navigation bar height when the
            // root's global visible rect starts past x 0; for example rect.left 48 with a bar
            // height of 48 gives offsetX -48. In portrait, Y shifts up by the status bar height
            // unless the screen state is full screen.
            if (((UiContext) mData).getOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                Rect rect = new Rect();
                mRootView.getGlobalVisibleRect(rect);
                if ((rect.left > 0)) {
                    offsetX = -ScreenUtil.getInstance().getNaviBarHeight();
                } else {
                    offsetX = 0;
                }
            } else {
                if (!RouteGuideManager.getInstance().getScreenState().isFullScreen()) {
                    offsetY = -ScreenUtil.getInstance().getStatusBarHeight(
                            RouteGuideManager.getInstance().getActivity());
                }
            }
            // The offsets, map-mode view and control bound view are set before the container, and
            // the bucket view is appended afterwards, so update sees the complete set.
            ViewBoundManager.getInstance().setOffset(offsetX, offsetY)
                    .setMapModeView(MapModeController.getInstance().getMapModeView())
                    .addViews(new NavSearchCallback[]{RGControlManager.getInstance().getBoundView()})
                    .setContainer(RGDefaultBaseUiFrame.this.mRootView);

            // The bucket controller's view is added only when both the navi center and its bucket
            // controller exist; a null at either step just skips it.
            BucketController bucket = null;
            RGNaviCenter car = RouteGuideManager.getInstance().getNaviCenter();
            if (car != null) {
                bucket = car.getBucketController();
            }
            if (bucket != null) {
                ViewBoundManager.getInstance().addViews(new NavSearchCallback[]{bucket.getBoundView()});
            }
            // The manager recalculates with all views in place, passing 500 to update.
            ViewBoundManager.getInstance().update(500L);
            // Only in the SimpleGuide state is the car-logo offset region also recomputed, from
            // the left and right bucket components.
            if ("SimpleGuide".equals(curState)) {
                updateCarLogoOffset();
            }
        }
    };

    /**
     * Passes the frame name "RGUI" and true to the base class, then registers components at once,
     * so they exist before any lifecycle callback runs.
     */
    public RGDefaultBaseUiFrame(@NonNull C uiContext, View parentView) {
        super("RGUI", uiContext, parentView, true);
        initComponents();
    }

    /**
     * 加载组件
     */
    private void initComponents() {
        // Common components are always added first; after that exactly one of the two groups is
        // added, chosen by the large-layout flag of the state context.
        addCommonComponents();
        if (getUiFrameContext().isLargeLayout()) {
            initICarComponents();
        } else {
            initPhoneComponents();
        }
    }

    /**
     * 加入通用component
     */
    protected void addCommonComponents() {
        // Every component receives the same UiContext; subclasses can override this method to
        // change the shared set.
        addComponent(new RGGuideFollowComponent((UiContext) mData));
        addComponent(new RGDialogsComponent((UiContext) mData));
        addComponent(new RGHighwaySubscribeComponent((UiContext) mData));
        addComponent(new RGCommonComponent((UiContext) mData));
        addComponent(new RGYawComponent((UiContext) mData));
        addComponent(new RGSwitchRouteComponent((UiContext) mData));
        addComponent(new RGMapModeComponent((UiContext) mData));
        addComponent(new RGFloatViewComponent((UiContext) mData));
        addComponent(new RGDeviceStateComponent((UiContext) mData));
        addComponent(new RGHUDComponent((UiContext) mData));
        addComponent(new RGMockGuideComponent((UiContext) mData));
        addComponent(new RGNearbySearchComponent((UiContext) mData));
        addComponent(new RGShareComponent((UiContext) mData));
        addComponent(new RGNormalLaneLineComponent((UiContext) mData));
        addComponent(new RGEnlargeLaneLineComponent((UiContext) mData));
        addComponent(new RGSettingPageComponent((UiContext) mData));
        addComponent(new RGScaleLogoComponent((UiContext) mData));
        addComponent(new RGEnlargeRoadMapComponent((UiContext) mData));
        addComponent(new RGSDKViewChangeComponent((UiContext) mData));
    }

    /**
     * Car-screen group for large layouts; the lane component is registered as a child of the guide
     * panel rather than at top level, so the panel must be added first.
     */
    protected void initICarComponents() {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(tag, "initOnlyICarModule: ");
        }
        addComponent(new RGICarFragmentAdapterComponent((UiContext) mData));
        RGGuidePanelICarComponent guidePanel = new RGGuidePanelICarComponent((UiContext) mData);
        addComponent(guidePanel);
        addChildComponent(new RGICarLaneComponent((UiContext) mData), guidePanel);
        addComponent(new RGICarBottomFixedBtnComponent((UiContext) mData));
        addComponent(new RGICarNaviPlayComponent((UiContext) mData));
        addComponent(new RGICar2D3DBtnComponent((UiContext) mData));
        addComponent(new RGPhoneCarBindComponent((UiContext) mData));
    }

    /**
     * The phone group adds no components here and only logs; subclasses can override it to add
     * their own.
     */
    protected void initPhoneComponents() {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(tag, "initOnlyPhoneModule: ");
        }
    }

    @Override
    public boolean isBackgroundVisible() {
        // Always true for this frame.
        return true;
    }

    @Override
    public void onCreateFrame() {
        // After the base creation, a trace is recorded and the starting orientation is pushed to
        // the progress view model.
        super.onCreateFrame();
        trace(ProNaviTrace.INSTANCE, new String[]{"onCreate", "normal"});
        dispatchOrientation(mOrientation);
    }

    @Override
    public void onDestroy() {
        // Restores the captured DPI scale only when one is still held, then zeroes it so a
        // repeated destroy does not reapply it.
        super.onDestroy();

        if (mapDpiScale != 0) {
            if (LogModule.PRO_NAV.isOpen()) {
                LogModule.PRO_NAV.e(tag, "onDestroy setDpiScale: " + mapDpiScale);
            }
            ((UiContext) mData).getMapController().setDpiScale(mapDpiScale);
            mapDpiScale = 0f;
        }

        // The root is detached, emptied and nulled; any Throwable is printed and swallowed so
        // destroy still completes, and a later layout callback then takes the reset path.
        try {
            RGRootViewFrameLayout rootView = this.mRootView;
            if (rootView != null) {
                CommonViewUtils.detachFromParent(rootView);
                this.mRootView.removeAllViews();
                this.mRootView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShow4SwitchUiFrame(@Nullable BaseUiFrame<?> previousBaseUiFrame) {
        super.onShow4SwitchUiFrame(previousBaseUiFrame);
        // Captures the map's current DPI scale when this frame is shown, so onDestroy can write it
        // back.
        mapDpiScale = ((UiContext) mData).getMapController().getDpiScale();
        MapModeController.getInstance().adaptMapMode();
    }

    @Override
    public void onHideBefore4SwitchUiFrame(@Nullable BaseUiFrame<?> nextBaseUiFrame) {
        super.onHideBefore4SwitchUiFrame(nextBaseUiFrame);
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(tag, "onHideBefore4SwitchUiFrame mMapDpiScale: " + mapDpiScale);
        }
        // Switching to the flip outer screen's frame enters that mode; coming back exits it.
        if (nextBaseUiFrame != null && "RGSmallScreenUi".equals(nextBaseUiFrame.getFrameName())) {
            enterFlipOuterScreen();
        }
        if (mRootView != null) {
            // GONE rather than INVISIBLE, so the hidden root takes no layout space while the other
            // frame is shown.
            mRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowAfter4SwitchUiFrame(@Nullable BaseUiFrame<?> previousBaseUiFrame) {
        super.onShowAfter4SwitchUiFrame(previousBaseUiFrame);
        // Mirrors onHideBefore4SwitchUiFrame: returning from the "RGSmallScreenUi" frame leaves
        // flip outer-screen mode before the map mode is synced.
        if (previousBaseUiFrame != null && "RGSmallScreenUi".equals(previousBaseUiFrame.getFrameName())) {
            exitFlipOuterScreen();
        }
        MapModeController.getInstance().syncMapMode();
    }

    @Override
    public void onHideAfter4SwitchUiFrame(@Nullable BaseUiFrame<?> nextBaseUiFrame) {
        super.onHideAfter4SwitchUiFrame(nextBaseUiFrame);
        // Clearing the scale here means a frame that was hidden through a switch restores nothing
        // on destroy; the FSM is then run with the same event string that enterFlipOuterScreen
        // uses for the HUD states.
        mapDpiScale = 0f;
        ((UiContext) mData).getFSM().run("\u7ee7\u7eed\u5bfc\u822a");
    }

    @Override
    protected void initUiStates() {
        super.initUiStates();
        // Adds this frame as a UI-state listener on the global FSM before the style is built.
        RouteGuideFSM.getInstance().addUiStateListener(this);

        // The cloud "default" style map is adapted by ICarStyleAdapter for large layouts and used
        // as-is otherwise; it goes into the style wrapper with false and a (1f, 1f) pair, along
        // with the FSM, map controller and screen utility.
        final HashMap<String, StyleConfigItem> configMap
                = CloudConfigManager.getInstance().naviStyleConfig.getStyleConfigs("default");
        boolean enableStarRich = CloudConfigManager.getInstance().naviStyleConfig.isStyleEnabled("default");
        final HashMap<String, StyleConfigItem> carConfigMap = getUiFrameContext().isLargeLayout()
                ? ICarStyleAdapter.Companion.adapt(configMap) : configMap;
        ((UiContext) mData).initStyle(ProNaviStyleWrapper.Companion.create(((UiContext) mData),
                ((UiContext) mData).getDisplayStyle(), false,
                enableStarRich, carConfigMap, new Pair<>(1f, 1f)),
                RouteGuideFSM.getInstance(),
                BNMapController.getInstance().getMapController(),
                null,
                ScreenUtil.getInstance());
    }

    @Override
    public void onShowBefore4SwitchUiFrame(@Nullable BaseUiFrame<?> previousBaseUiFrame) {
        super.onShowBefore4SwitchUiFrame(previousBaseUiFrame);
        ((UiContext) mData).getScreenAdapter().init(((UiContext) mData).getContext(),
                ((UiContext) mData).getActivity());
        if (mRootView != null) {
            mRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Configuration resolveConfiguration(Configuration configuration) {
        // Delegates to ScreenUtil2, which adjusts the incoming configuration against the context.
        return ScreenUtil2.adjustConfiguration(configuration, ((UiContext) mData).getContext());
    }

    @Override
    public void applyConfiguration(Configuration configuration, View view) {
        super.applyConfiguration(configuration, view);
        // Forwards the applied orientation to the progress view model, so the progress UI follows
        // rotations as well as the orientation set at creation.
        dispatchOrientation(configuration.orientation);
    }

    @Override
    public void onConfigurationChange(@NonNull Configuration newConfiguration) {
        super.onConfigurationChange(newConfiguration);
        // Each configuration change triggers refresh after the base handling.
        refresh();
    }

    @Override
    public ViewGroup loadRootView(Context context, int orientation) {
        // Any previous root is detached, cleared and nulled before the new one is inflated, so
        // only the current root carries the layout listener; errors during teardown are printed
        // and ignored.
        super.loadRootView(context, orientation);
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(tag, "loadUiFrameRootView:" + orientation);
        }
        try {
            RGRootViewFrameLayout rootView = this.mRootView;
            if (rootView != null) {
                CommonViewUtils.detachFromParent(rootView);
                this.mRootView.removeAllViews();
                this.mRootView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Inflated without a parent and not attached; the listener is added only when inflation
        // returns a view, so this method may return null.
        this.mRootView = (RGRootViewFrameLayout) JarUtils.preloadInflate(context, obtainUiLayoutId(orientation),
                null, false);
        if (mRootView != null) {
            mRootView.addOnGlobalLayoutListener(globalLayoutListener);
        }

        return mRootView;
    }

    protected int obtainUiLayoutId(int orientation) {
        int layoutId;
        // Landscape with a large layout uses the car-screen landscape layout, other landscape
        // cases use the v2 landscape layout, and every other orientation value, including
        // undefined, falls back to the portrait layout.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            if (((UiContext) mData).isLargeLayout()) {
                if (LogModule.PRO_NAV.isOpen()) {
                    LogModule.PRO_NAV.e(tag, "obtainUiLayoutId: is icar");
                }
                layoutId = R.layout.nsdk_layout_icar_mapmode_main_land;
            } else {
                layoutId = R.layout.nsdk_layout_rg_mapmode_main_land_new_v2;
            }
        } else {
            layoutId = R.layout.nsdk_layout_rg_mapmode_main_new_v2;
        }
        return layoutId;
    }

    @Override
    @Nullable
    public HashMap<String, Object> getParams() {
        // Most entries are fixed flags; only three are live: the compass setting, the captured DPI
        // scale (0 when none is held), and the simple-guide flag, which is the negation of normal
        // guide mode.
        HashMap<String, Object> configMap = new HashMap<>(4, 1f);
        configMap.put("compass", BNCommSettingManager.getInstance().isShowCarDirCompass());
        configMap.put("dpiscale", mapDpiScale);
        configMap.put("map_2d_look", false);
        configMap.put("3dcarlogo", true);
        configMap.put("clickRouteSwitch", true);
        configMap.put("xiaoDu", true);
        configMap.put("xiaoDuSceneaid", true);
        configMap.put("ugcDetail", true);
        configMap.put("isSimpleGuideModel", !RouteGuideUtils.isNormalGuideMode());
        configMap.put("isShowServiceAreaList", true);
        return configMap;
    }

    @Override
    public ApiResult handleApiCall(@NonNull ApiRequest request) {
        // Only API id 10002 is handled here: it shows the single module named by the "module"
        // param, ignores an empty or null name, and returns null either way; every other id goes
        // to the base class.
        if (request.getApiId() == 10002) {
            String show = (String) request.getParam("module");
            if (!TextUtils.isEmpty(show)) {
                showModules(new String[]{show});
            }
            return null;
        }
        return super.handleApiCall(request);
    }

    private void dispatchOrientation(int orientation) {
        // Does nothing when the context has no RouteGuideProgressViewModel registered.
        RouteGuideProgressViewModel routeGuideProgressViewModel = ((UiContext) mData)
                .getViewModel(RouteGuideProgressViewModel.class);
        if (routeGuideProgressViewModel != null) {
            routeGuideProgressViewModel.setOrientation(orientation);
        }
    }

    /**
     * The state must be added before it is looked up, because getStateByTag searches the added
     * states by their tag.
     */
    public void initStateMachine() {
        addState(new RGDefaultState(this));
        setInitialState(getStateByTag("RGDefaultState"));
    }

    public C getUiFrameContext() {
        // Returns the state context typed as C; initComponents calls it from the constructor, so
        // the base constructor must already have stored that context.
        return getStateContext();
    }

    /**
     * Looks up a component by registered name and casts it; it is annotated nullable for the case
     * where no such component exists.
     */
    @Nullable
    public NavSearchCallback getLeftBucketComponent() {
        return (NavSearchCallback) getComponent("RGLeftBucketComponent");
    }


    @Nullable
    public NavSearchCallback getRightBucketComponent() {
        return (NavSearchCallback) getComponent("RGRightBucketComponent");
    }

    /**
     * 进入翻转大屏
     */
    private void enterFlipOuterScreen() {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(tag, "onEnterFlipOuterScreen: ");
        }
        AccountHelper.dismissAll();
        ((UiContext) mData).getApiCenter()
                .target("RGDialogsComponent")
                .find(10001)
                .send();
        NaviFunction.FUNC_INDOOR_PACK.setEnabled(false);
        NaviFunction.FUNC_ENLARGE.setEnabled(false);
        RouteGuideConfig.getInstance().setEnable(false);
        // The highway call goes through the UiContext held by RouteGuideManager, not mData, and is
        // skipped when that context is null.
        if (RouteGuideManager.getInstance().getUiContext() != null) {
            RouteGuideManager.getInstance().getUiContext().getApiCenter()
                    .target("RGHighwaySubscribeComponent")
                    .find(2)
                    .send();
        }
        UiContext multiMapComponentGroup = (UiContext) mData;
        if (multiMapComponentGroup != null) {
            multiMapComponentGroup.getApiCenter()
                    .target("RGMultiMapStateService")
                    .find(524289)
                    .param("flipOuterScreen")
                    .setParamB(Boolean.FALSE)
                    .send();
        }
        // Only the first matching state is left: indoor park switches mode with 0, HUD states run
        // the FSM event, an enlarged road map is closed, and otherwise view action 3 is issued.
        if (IndoorParkController.getInstance().isIndoorParkMode()) {
            IndoorParkController.getInstance().switchMode(0);
        } else if (((UiContext) mData).isInState("HUD", "HUDMirror")) {
            ((UiContext) mData).getFSM().run("\u7ee7\u7eed\u5bfc\u822a");
        } else if (((UiContext) mData).isInState("EnlargeRoadmap")) {
            ((UiContext) mData).getMapViewController().closeEnlargeRoadMap();
        } else if (((UiContext) mData).isInState("SimpleGuide")) {
            // In SimpleGuide, action 3 is issued only when Fullview is among the states, after the
            // user full-view flag is cleared.
            if (((UiContext) mData).containsState("Fullview")) {
                ((UiContext) mData).getFSM().setFullViewByUser(false);
                ((UiContext) mData).getMapViewController().handleAction(3, 0, 0, null);
            }
        } else {
            ((UiContext) mData).getMapViewController().handleAction(3, 0, 0, null);
            // Outside those states, action 3 is issued first; if Fullview is also held, the flag
            // is cleared and the action is issued again.
            if (((UiContext) mData).containsState("Fullview")) {
                ((UiContext) mData).getFSM().setFullViewByUser(false);
                ((UiContext) mData).getMapViewController().handleAction(3, 0, 0, null);
            }
        }
    }

    /**
     * 关闭翻转大屏
     */
    private void exitFlipOuterScreen() {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(tag, "onExitFlipOuterScreen: ");
        }
        // Re-enables only the indoor-park and enlarge functions, then notifies the multi-map
        // service with id 524291 through call(), not the send() used when entering.
        NaviFunction.FUNC_INDOOR_PACK.setEnabled(true);
        NaviFunction.FUNC_ENLARGE.setEnabled(true);
        UiContext multiMapViewComponentGroup = (UiContext) mData;
        if (multiMapViewComponentGroup != null) {
            multiMapViewComponentGroup.getApiCenter()
                    .target("RGMultiMapStateService")
                    .find(524291)
                    .param("flipOuterScreen")
                    .call();
        }
    }

    private void updateCarLogoOffset() {
        if (mData != null) {
            // Needs a service registered as "BNCarLogoOffsetRegionService"; without one nothing
            // happens. The bucket components, which may be null, and the current orientation are
            // passed through.
            CarLogoOffsetRegionUpdater carLogoOffsetService = (CarLogoOffsetRegionUpdater) ((UiContext) mData)
                    .getService("BNCarLogoOffsetRegionService");
            if (carLogoOffsetService != null) {
                carLogoOffsetService.updateOffsetRegion(getLeftBucketComponent(),
                        getRightBucketComponent(), mOrientation);
            }
        }
    }

}
