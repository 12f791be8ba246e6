/*
 * Plans and shows a route between two points of interest for driving, cycling, walking or transit,
 * and starts turn-by-turn navigation from the chosen result. Walking, cycling and transit requests
 * go through RoutePlanSearch; walking and cycling results come back in the onGet...RouteResult
 * callbacks, which draw the first route line on mapView and list its step instructions. Driving
 * goes through the navi SDK's route plan manager, whose messages reach RouteHandler; it fetches
 * the plan info on a worker thread and posts it back to fill up to three route tabs. startPoi,
 * endPoi and travelMode are shared state that each replan reads, changed by address search
 * results, swapping, mode tabs and the launch intent. A location listener and orientation sensor
 * keep the my-location marker current, and the navigate button gates navigation on login, feature
 * access and a free-trial counter kept in shared preferences.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRoutePlanOption;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBNRouteResultManager;
import com.baidu.navisdk.adapter.struct.BNRouteDetail;
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.loading.LocationPrefs;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.baiduroute.BikeNavigationActivity;
import com.ralmelia.rwearth.baiduroute.DriverNavigationActivity;
import com.ralmelia.rwearth.baiduroute.WalkNavigationActivity;
import com.ralmelia.rwearth.baiduroute.overlay.BikingRouteOverlay;
import com.ralmelia.rwearth.baiduroute.overlay.WalkingRouteOverlay;
import com.ralmelia.rwearth.bean.Constant;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.dialog.LoginDialog;
import com.ralmelia.rwearth.dialog.ProgressTipDialog;
import com.ralmelia.rwearth.databinding.ActivityPathLineBinding;
import com.ralmelia.rwearth.event.RefreshMapManagerEvent;
import com.ralmelia.rwearth.ui.adapter.DriverRouteDetailsAdapter;
import com.ralmelia.rwearth.ui.adapter.RouteDetailsAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the orientation listener, the RoutePlanSearch result listener and the click listener for
 * the header views and the three driving route tabs registered in initView; the navigate button
 * and mode tabs get their own listeners in bindClickListeners.
 */
public class PathLineActivity extends BaseActivity<ActivityPathLineBinding> implements OrientationSensor.OrientationListener, OnGetRoutePlanResultListener, View.OnClickListener {
    /**
     * Endpoints of every plan and navigation launch; both must be non-null before startRoutePlan
     * or the navigate button go further. They come from the launch intent or the address search
     * result, and swapPoints exchanges them.
     */
    private PoiBean startPoi, endPoi;


    /**
     * Behavior of bottomSheetLayout, created in initView before the first startRoutePlan, which
     * collapses it on every plan.
     */
    private BottomSheetBehavior bottomSheet;


    /**
     * Walking and cycling step adapter, built on first use and then reused; it shares the one
     * RecyclerView with driverRouteAdapter.
     */
    private RouteDetailsAdapter routeDetailsAdapter;

    /**
     * Reports heading changes to onOrientationChanged, which turns the my-location marker.
     */
    private OrientationSensor orientationSensor;
    /**
     * Search client for walking, cycling and transit plans; this activity is its result listener,
     * so results arrive asynchronously in the onGet...RouteResult methods.
     */
    RoutePlanSearch routePlanSearch;

    /**
     * Receives the navi SDK's driving plan messages and the self-posted 999 message carrying the
     * fetched plan info; it is built in initView on the main thread, so handleMessage runs there.
     */
    private RouteHandler routeHandler;
    /**
     * Tab summaries of the last driving plan, index-aligned with the route0 to route2 tab views
     * and with routeDetailLists.
     */
    private ArrayList<BNRoutePlanItem> routeTabInfos;

    private DriverRouteDetailsAdapter driverRouteAdapter;
    /**
     * Set by the address field clicks and read in onActivityResult: true routes the picked POI to
     * startPoi, false to endPoi.
     */
    private boolean searchingStart;
    /**
     * Map of mapView, used for walking and cycling overlays and the my-location marker; driving
     * routes are drawn on the navi SDK map instead.
     */
    private BaiduMap baiduMap;

    /**
     * When true, the next location fix recentres the map and saves the coordinates;
     * updateMyLocation clears it after that one use.
     */
    private boolean locating;
    /**
     * Created once in initMap, stopped in onPause and has its listener removed in onDestroy.
     */
    private LocationClient locationClient;

    /**
     * Picks the planner in startRoutePlan and the navigation type in startNavigation; it stays
     * driving until a mode tab or the launch index changes it.
     */
    private int travelMode = Constant.DRIVE;
    /**
     * Mode index from the launch intent, -1 when absent; 1 selects cycling and 2 walking, any
     * other value keeps driving, and initMap runs prepareDefaultState only while it is negative.
     */
    private int initialTab = -1;
    /**
     * Last compass angle truncated to an int, -1 until the sensor reports; both location updates
     * and orientation changes use it as the marker direction.
     */
    private int orientation = -1;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_path_line;
    }

    /**
     * Reused step buffer for the selected driving route; it is cleared and refilled from
     * routeDetailLists on each tab change and handed to the driver adapter.
     */
    private final ArrayList<BNRouteDetail> driverRouteDetails = new ArrayList<>();
    /**
     * Per-route step lists of the last driving plan, replaced by each showRouteInfos call; index i
     * holds the steps for tab i.
     */
    private ArrayList<ArrayList<BNRouteDetail>> routeDetailLists = new ArrayList<>();

    /**
     * Runs on the main thread from RouteHandler's 999 message; a result that arrives after the
     * user left driving mode is ignored. Route 0 is selected and all tabs are deselected before
     * the null check, so a null plan leaves the tabs layout visible with no tab selected and the
     * navigate button still hidden.
     */
    private void showRouteInfos(BNRoutePlanInfos routeInfos) {
        if (travelMode != Constant.DRIVE) return;
        BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0);
        binding.routePanel.simpleRouteLayout.setVisibility(View.GONE);
        binding.routePanel.routeTabsLayout.setVisibility(View.VISIBLE);
        binding.routePanel.route0.getRoot().setSelected(false);
        binding.routePanel.route1.getRoot().setSelected(false);
        binding.routePanel.route2.getRoot().setSelected(false);
        if (routeInfos == null) return;
        //尝试使用zoom定位中心点
        ArrayList<ArrayList<ArrayList<LatLng>>> lineResults = routeInfos.getRouteInfoLatLngLists();
        if (lineResults != null && !lineResults.isEmpty()) {
            // Collects the first point of each inner line of every route, e.g. two routes of three
            // lines each give six points, and skips empty lines; the bounds of these points set
            // the driving zoom.
            ArrayList<LatLng> points = new ArrayList<>();
            for (int i = 0; i < lineResults.size(); i++) {
                for (ArrayList<LatLng> linePoints : lineResults.get(i)) {
                    if (!linePoints.isEmpty()) {
                        points.add(linePoints.get(0));
                    }
                }
            }
            zoomToRoute(points);
        }
//显示路线选项
        routeTabInfos = routeInfos.getRouteTabInfos();
        // Tab 0 keeps its visibility and is rebound only when present; tabs 1 and 2 are shown only
        // when the plan has a non-null item at that index and hidden otherwise, so tabs left over
        // from a plan with more routes disappear.
        if (routeTabInfos != null) {
            if (!routeTabInfos.isEmpty() && routeTabInfos.get(0) != null) {
                bindRouteTab(binding.routePanel.route0.getRoot(), routeTabInfos.get(0));
            }
            if (routeTabInfos.size() > 1 && routeTabInfos.get(1) != null) {
                bindRouteTab(binding.routePanel.route1.getRoot(), routeTabInfos.get(1));
                binding.routePanel.route1.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.routePanel.route1.getRoot().setVisibility(View.GONE);
            }
            if (routeTabInfos.size() > 2 && routeTabInfos.get(2) != null) {
                bindRouteTab(binding.routePanel.route2.getRoot(), routeTabInfos.get(2));
                binding.routePanel.route2.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.routePanel.route2.getRoot().setVisibility(View.GONE);
            }
        }
        // Tab 0 is marked selected to match selectRoute(0) above, even when it had no item to
        // bind.
        binding.routePanel.route0.getRoot().setSelected(true);

        routeDetailLists = routeInfos.getRouteDetailLists();
        driverRouteDetails.clear();
        // Only index 0 is read; when the plan returned no detail lists or a null holder the list
        // stays empty. Tab 0 is selected first and its steps fill the list.
        if (routeDetailLists != null && !routeDetailLists.isEmpty() && routeDetailLists.get(0) != null) {
            driverRouteDetails.addAll(routeDetailLists.get(0));
        }
        // Showing the steps also makes the navigate button visible again after the 1002 message
        // hid it.
        showDriverRouteDetails(driverRouteDetails);
    }

    /**
     * Registers the navi SDK route result listeners, last in initView. Clicks on a route drawn on
     * the navi map are forwarded to onRouteSelected with that route's index.
     */
    private void setupRouteListeners() {
        IBNRouteResultManager.ICalcRouteByViaListener calcRouteByViaListener = new IBNRouteResultManager.ICalcRouteByViaListener() {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i) {

            }
        };
        BaiduNaviManagerFactory.getRouteResultManager().setCalcRouteByViaListener(calcRouteByViaListener);
        //路线选中 监听
        IBNRouteResultManager.IRouteClickedListener routeClickedListener = index -> onRouteSelected(index);

        BaiduNaviManagerFactory.getRouteResultManager().setRouteClickedListener(routeClickedListener);
    }

    /**
     * Fills one tab's label, time, distance and traffic light count. The pass time is divided by
     * 60 twice, seconds to minutes to hours, e.g. 5430 gives 90 minutes and shows 1小时30分钟, while
     * 3540 gives 59 minutes and shows 59分钟; any remainder under a minute is dropped.
     */
    private void bindRouteTab(LinearLayout root, BNRoutePlanItem routePlanItem) {
        TextView prefer = root.findViewById(R.id.prefer);
        prefer.setText(routePlanItem.getPusLabelName());
        TextView t = root.findViewById(R.id.time);
        int times = (int) routePlanItem.getPassTime();
        times /= 60;
        int h = times / 60;
        if (h > 0) {    //满60分钟 显示小时
            t.setText(h + "小时" + times % 60 + "分钟");
        } else {
            t.setText(times % 60 + "分钟");
        }
        TextView dis = root.findViewById(R.id.distance);
        // Length is divided by 1000 and truncated, e.g. 12800 shows 12公里 and 900 shows 0公里.
        dis.setText((int) (routePlanItem.getLength() / 1000) + "公里");
        TextView lights = root.findViewById(R.id.traffic_light);
        lights.setText(String.valueOf(routePlanItem.getLights()));
    }

    /**
     * Called from the navi map's route click listener. The index goes to the route guide manager,
     * and indices 0 to 2 move the selected state to the matching tab; the step list is left as it
     * was.
     */
    private void onRouteSelected(int index) {
        BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(index);
        switch (index) {
            case 0:
                binding.routePanel.route0.getRoot().setSelected(true);
                binding.routePanel.route1.getRoot().setSelected(false);
                binding.routePanel.route2.getRoot().setSelected(false);
                break;
            case 1:
                binding.routePanel.route0.getRoot().setSelected(false);
                binding.routePanel.route1.getRoot().setSelected(true);
                binding.routePanel.route2.getRoot().setSelected(false);
                break;
            case 2:
                binding.routePanel.route0.getRoot().setSelected(false);
                binding.routePanel.route1.getRoot().setSelected(false);
                binding.routePanel.route2.getRoot().setSelected(true);
                break;
        }
    }

    /**
     * Central replan entry, used on launch, mode change, address pick, swap, refresh and return
     * from driving navigation. It needs both POIs, shows loading, clears mapView overlays, sends
     * the request for the current travelMode, and hides the bottom sheet until result handling
     * shows it again.
     */
    private void startRoutePlan() {
        if (startPoi == null || endPoi == null) {
            Toast.makeText(this, "未输入目的地", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Keeps the destination field in step with endPoi unless it reads 当前位置; an exception
            // while reading the field is printed and planning continues.
            if (binding.etAddress2.getText() != null) {
                if (!endPoi.getName().equals(binding.etAddress2.getText().toString()) && !"当前位置".equals(binding.etAddress2.getText().toString())) {
                    binding.etAddress2.setText(endPoi.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading();
        if (baiduMap != null) {
            baiduMap.clear();
        }
        PlanNode startNode = PlanNode.withLocation(new LatLng(startPoi.getLatitude(), startPoi.getLongitude()));
        PlanNode endNode = PlanNode.withLocation(new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));
        // Walking, transit and cycling each show mapView and detach the navi map container, then
        // send an asynchronous RoutePlanSearch request whose result arrives in the matching
        // onGet...RouteResult method.
        if (travelMode == Constant.WALK) {//步行路线规划
            binding.naviMapContainer.setVisibility(View.GONE);
            BaiduNaviManagerFactory.getMapManager().detach(binding.naviMapContainer);
            binding.mapView.setVisibility(View.VISIBLE);
            routePlanSearch.walkingSearch(new WalkingRoutePlanOption()
                    .from(startNode)
                    .to(endNode)
            );
        } else if (travelMode == Constant.BUS) {
            binding.naviMapContainer.setVisibility(View.GONE);
            binding.mapView.setVisibility(View.VISIBLE);
            BaiduNaviManagerFactory.getMapManager().detach(binding.naviMapContainer);
            routePlanSearch.masstransitSearch(new MassTransitRoutePlanOption()
                    .from(startNode)
                    .to(endNode)
            );
        } else if (travelMode == Constant.BIKE) {
            binding.naviMapContainer.setVisibility(View.GONE);
            BaiduNaviManagerFactory.getMapManager().detach(binding.naviMapContainer);
            binding.mapView.setVisibility(View.VISIBLE);
            routePlanSearch.bikingSearch(new BikingRoutePlanOption()
                    .from(startNode)
                    .to(endNode)
            );
        } else if (travelMode == Constant.DRIVE) {
            // Driving swaps to the navi map container and attaches the navi SDK map to it before
            // planning, because the driving routes and their zoom appear on that map.
            binding.mapView.setVisibility(View.GONE);
            binding.naviMapContainer.setVisibility(View.VISIBLE);
            BaiduNaviManagerFactory.getMapManager().attach(binding.naviMapContainer);
            planDriverRoute();
        }
        binding.bottomSheetLayout.setVisibility(View.GONE);
        // Collapsing here makes every new plan start from the collapsed sheet state.
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Binds baiduMap, sets up the high-accuracy location client with bd09ll coordinates and
        // starts it, then applies Constant.configMap. An exception in the location setup is
        // printed and map configuration still runs.
        if (this.baiduMap == null) {
            this.baiduMap = binding.mapView.getMap();
        }
        prepareMap();
        if (this.initialTab < 0) {
            prepareDefaultState();
        }
        baiduMap.setIndoorEnable(true);
        //定位
        try {
            // The client, its options and the my-location marker configuration are built only on
            // the first call; later calls only start the existing client.
            if (locationClient == null) {
                locationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setCoorType("bd09ll");
                option.setOpenGps(true);
                option.setScanSpan(60000);
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);
                option.setOnceLocation(true);
                option.setIsNeedAltitude(true);
                option.setLocationNotify(true);
                option.setNeedDeviceDirect(true);
                option.setWifiCacheTimeOut(10 * 1000);

                MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL,
                        true, BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_center), Integer.MIN_VALUE, Integer.MIN_VALUE);
                baiduMap.setMyLocationConfiguration(myLocationConfiguration);

                // This listener instance feeds updateMyLocation and is the one onDestroy
                // unregisters.
                locationClient.registerLocationListener(locationListener);
                locationClient.setLocOption(option);

            }
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.configMap(baiduMap, binding.mapView);
    }

    private void prepareMap() {

    }

    private void prepareDefaultState() {
    }

    private void bindClickListeners() {
        binding.routePanel.btnNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs both ends set; the walk and bike starters read both POIs
                // without null checks.
                if (startPoi == null || endPoi == null) {
                    Toast.makeText(PathLineActivity.this, "未输入目的的", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Navigation requires a logged-in user; otherwise the login dialog opens and
                // nothing else happens.
                if (!CacheUtils.isLogin()) {
                    new LoginDialog(PathLineActivity.this).show();
                    return;
                }
                if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {//能用就去导航
                    startNavigation();
                } else {
                    // When payment applies, the free-trial count from config is compared with
                    // USED_COUNT from preferences, e.g. FREE_TRIALS 3 and USED_COUNT 1 toasts
                    // 当前可免费体验2次 and navigates. The counter grows only when navigation actually
                    // launches: at once for driving, on plan success for walking and cycling.
                    // Otherwise the ProgressTipDialog opens.
                    if (CacheUtils.isNeedPay()) {
                        int canUse = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS);
                        int use = (int) SharePreferenceUtils.get("USED_COUNT", 0);
                        if (canUse > use) {
                            ToastUtils.showShort("当前可免费体验" + (canUse - use) + "次");
                            startNavigation();
                            return;
                        }
                        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {//能用就去导航
                            startNavigation();
                        } else {
                            new ProgressTipDialog(PathLineActivity.this).show();
                        }

                    } else {
                        // Without a payment requirement navigation starts even though the feature
                        // check above returned false.
                        startNavigation();
                    }
                }
            }
        });
        binding.driveTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDriving();
            }
        });
        binding.bikeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBiking();
            }
        });
        binding.walkTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWalking();
            }
        });
        binding.imgSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapPoints();
            }
        });
    }

    /**
     * Clears the map, draws the cycling line with an overlay that also handles marker clicks, and
     * zooms to fit it; each call replaces the previous overlay and marker listener.
     */
    private void drawBikingRoute(BikingRouteLine route) {
        baiduMap.clear();
        BikingRouteOverlay overlay = new BikingRouteOverlay(baiduMap);
        baiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(route);
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    private void setBottomSheetVisible(boolean visible) {
        binding.bottomSheetLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            binding.hintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used only for driving plans, with the line start points gathered in showRouteInfos.
     */
    private void zoomToRoute(ArrayList<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(points);
        // The navi map's own view is zoomed, not mapView, since driving results are drawn there;
        // the padding values are converted by DensityUtil.dp2px before use.
        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), DensityUtil.dp2px(20.0F), DensityUtil.dp2px(150.0F), DensityUtil.dp2px(30.0F), DensityUtil.dp2px(150.0F)));
    }

    /**
     * Walking counterpart of drawBikingRoute with the same clear, draw and zoom steps.
     */
    private void drawWalkingRoute(WalkingRouteLine route) {
        baiduMap.clear();
        WalkingRouteOverlay overlay = new WalkingRouteOverlay(baiduMap);
        baiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(route);
        overlay.addToMap();
        overlay.zoomToSpan();
    }

    /**
     * 手机方向发生变化
     */
    @Override
    public void onOrientationChanged(float angle) {
        // The angle is stored even before the first fix, so the next location update uses it. Once
        // the map has location data, it is rebuilt with the new direction while the last latitude,
        // longitude and accuracy are kept.
        this.orientation = (int) angle;
        if (baiduMap == null) {
            return;
        }
        if (baiduMap.getLocationData() == null) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .direction(orientation)
                .latitude(baiduMap.getLocationData().latitude)
                .longitude(baiduMap.getLocationData().longitude)
                .accuracy(baiduMap.getLocationData().accuracy)
                .build();
        baiduMap.setMyLocationData(locData);
    }

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes are dropped without touching the marker or the shared POI.
            if (location == null) {
                return;
            }
            updateMyLocation(location);
        }
    };

    /**
     * Writes the fix into the shared current POI from MyApplication, sets city and address only
     * when non-empty so earlier values survive, and falls back to the coordinates saved in
     * LocationPrefs when either coordinate is 0 or Double.MIN_VALUE. The marker then shows the
     * possibly substituted position.
     */
    private void updateMyLocation(BDLocation location) {
        MyApplication.getCurrentPoi().setName("我的位置");
        MyApplication.getCurrentPoi().setLatitude(location.getLatitude());
        MyApplication.getCurrentPoi().setLongitude(location.getLongitude());
        MyApplication.getCurrentPoi().setAltitude(location.getAltitude());
        // The radius is truncated to a whole number for the POI, e.g. 35.7 becomes 35, and turned
        // back into a float for the marker below.
        MyApplication.getCurrentPoi().setAccuracy(((Float) location.getRadius()).longValue());
        String city = location.getCity();
        if (!TextUtils.isEmpty(city)) {
            MyApplication.getCurrentPoi().setCity(city);
        }
        String address = location.getAddrStr();
        if (!TextUtils.isEmpty(address)) {
            MyApplication.getCurrentPoi().setAddress(address);
        }
        if (MyApplication.getCurrentPoi().getLongitude() == 0 || MyApplication.getCurrentPoi().getLatitude() == 0
                || MyApplication.getCurrentPoi().getLongitude() == Double.MIN_VALUE || MyApplication.getCurrentPoi().getLatitude() == Double.MIN_VALUE) {
            MyApplication.getCurrentPoi().setLatitude(LocationPrefs.getLatitude());
            MyApplication.getCurrentPoi().setLongitude(LocationPrefs.getLongitude());
        }

        MyLocationData locData = new MyLocationData.Builder()
                .direction(orientation)
                .latitude(MyApplication.getCurrentPoi().getLatitude())
                .longitude(MyApplication.getCurrentPoi().getLongitude())
                .accuracy(((Long) MyApplication.getCurrentPoi().getAccuracy()).floatValue())
                .build();
        baiduMap.setMyLocationData(locData);

        // Centres on the raw fix at zoom 18 even after the warning, then saves the current POI's
        // coordinates to LocationPrefs and clears the flag so this runs once per request.
        if (locating) {
            if (location.getLatitude() == 0 || location.getLongitude() == 0
                    || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                showSnackbar("无法获取到位置信息，请连接网络后重试");
            }
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            LocationPrefs.setLatitude(MyApplication.getCurrentPoi().getLatitude());
            LocationPrefs.setLongitude(MyApplication.getCurrentPoi().getLongitude());
            locating = false;
        }
    }

    /**
     * Starts this screen with both POIs as parcelable extras and the mode under index, which
     * initView reads back as initialTab; a null destination opens the screen without planning.
     */
    public static void launch(Context context, PoiBean poi, PoiBean destination, int travelMode) {
        Intent intent = new Intent(context, PathLineActivity.class);
        intent.putExtra("startPoi", poi);
        intent.putExtra("endPoi", destination);
        intent.putExtra("index", travelMode);
        context.startActivity(intent);
    }

    /**
     * Builds state in an order later steps rely on: the route handler, search client and bottom
     * sheet behavior must exist before initMap and the first startRoutePlan, which use them. When
     * a destination was passed, the navi map is attached and a driving plan starts; a launch index
     * of 1 or 2 then switches mode and replans.
     */
    @Override
    public void initView() {
        // Absent extras leave the POIs null and initialTab at -1, the getIntExtra default.
        if (null != getIntent()) {
            startPoi = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
            initialTab = getIntent().getIntExtra("index", -1);
        }
        orientationSensor = new OrientationSensor(this);
        orientationSensor.setListener(this);
        routeHandler = new RouteHandler();
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        binding.imgFinish.setOnClickListener(this);
        binding.cardRefresh.setOnClickListener(this);
        binding.etAddress1.setOnClickListener(this);
        binding.etAddress2.setOnClickListener(this);
        binding.routePanel.route0.getRoot().setOnClickListener(this);
        binding.routePanel.route1.getRoot().setOnClickListener(this);
        binding.routePanel.route2.getRoot().setOnClickListener(this);
        bindClickListeners();
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);
        initMap();
        // Only a destination starts planning here; a missing startPoi ends in startRoutePlan's
        // toast.
        if (null != endPoi) {
            BaiduNaviManagerFactory.getMapManager().attach(binding.naviMapContainer);
            BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setFullViewMode(1, 1);
            binding.etAddress2.setText(endPoi.getName());
            startRoutePlan();
        }
        // This layout manager is replaced by every showRouteDetails or showDriverRouteDetails
        // call.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.routePanel.recyclerView.setLayoutManager(manager);
        //处理跳到模式
        if (initialTab != -1) {
            switch (initialTab) {
                case 1:
                    selectBiking();
                    break;
                case 2:
                    selectWalking();
                    break;
            }
        }

        setupRouteListeners();
    }

    /**
     * Handles the address search result: the picked POI fills the start or end according to
     * searchingStart. A cancel, missing data or null poi changes nothing, and the plan reruns only
     * when both ends are set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            PoiBean poi = data.getParcelableExtra("poi");
            if (poi != null) {
                if (searchingStart) {
                    startPoi = poi;
                    binding.etAddress1.setText(poi.getName());
                } else {
                    endPoi = poi;
                    binding.etAddress2.setText(poi.getName());
                }
            } else {
                return;
            }
            if (startPoi != null && endPoi != null) {
                startRoutePlan();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles header clicks and the driving route tabs. A tab click selects that route in the
     * result manager and refills driverRouteDetails from the list at the same index.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgFinish:
                onBackPressed();
                break;
            case R.id.etAddress1:
                // The flag must be set before the search opens, since onActivityResult reads it to
                // decide which end the result fills.
                searchingStart = true;
                SearchAddressActivity.startSearchAddressFrom(this, true);
                break;
            case R.id.etAddress2:
                searchingStart = false;
                SearchAddressActivity.startSearchAddressFrom(this, true);
                break;
            case R.id.cardRefresh:
                startRoutePlan();
                break;
            case R.id.route_1:
                binding.routePanel.route0.getRoot().setSelected(false);
                binding.routePanel.route1.getRoot().setSelected(true);
                binding.routePanel.route2.getRoot().setSelected(false);
                BaiduNaviManagerFactory.getRouteResultManager().selectRoute(1);
                driverRouteDetails.clear();
                driverRouteDetails.addAll(routeDetailLists.get(1));
                showDriverRouteDetails(driverRouteDetails);
                break;
            case R.id.route_2:
                // Tab 2 is ignored when the plan had fewer than three routes.
                if (routeTabInfos.size() < 3) return;
                binding.routePanel.route0.getRoot().setSelected(false);
                binding.routePanel.route1.getRoot().setSelected(false);
                binding.routePanel.route2.getRoot().setSelected(true);
                BaiduNaviManagerFactory.getRouteResultManager().selectRoute(2);
                driverRouteDetails.clear();
                driverRouteDetails.addAll(routeDetailLists.get(2));
                showDriverRouteDetails(driverRouteDetails);
                break;
            case R.id.route_0:
                binding.routePanel.route0.getRoot().setSelected(true);
                binding.routePanel.route1.getRoot().setSelected(false);
                binding.routePanel.route2.getRoot().setSelected(false);
                BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0);
                driverRouteDetails.clear();
                if (routeDetailLists != null && !routeDetailLists.isEmpty() && routeDetailLists.get(0) != null) {
                    driverRouteDetails.addAll(routeDetailLists.get(0));
                }
                showDriverRouteDetails(driverRouteDetails);
                break;
        }
    }


    /**
     * Forwards lifecycle to mapView and the navi route result manager; onResume, onPause and
     * onDestroy do the same for their stages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(this, savedInstanceState);
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        BaiduNaviManagerFactory.getMapManager().onResume();
        BaiduNaviManagerFactory.getRouteResultManager().onResume();
        // Set when driving navigation launches, so returning from it replans once with the current
        // mode and points.
        if (navigating) {
            startRoutePlan();
            navigating = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
        BaiduNaviManagerFactory.getMapManager().onPause();
        BaiduNaviManagerFactory.getRouteResultManager().onPause();
        // Stopping the client means no location fixes arrive while paused.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // locationClient is null if initMap threw before creating it, so it is checked first.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        // Drops route messages already queued, so they are not handled after destroy.
        if (routeHandler != null) {
            routeHandler.removeCallbacksAndMessages(null);
        }
        // Detaches the navi SDK map from this screen's container.
        BaiduNaviManagerFactory.getMapManager().detach(binding.naviMapContainer);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Handles walking results: on an error or no lines it shows 未找到路线; otherwise it draws the
     * first line, lists its step instructions, fills distance and duration, and shows the simple
     * layout instead of the driving tabs. Loading is dismissed in every case.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        if (walkingRouteResult == null || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showSnackbar("未找到路线");
            setBottomSheetVisible(true);
        } else {
            if (walkingRouteResult.getRouteLines() == null || walkingRouteResult.getRouteLines().isEmpty()) {
                showSnackbar("未找到路线");
                setBottomSheetVisible(true);
            } else {
                setBottomSheetVisible(false);
                drawWalkingRoute(walkingRouteResult.getRouteLines().get(0));
                WalkingRouteLine route = walkingRouteResult.getRouteLines().get(0);
                List<String> routeDetails = new ArrayList<>();
                for (int i = 0; i < route.getAllStep().size(); i++) {
                    routeDetails.add(route.getAllStep().get(i).getInstructions());
                }
                // Duration is taken as seconds and truncated to minutes. Only above 60 minutes are
                // hours shown, e.g. 7500 gives 125 minutes and 2小时5分钟, while exactly 60 minutes
                // stays 60分钟.
                int second = route.getDuration();
                second /= 60;
                int meter = route.getDistance();
                String distance, duration;
                // Below 1000 the distance shows in whole 米, otherwise in 公里 with one decimal, e.g.
                // 999 gives 999米 and 2360 gives 2.4公里; String.format uses the default locale's
                // decimal mark.
                if (1000 > meter) {
                    distance = meter + "米";
                } else {
                    distance = String.format("%.1f", meter / 1000.0) + "公里";
                }
                if (second > 60) {//大于60分钟 显示小时
                    duration = second / 60 + "小时" + second % 60 + "分钟";
                } else {
                    duration = second + "分钟";
                }
                binding.routePanel.tvDistance.setText(distance);
                binding.routePanel.tvDuration.setText(duration);

                showRouteDetails(routeDetails);
                binding.routePanel.routeTabsLayout.setVisibility(View.GONE);
                binding.routePanel.simpleRouteLayout.setVisibility(View.VISIBLE);
                binding.bottomSheetLayout.setVisibility(View.VISIBLE);
            }
        }
        dismissProgress();
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    /**
     * 接收路线规划消息的Handler
     */
    private class RouteHandler extends Handler {
        /**
         * Dispatches three codes: 1002 and 1003 come from the navi route planner, which
         * planDriverRoute hands this handler, and 999 is posted by this handler's own worker
         * thread with the fetched plan info.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 999:
                    BNRoutePlanInfos routeInfos = (BNRoutePlanInfos) msg.obj;
                    showRouteInfos(routeInfos);
                    break;
                case 1002://算路成功，提示限行信息并获取路线信息
                    dismissProgress();
                    Bundle bundle = (Bundle) msg.obj;
                    if (bundle != null) {
                        // The restriction text is read from the traffic_limit_info key and toasted
                        // only when non-empty.
                        String limitString = bundle.getString("traffic_limit_info");
                        Log.e("OnSdkDemo", "躲避限行消息 = " + limitString);
                        if (!TextUtils.isEmpty(limitString)) {
                            Toast.makeText(PathLineActivity.this, limitString, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // A plan that finishes after the mode changed only dismisses loading and shows
                    // any restriction toast.
                    if (travelMode != Constant.DRIVE) break;
                    setBottomSheetVisible(false);
                    binding.routePanel.simpleRouteLayout.setVisibility(View.GONE);
                    // Tabs and the navigate button become INVISIBLE rather than GONE, keeping
                    // their space until showRouteInfos and showDriverRouteDetails reveal them.
                    binding.routePanel.routeTabsLayout.setVisibility(View.INVISIBLE);
                    binding.routePanel.btnNavigate.setVisibility(View.INVISIBLE);
                    // getRoutePlanInfo runs off the main thread; its result is posted back as 999
                    // after clearing queued messages, so an older result still waiting is dropped
                    // in favour of the newest.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            BNRoutePlanInfos routeInfos = BaiduNaviManagerFactory.getRoutePlanManager().getRoutePlanInfo();
                            if (routeHandler != null) {
                                routeHandler.removeCallbacksAndMessages(null);
                                Message msg = routeHandler.obtainMessage(999, routeInfos);
                                msg.sendToTarget();
                            }
                        }
                    }).start();
                    break;
                // Failed driving plan: loading is dismissed and 未找到路线 is reported.
                case 1003:
                    dismissProgress();
                    showSnackbar("未找到路线");
                    setBottomSheetVisible(true);
                    break;
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    /**
     * Same flow as the walking result, for cycling lines; failures only show the snackbar and
     * leave the bottom sheet as startRoutePlan left it.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        if (bikingRouteResult == null || bikingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showSnackbar("未找到路线");
        } else {
            if (bikingRouteResult.getRouteLines() == null || bikingRouteResult.getRouteLines().isEmpty()) {
                showSnackbar("未找到路线");
            } else {
                drawBikingRoute(bikingRouteResult.getRouteLines().get(0));
                BikingRouteLine route = bikingRouteResult.getRouteLines().get(0);
                List<String> routeDetails = new ArrayList<>();
                for (int i = 0; i < route.getAllStep().size(); i++) {
                    routeDetails.add(route.getAllStep().get(i).getInstructions());
                }
                // Same conversion as walking, e.g. 3660 seconds is 61 minutes and shows 1小时1分钟.
                int second = route.getDuration();
                second /= 60;
                int meter = route.getDistance();
                String distance, duration;
                if (1000 > meter) {
                    distance = meter + "米";
                } else {
                    distance = String.format("%.1f", meter / 1000.0) + "公里";
                }
                if (second > 60) {//大于60分钟 显示小时
                    duration = second / 60 + "小时" + second % 60 + "分钟";
                } else {
                    duration = second + "分钟";
                }
                binding.routePanel.tvDistance.setText(distance);
                binding.routePanel.tvDuration.setText(duration);

                showRouteDetails(routeDetails);
                binding.routePanel.routeTabsLayout.setVisibility(View.GONE);
                binding.routePanel.simpleRouteLayout.setVisibility(View.VISIBLE);
                binding.bottomSheetLayout.setVisibility(View.VISIBLE);
            }
        }
        dismissProgress();
    }

    @Override
    public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

    }

    /**
     * 骑行切换按钮
     */
    private void selectBiking() {
        // Gives the cycling tab the active icon and blue text and greys out the other two.
        binding.imgDrive.setImageResource(R.mipmap.zijia2_n);
        binding.imgBike.setImageResource(R.mipmap.qixing2);
        binding.imgWalk.setImageResource(R.mipmap.buxing2_n);
        binding.tvDrive.setTextColor(Color.parseColor("#33322E"));
        binding.tvBike.setTextColor(Color.parseColor("#0143DE"));
        binding.tvWalk.setTextColor(Color.parseColor("#33322E"));
        // The mode must be set before startRoutePlan, whose planner choice reads travelMode.
        travelMode = Constant.BIKE;
        startRoutePlan();
    }

    /**
     * 驾车切换按钮
     */
    private void selectDriving() {
        binding.imgDrive.setImageResource(R.mipmap.zijia2);
        binding.imgBike.setImageResource(R.mipmap.gongjiao2_n);
        binding.imgWalk.setImageResource(R.mipmap.buxing2_n);
        binding.tvDrive.setTextColor(Color.parseColor("#0143DE"));
        binding.tvBike.setTextColor(Color.parseColor("#33322E"));
        binding.tvWalk.setTextColor(Color.parseColor("#33322E"));
        // Driving replans through the navi SDK and RouteHandler rather than RoutePlanSearch.
        travelMode = Constant.DRIVE;
        startRoutePlan();
    }

    /**
     * 步行切换按钮
     */
    private void selectWalking() {
        binding.imgDrive.setImageResource(R.mipmap.zijia2_n);
        binding.imgBike.setImageResource(R.mipmap.qixing2_n);
        binding.imgWalk.setImageResource(R.mipmap.buxing2);
        binding.tvDrive.setTextColor(Color.parseColor("#33322E"));
        binding.tvBike.setTextColor(Color.parseColor("#33322E"));
        binding.tvWalk.setTextColor(Color.parseColor("#0143DE"));
        // Walking results arrive in onGetWalkingRouteResult.
        travelMode = Constant.WALK;
        startRoutePlan();
    }

    /**
     * 开始导航
     */
    private void startNavigation() {
        // Walking and cycling first initialise their navigation engine and plan from the POIs once
        // it is ready; driving hands the route id selected in the route plan manager to
        // DriverNavigationActivity. Any other mode does nothing.
        switch (travelMode) {
            case Constant.WALK:
                WalkNavigateHelper.getInstance().initNaviEngine(this, new IWEngineInitListener() {
                    @Override
                    public void engineInitSuccess() {
                        startWalkNavigation();
                    }

                    @Override
                    public void engineInitFail() {

                    }
                });
                break;
            case Constant.BIKE:
                BikeNavigateHelper.getInstance().initNaviEngine(this, new IBEngineInitListener() {
                    @Override
                    public void engineInitSuccess() {
                        startBikeNavigation();
                    }

                    @Override
                    public void engineInitFail() {

                    }
                });
                break;
            case Constant.DRIVE:
                Intent intent = new Intent(this, DriverNavigationActivity.class);
                int id = BaiduNaviManagerFactory.getRoutePlanManager().getSelectRouteId();
                intent.putExtra("selectRoute", id);
                startActivityForResult(intent, 0);
                // Marks the pending return so onResume replans, and counts one use against the
                // free trials.
                navigating = true;
                SharePreferenceUtils.put("USED_COUNT", ((int) SharePreferenceUtils.get("USED_COUNT", 0)) + 1);
                break;
        }
    }

    /**
     * Plans a walking navigation route from the two POIs and opens WalkNavigationActivity when the
     * plan succeeds, counting one use; both POIs must be non-null.
     */
    public void startWalkNavigation() {
        WalkRouteNodeInfo walkStartNode = new WalkRouteNodeInfo();
        walkStartNode.setLocation(new LatLng(startPoi.getLatitude(), startPoi.getLongitude()));
        WalkRouteNodeInfo walkEndNode = new WalkRouteNodeInfo();
        walkEndNode.setLocation(new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));
        WalkNaviLaunchParam param = new WalkNaviLaunchParam().startNodeInfo(walkStartNode).endNodeInfo(walkEndNode);
        WalkNavigateHelper.getInstance().routePlanWithRouteNode(param, new IWRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {

            }

            @Override
            public void onRoutePlanSuccess() {
                Intent intent = new Intent();
                intent.setClass(PathLineActivity.this, WalkNavigationActivity.class);
                startActivity(intent);
                SharePreferenceUtils.put("USED_COUNT", ((int) SharePreferenceUtils.get("USED_COUNT", 0)) + 1);
            }

            @Override
            public void onRoutePlanFail(WalkRoutePlanError walkRoutePlanError) {

            }
        });
    }

    /**
     * True from launching driving navigation until the next onResume replans.
     */
    boolean navigating = false;

    /**
     * Cycling counterpart of startWalkNavigation, opening BikeNavigationActivity on success and
     * counting one use.
     */
    public void startBikeNavigation() {
        //构造BikeNaviLaunchParam
        BikeRouteNodeInfo bikeStartNode = new BikeRouteNodeInfo();
        bikeStartNode.setLocation(new LatLng(startPoi.getLatitude(), startPoi.getLongitude()));
        BikeRouteNodeInfo bikeEndNode = new BikeRouteNodeInfo();
        bikeEndNode.setLocation(new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));
        BikeNaviLaunchParam param = new BikeNaviLaunchParam().startNodeInfo(bikeStartNode).endNodeInfo(bikeEndNode);

        //发起算路及诱导
        BikeNavigateHelper.getInstance().routePlanWithRouteNode(param, new IBRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                //路径规划开始
            }

            @Override
            public void onRoutePlanSuccess() {
                //路径规划成功，打开诱导视图
                Intent intent = new Intent();
                intent.setClass(PathLineActivity.this, BikeNavigationActivity.class);
                startActivity(intent);
                SharePreferenceUtils.put("USED_COUNT", ((int) SharePreferenceUtils.get("USED_COUNT", 0)) + 1);
            }

            @Override
            public void onRoutePlanFail(BikeRoutePlanError bikeRoutePlanError) {
                //路径规划失败
            }
        });

    }

    /**
     * 开始和结束的地址对调
     */
    private void swapPoints() {
        // Swaps the ends even when one is null; a null end shows the placeholder 你要去哪 in its
        // field, and planning is skipped with a toast.
        PoiBean temp = startPoi;
        startPoi = endPoi;
        endPoi = temp;
        binding.etAddress1.setText(startPoi == null ? "你要去哪" : startPoi.getName());
        binding.etAddress2.setText(endPoi == null ? "你要去哪" : endPoi.getName());
        if (null == startPoi || null == endPoi) {
            ToastUtils.showShort("未输入目的地");
            return;
        }
        startRoutePlan();
    }

    public void showSnackbar(String msg) {
        // bottomSheetLayout is the view the snackbar uses to find its parent.
        Snackbar.make(binding.bottomSheetLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Builds a start and end node list from the POIs, stops a running cruiser, and asks the navi
     * route plan manager to plan with calc_route_vehicle_type 1 in the report bundle; results
     * reach routeHandler as messages. Both POIs must be non-null.
     */
    public void planDriverRoute() {
        //构造算路的起点、终点
        List<BNRoutePlanNode> managerNodeList = new ArrayList<>();
        // 设置起点
        BNRoutePlanNode sNode = new BNRoutePlanNode.Builder().latitude(startPoi.getLatitude()).longitude(startPoi.getLongitude()).build();
        // 设置终点
        BNRoutePlanNode eNode = new BNRoutePlanNode.Builder().latitude(endPoi.getLatitude()).longitude(endPoi.getLongitude()).build();
        managerNodeList.add(sNode);
        managerNodeList.add(eNode);

        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        //构造算路
        Bundle report = new Bundle();
        //设置车辆类型
        report.putInt("calc_route_vehicle_type", 1);
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(managerNodeList, 1, report, routeHandler);
        // The link data listener is set again after each plan request and only logs the size of
        // each update.
        BaiduNaviManagerFactory.getRoutePlanManager().setRouteLinkDataListener(new IBNRoutePlanManager.RouteLinkDataListener() {
            @Override
            public void onDataChange(ArrayList<Bundle> arrayList) {
                Log.i("onRouteLinkDataChange", "size:" + arrayList.size());
            }
        });
    }

    /**
     * Shows driving steps and the navigate button. The RecyclerView is shared with walking and
     * cycling, so the driver adapter is set again on every call; the first call builds it around
     * the given list, later calls pass the list through setItems and refresh.
     */
    public void showDriverRouteDetails(List<BNRouteDetail> routeDetails) {
        binding.routePanel.btnNavigate.setVisibility(View.VISIBLE);
        if (driverRouteAdapter == null) {
            driverRouteAdapter = new DriverRouteDetailsAdapter(this, routeDetails);
            binding.routePanel.recyclerView.setAdapter(driverRouteAdapter);
            binding.routePanel.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            binding.routePanel.recyclerView.setAdapter(driverRouteAdapter);
            binding.routePanel.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            driverRouteAdapter.setItems(routeDetails, true);
            driverRouteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Walking and cycling counterpart, listing the step instruction strings; the adapter is built
     * once and later calls pass new items through updateItems.
     */
    public void showRouteDetails(List<String> routeDetails) {
        if (routeDetailsAdapter == null) {
            routeDetailsAdapter = new RouteDetailsAdapter(this, routeDetails);
            binding.routePanel.recyclerView.setAdapter(routeDetailsAdapter);
            binding.routePanel.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            binding.routePanel.recyclerView.setAdapter(routeDetailsAdapter);
            binding.routePanel.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            routeDetailsAdapter.updateItems(routeDetails);
            routeDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread; resumes the navi map and route result manager when a
     * RefreshMapManagerEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMap(RefreshMapManagerEvent event) {
        BaiduNaviManagerFactory.getMapManager().onResume();
        BaiduNaviManagerFactory.getRouteResultManager().onResume();
    }
}
