/*
 * Runs the home map screen. It shows a Baidu satellite map, finds the device's position once
 * location permission is granted, marks that position, and routes button taps to tool, transit and
 * panorama-list screens. onCreate starts the map manager, and initViews wires the views and fires
 * three one-item scenic-spot searches whose EventBus results fill the bottom-sheet card images.
 * When the map loads, location starts; each fix passes through updateLocation, which writes the
 * shared current POI, recenters the map and asks on a network executor whether a street panorama
 * exists there, and the posted PanoramaEvent shows or hides the panorama button. Lifecycle
 * callbacks forward to the map view and pause or resume the location client and orientation
 * sensor.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.Constant;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.api.CityCodeUtils;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.databinding.FragmentHomeBinding;
import com.ralmelia.rwearth.event.BaseMessageEvent;
import com.ralmelia.rwearth.event.PanoramaEvent;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.activity.CompassActivity;
import com.ralmelia.rwearth.ui.activity.GPSRadarActivity;
import com.ralmelia.rwearth.ui.activity.GradienterActivity;
import com.ralmelia.rwearth.ui.activity.MeActivity;
import com.ralmelia.rwearth.ui.activity.PandaLiveActivity;
import com.ralmelia.rwearth.ui.activity.PanoramaListActivity;
import com.ralmelia.rwearth.ui.activity.PoiPanoramaActivity;
import com.ralmelia.rwearth.ui.activity.SearchAddressActivity;
import com.ralmelia.rwearth.ui.activity.SubwayBusWebViewActivity;
import com.yingyongduoduo.ad.utils.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yingyongduoduo.ad.config.AdConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own map-loaded callback, the click listener for every view wired in
 * initViews, and the orientation listener; it works through the inherited binding.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements BaiduMap.OnMapLoadedCallback, View.OnClickListener, OrientationSensor.OrientationListener {

    /**
     * Set only in initViews, so any method that touches the map assumes initViews has already run.
     */
    private BaiduMap baiduMap;
    /**
     * Starts hidden in initViews; onSlide and the more/arrow clicks drive it from there.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created lazily by startLocation and reused afterwards; it stays null until location first
     * starts, which is why the lifecycle and click code null-check it.
     */
    private LocationClient locationClient;
    private PanoramaRequest panoramaRequest;
    private OrientationSensor orientationSensor;
    /**
     * Cleared after an accepted fix and set again by the my-location button; while false, later
     * fixes only stop the client.
     */
    private boolean needLocationUpdate = true;
    /**
     * True until the first accepted fix, which is the only one that also forces zoom 15.
     */
    private boolean isFirstLocation = true;
    /**
     * Built once by initBaiduMapManager; init is still called again on each later call.
     */
    private BMapManager bMapManager = null;
    /**
     * Kept so onDestroy can unregister the same instance that startLocation registered.
     */
    private BDAbstractLocationListener locationListener;

    /**
     * Both permissions are requested together; RxPermissions' request emits true only when every
     * listed permission is granted.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };

    /**
     * On a grant, location starts. The first denial only records that a request happened. A later
     * denial for which the system no longer offers a rationale (the user chose not to be asked
     * again) opens the app's settings page instead.
     */
    private void onLocationPermissionResult(Boolean granted) {
        if (granted) {
            // 权限被授予，开启定位
            startLocation();
        } else {
            // 权限被拒绝，判断是否勾选了“不再询问”
            if (permissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // 可引导用户去设置页手动开启
                openAppSettings(activity);
            }
            // Set after the check, so the very first denial never jumps straight to settings.
            permissionRequested = true;
        }
    }

    /**
     * Starts three searches, each for page 1 with one item and a different tag. Each passes its
     * own StreetMessageEvent subtype, HOME1, HOME2 or HOME3, and that is the type the matching
     * getStreetListEvent subscriber below takes, so each response fills its own card.
     */
    private void requestHomeStreets() {
        // 中国定位
        SearchScenicSpotDto searchScenicSpotDto1= new SearchScenicSpotDto();
        searchScenicSpotDto1.setInternational(false);
        searchScenicSpotDto1.setTag("baidu");
        searchScenicSpotDto1.setPageIndex(1);// 第一页
        // One item is enough because the subscribers show only the first result's poster.
        searchScenicSpotDto1.setPageSize(1);
        ScenicSpotSearcher.searchScenicSpots(searchScenicSpotDto1, new StreetMessageEvent.HOME1());

        // 海外定位列表
        SearchScenicSpotDto searchScenicSpotDto2 = new SearchScenicSpotDto();
        searchScenicSpotDto2.setInternational(true);
        searchScenicSpotDto2.setTag("google");
        searchScenicSpotDto2.setPageIndex(1);// 第一页
        searchScenicSpotDto2.setPageSize(1);
        ScenicSpotSearcher.searchScenicSpots(searchScenicSpotDto2, new StreetMessageEvent.HOME2());

        // VR定位列表
        SearchScenicSpotDto searchScenicSpotDto3 = new SearchScenicSpotDto();
        searchScenicSpotDto3.setInternational(false);
        searchScenicSpotDto3.setTag("720yun");
        searchScenicSpotDto3.setPageIndex(1);// 第一页
        searchScenicSpotDto3.setPageSize(1);
        ScenicSpotSearcher.searchScenicSpots(searchScenicSpotDto3, new StreetMessageEvent.HOME3());
    }

    /**
     * Of the four callbacks, only the finish callback acts; it enforces the zoom limit once a
     * gesture or animation ends.
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(com.baidu.mapapi.map.MapStatus status) {

        }

        @Override
        public void onMapStatusChangeStart(com.baidu.mapapi.map.MapStatus status, int reason) {

        }

        @Override
        public void onMapStatusChangeFinish(com.baidu.mapapi.map.MapStatus status) {
            // Zoom past 18 is gated: when payment is needed and MAP_VR cannot be used, the map
            // animates back to 15 and a tip dialog appears. Example: ending at zoom 19 without the
            // feature gives 15 plus the dialog, while ending at 18 passes untouched.
            if (status.zoom > 18f) {
                // A NumberFormatException from the cache checks is swallowed, so the map keeps the
                // zoom the user reached.
                try {
                    if (CacheUtils.isNeedPay()) {
                        if (!CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15f));
                            showTipDialog();
                        }
                    }
                } catch (NumberFormatException ignore) {
                }
            }
        }

        @Override
        public void onMapStatusChange(com.baidu.mapapi.map.MapStatus status) {

        }
    };
    /**
     * Remembers whether a location request has already been denied once;
     * onLocationPermissionResult reads it.
     */
    private boolean permissionRequested = false; // 是否请求过权限
    /**
     * Longitude comes first, matching the order passed to getPanoramaInfoByLatLon. The lookup is
     * handed to AppExecutors.runNetworkIO, and its answer reaches the UI only through the posted
     * event.
     */
    private void requestPanoramaInfo(double lng,double lat){
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try{
                    // Any exception, including a null result, is printed and no event is posted,
                    // so the panorama button keeps its previous visibility.
                    BaiduPanoData baiduPanoData = panoramaRequest.getPanoramaInfoByLatLon(lng, lat);
                    baiduPanoData.hasStreetPano();
                    BaseMessageEvent messageEvent = new PanoramaEvent();
                    // success drives panoramaEvent, which shows the button only when a street
                    // panorama exists at this point.
                    messageEvent.success = baiduPanoData.hasStreetPano();
                    messageEvent.result = baiduPanoData.getPid();
                    EventBus.getDefault().post(messageEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The subscription goes through addDisposable, and each emission is routed to
     * onLocationPermissionResult.
     */
    private void requestLocationPermission() { // 申请定位权限
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        addDisposable(rxPermissions.request(LOCATION_PERMISSIONS)
                .subscribe(this::onLocationPermissionResult));
    }

    /**
     * Accepts one usable fix per request cycle. It rejects null or zero-like coordinates, stores
     * the position in the shared current POI and the city code, shows the address, drops a marker,
     * moves the camera, starts the panorama check, and then stops the client.
     */
    private void updateLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // After the first fix, callbacks that arrive while no update is wanted just stop the
        // client. An example is the restart done by onResume.
        if (!isFirstLocation) {
            if (!needLocationUpdate) {
                locationClient.stop();
                return;
            }
        }
        // A latitude or longitude of exactly 0 or Double.MIN_VALUE counts as no fix. The flag is
        // stored as false and the client keeps running, so a later valid fix can still be
        // accepted.
        if(location.getLatitude() == 0 ||
                location.getLongitude() == 0||
                location.getLatitude() == Double.MIN_VALUE ||
                location.getLongitude() == Double.MIN_VALUE){
            SharePreferenceUtils.put("location_permission",false);
            return;
        }
        SharePreferenceUtils.put("location_permission",true);
        // The shared current POI written here is what the my-location and panorama buttons read
        // later.
        MyApplication.getCurrentPoi().setLongitude(location.getLongitude());
        MyApplication.getCurrentPoi().setLatitude(location.getLatitude());
        MyApplication.getCurrentPoi().setName("我的位置");
        MyApplication.getCurrentPoi().setCity(location.getCity());
        Address address = location.getAddress();
        // The city code is the first four characters of the adcode; for example, "110105" gives
        // "1101".
        if (address != null && !TextUtils.isEmpty(address.adcode)) {
            CityCodeUtils.setCityCode(address.adcode.substring(0, 4));
        }
        // The address text lives inside the included bottom layout, so it is looked up there
        // rather than through a binding field.
        TextView tvAddress = binding.bottomLayout.findViewById(R.id.tvAddress);
        tvAddress.setText(location.getAddrStr());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
        // Only the first accepted fix sets zoom 15; later fixes move the centre but keep the
        // user's zoom.
        if (isFirstLocation) {
            builder.zoom(15.0f);
            isFirstLocation = false;
        }
        // 创建一个 LatLng 对象来表示你想要添加标记的地点的地理坐标
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // 创建一个 BitmapDescriptor 对象，它定义了标记的图标
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_center);
        // 创建一个 MarkerOptions 对象，它定义了标记的位置和图标
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng) // 设置标记的位置
                .icon(markerIcon); // 设置标记的图标
        // 添加标记到地图上
        baiduMap.addOverlay(markerOptions);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Clearing the flag and stopping the client means the 30-second scan does not keep moving
        // the map after a fix has been accepted.
        needLocationUpdate = false;
        requestPanoramaInfo(location.getLongitude(), location.getLatitude());
        locationClient.stop();
    }

    /**
     * Confirming runs the permission request again; cancelling does nothing, so the action that
     * triggered the dialog simply does not happen.
     */
    private void showLocationRationale() { // 显示权限申请理由弹窗
        String title = "权限申请";
        String content = "感谢使用，为了您更好的使用体验，地图功能需要获得位置权限，否则您可能无法正常使用，谢谢您的支持。";
        showConfirmDialog(title, content, "去申请", "暂不", new ConfirmDialog.Callback() {

            @Override
            public void onConfirm() {
                requestLocationPermission();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks coarse location only, so it can return true while startLocationIfPermitted, which
     * needs both permissions, still refuses to start. Versions below 6.0 grant at install time, so
     * no check is needed there.
     */
    public boolean hasLocationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 低于 6.0，直接认为已授权
            return true;
        }
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates the manager once. A failed init only shows a long toast; nothing else is stopped.
     */
    public void initBaiduMapManager(Context applicationContext) {
        if (bMapManager == null) {
            bMapManager = new BMapManager(applicationContext);
        }
        boolean init = bMapManager.init(permissionState -> {
        });
        if (!init) {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(),
                    "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The first call builds the client with high-accuracy mode, bd09ll coordinates, GPS, address
     * and direction data, and a 30000 ms scan interval. It also sets the map's my-location display
     * and registers the listener. Every call, including later ones, then starts the client.
     */
    public void startLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(requireActivity().getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
            option.setCoorType("bd09ll");// 设置坐标类型
            option.setOpenGps(true);// 打开GPS
            option.setScanSpan(30000); // 设置定位监听间隔
            option.setIsNeedAltitude(true);// 设置是否需要海拔信息
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setLocationNotify(true);
            option.setNeedDeviceDirect(true);// 是否需要方向信息
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, // 使用普通定位模式
                    true, // 是否显示方向
                    null, // 自定义图标（null 为默认）
                    Integer.MIN_VALUE,
                    Integer.MIN_VALUE
            );
            baiduMap.setMyLocationConfiguration(config);
            // Null fixes are dropped here, and every other fix goes to updateLocation, which
            // repeats the null check.
            locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation == null) {
                        return;
                    }
                    updateLocation(bdLocation);
                }
            };
            locationClient.registerLocationListener(locationListener);
            locationClient.setLocOption(option);
        }
        locationClient.start();
    }

    /**
     * Passes the type straight to the map; the ivDrawer branch of onClick uses it to cycle types.
     */
    public void setMapType(int type) {
        baiduMap.setMapType(type);
    }

    /**
     * The button's selected state holds the traffic setting: it is flipped first, and the map then
     * copies it.
     */
    public void toggleTraffic() {
        // 切换交通状态时，更新按钮状态
        binding.ivTraffic.setSelected(!binding.ivTraffic.isSelected());
        baiduMap.setTrafficEnabled(binding.ivTraffic.isSelected());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets any Context start the settings screen. If no activity can handle
     * the intent, a toast is shown instead.
     */
    public void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "请前往系统设置页开启存储权限！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From 6.0 on, location starts only when both coarse and fine are granted; otherwise it
     * silently does nothing. Below 6.0 it always starts.
     */
    public void startLocationIfPermitted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    /**
     * Animates one step in only while the current zoom is below the map's maximum; zoomOut does
     * the same against the minimum.
     */
    public void zoomIn() {
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    /**
     * baiduMap must be assigned before the map-status listener and load callback are attached. The
     * bottom sheet starts hidden, and the home searches are sent last, once the views they fill
     * are wired.
     */
    @Override
    protected void initViews() {
        this.panoramaRequest = PanoramaRequest.getInstance(requireActivity());
        this.orientationSensor = new OrientationSensor(requireActivity());
        this.orientationSensor.setListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.ivNavigation.setOnClickListener(this);
        binding.tvLive.setOnClickListener(this);
        binding.ivBottomArrow.setOnClickListener(this);
        binding.ivSubway.setOnClickListener(this);
        binding.ivBus.setOnClickListener(this);
        binding.ivTraffic.setOnClickListener(this);
        binding.ivDrawer.setOnClickListener(this);
        binding.ivMyLocation.setOnClickListener(this);
        binding.ivPanorama.setOnClickListener(this);
        binding.tvZoomIn.setOnClickListener(this);
        binding.tvZoomOut.setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.llMore).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.cardBus).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.cardSubway).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.bottomCardChina).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.bottomCardWorld).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.bottomCardVR).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.bottomCardCompass).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.bottomCardGPS).setOnClickListener(this);
        binding.bottomLayout.findViewById(R.id.bottomCardLevel).setOnClickListener(this);
        // The live-button and search-option visibility and the title text all come from AdConfig
        // at view creation.
        binding.tvLive.setVisibility(AdConfig.isLiveEnabled() ? View.VISIBLE : View.GONE);
        // Stays hidden until a PanoramaEvent reports a street panorama at the current fix.
        binding.ivPanorama.setVisibility(View.GONE);
        binding.mapView.showZoomControls(false);
        this.baiduMap = binding.mapView.getMap();
        this.baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        this.baiduMap.setOnMapStatusChangeListener(this.mapStatusChangeListener);
        this.baiduMap.setOnMapLoadedCallback(this);
        binding.llSearchOption.setVisibility(AdConfig.isSearchOptionEnabled() ? View.VISIBLE : View.INVISIBLE);
        binding.tvTitle.setText(AdConfig.getTitleText(requireActivity()));
        ImageView ivMoreUp = binding.bottomLayout.findViewById(R.id.ivMoreArrow);
        this.bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet);
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            // Only offsets between -1 (hidden) and 0 (collapsed) move the search option. Its
            // translation h*(-1-s)+h equals -h*s: at s=-1 it sits one height h lower, and at s=0
            // it is back at 0. The arrow shows only when the sheet is fully hidden.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset >= -1f && slideOffset <= 0) {
                    Log.e("MapFragment", "slideOffset = " + slideOffset);
                    float bottomSearchOptionHeight =  getResources().getDimension(R.dimen.bottom_search_option_height);
                    binding.llSearchOption.setTranslationY( bottomSearchOptionHeight* (-1f - slideOffset) + bottomSearchOptionHeight);
                    binding.ivBottomArrow.setVisibility( slideOffset == -1f ? View.VISIBLE : View.GONE);
                }
            }
        });
        requestHomeStreets();
    }

    /**
     * Returns true so this fragment takes part in EventBus and the subscribers below receive
     * events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread, so it can change the button directly after the background lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent( PanoramaEvent messageEvent){
        binding.ivPanorama.setVisibility(messageEvent.success ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the first search's result. Missing data, missing content or an empty list leave the
     * card image unchanged. Otherwise the first item's poster is appended to the configured URL
     * prefix (the given default applies when no prefix is configured) and loaded into the China
     * card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent( StreetMessageEvent.HOME1 messageEvent){
        if(null == messageEvent ) return;
        PagedList<ScenicSpotVO> pagedListData = messageEvent.response.getData();
        if(null == pagedListData || null == pagedListData.getContent()) return;
        List<ScenicSpotVO> list = pagedListData.getContent();
        if( null == list || list.isEmpty()) return;
        String prefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://cdn.example/static/mapvr/");
        ImageView imageView = binding.bottomLayout.findViewById(R.id.ivMainStreetChina);
        ImageLoader.loadImage(requireActivity(), prefix + list.get(0).getPoster(), imageView);
    }

    /**
     * Applies the same checks and URL building to the second search's result, filling the world
     * card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent( StreetMessageEvent.HOME2 messageEvent){
        if(null == messageEvent ) return;
        PagedList<ScenicSpotVO> pagedListData = messageEvent.response.getData();
        if(null == pagedListData || null == pagedListData.getContent()) return;
        List<ScenicSpotVO> list = pagedListData.getContent();
        if( null == list || list.isEmpty()) return;
        String prefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://cdn.example/static/mapvr/");
        ImageView imageView = binding.bottomLayout.findViewById(R.id.ivMainStreetWorld);
        ImageLoader.loadImage(requireActivity(), prefix + list.get(0).getPoster(), imageView);
    }

    /**
     * Applies the same checks and URL building to the third search's result, filling the VR card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent( StreetMessageEvent.HOME3 messageEvent){
        if(null == messageEvent ) return;
        PagedList<ScenicSpotVO> pagedListData = messageEvent.response.getData();
        if(null == pagedListData || null == pagedListData.getContent()) return;
        List<ScenicSpotVO> list = pagedListData.getContent();
        if( null == list || list.isEmpty()) return;
        String prefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://cdn.example/static/mapvr/");
        ImageView imageView = binding.bottomLayout.findViewById(R.id.ivMainStreetVR);
        ImageLoader.loadImage(requireActivity(), prefix + list.get(0).getPoster(), imageView);
    }

    /**
     * The map manager is initialized before super.onCreate, using the activity's application
     * context, so the map SDK is ready before any view is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initBaiduMapManager(getActivity().getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    /**
     * super runs first so the binding exists before the map view receives its own onCreate with
     * the saved state.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化百度地图视图
        binding.mapView.onCreate(getActivity(), savedInstanceState);
    }

    /**
     * Hides the map view's second child when it is an ImageView or ZoomControls, sets the global
     * map-initialized flag, and only then tries to start location, so fixes never arrive before
     * the map is ready.
     */
    @Override
    public void onMapLoaded() {
        View childAt = binding.mapView.getChildAt(1);
        if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {
            childAt.setVisibility(View.INVISIBLE);
        }
        Constant.IS_INIT_MAP = true;
        startLocationIfPermitted();
    }

    /**
     * Restarts a client that already exists but was stopped. If updateLocation had already
     * accepted a fix, its needLocationUpdate check stops the client again on the next callback.
     */
    @Override
    public void onResume() {
        // 地图视图的状态管理
        binding.mapView.onResume();
        // 定位客户端
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
        baiduMap.setMyLocationEnabled(true);
        // 方向传感器管理器
        orientationSensor.startListening();
        super.onResume();
    }

    /**
     * Mirrors onResume: stops location and the sensor and turns off the my-location layer while
     * the screen is not visible.
     */
    @Override
    public void onPause() {
        // 暂停地图视图的状态管理
        binding.mapView.onPause();
        // 定位客户端
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        // 方向传感器管理器
        orientationSensor.stopListening();
        super.onPause();
    }

    /**
     * The map view's state is written into the same bundle that onViewCreated later hands back to
     * mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存地图视图状态
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onOrientationChanged(float v) {
        if(null != baiduMap ) {
            baiduMap.getLocationData();
        }

    }

    /**
     * Stops the client and unregisters the stored listener before the map view is destroyed. The
     * binding is checked because the view may already be gone. EventBus is unregistered only if
     * this fragment is still registered.
     */
    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
        if (this.binding != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();
        if( EventBus.getDefault().isRegistered(this) ){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only request code 111 starts location; every other result is left to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( requestCode == 111 ){
            startLocation();
        }
    }

    /**
     * Dispatches by view id. The search, compass, GPS, my-location, bus and subway actions first
     * require coarse location permission and show the rationale dialog when it is missing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.cardSearch) {
            if (!hasLocationPermission()) {
                showLocationRationale();
                return;
            }
            SearchAddressActivity.startSearchAddress(requireActivity());

        } else if (id == R.id.bottomCardCompass) {
            if(!hasLocationPermission()) {
                showLocationRationale();
                return;
            }
            startActivity(new Intent(requireActivity(), CompassActivity.class));

        } else if (id == R.id.bottomCardGPS) {
            if(!hasLocationPermission()) {
                showLocationRationale();
                return;
            }
            startActivity(new Intent(requireActivity(), GPSRadarActivity.class));

        } else if (id == R.id.bottomCardLevel) {
            startActivity(new Intent(requireActivity(), GradienterActivity.class));

        } else if (id == R.id.tvZoomIn) {
            zoomIn();

        } else if (id == R.id.tvZoomOut) {
            zoomOut();

        } else if (id == R.id.ivMyLocation) {
            if (!hasLocationPermission()) {
                showLocationRationale();
                return;
            }
            // With an existing client, the map recenters at once on the last stored POI and the
            // client restarts; because the flag is now true, the next accepted fix recenters
            // again. Without a client, startLocation builds one.
            needLocationUpdate = true;
            if (locationClient != null) {
                locationClient.start();
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(new LatLng(MyApplication.getCurrentPoi().getLatitude(), MyApplication.getCurrentPoi().getLongitude()));
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } else {
                startLocation();
            }

        } else if (id == R.id.ivTraffic) {
            toggleTraffic();

        } else if (id == R.id.tvLive) {
            startActivity(new Intent(requireActivity(), PandaLiveActivity.class));

        } else if (id == R.id.ivDrawer) {
            // Steps the map type down by one. When the result is not above 0, satellite is used,
            // so repeated taps keep cycling through the types.
            int mapType = this.baiduMap.getMapType() - 1;
            setMapType(mapType > 0 ? mapType : BaiduMap.MAP_TYPE_SATELLITE);
        } else if (id == R.id.ivMenu) {
            // This version's main screen has no drawer: its content, the "me" page, opens as a screen.
            startActivity(new Intent(requireActivity(), MeActivity.class));
        } else if (id == R.id.llMore || id == R.id.ivBottomArrow) {
            // A collapsed sheet expands; any other state, including hidden or expanded, collapses
            // it.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        } else if (id == R.id.ivPanorama) {
            // Opens the panorama at the current POI written by the last accepted fix, using its
            // name as the label.
            PoiPanoramaActivity.start(requireActivity(), MyApplication.currentPoi.getLatitude(), MyApplication.currentPoi.getLongitude(), MyApplication.currentPoi.getName());

        } else if (id == R.id.ivNavigation) {
            SearchAddressActivity.startSearchAddress(requireActivity());

        } else if (id == R.id.ivBus || id == R.id.cardBus) {
            if(!hasLocationPermission()) {
                showLocationRationale();
                return;
            }
            // The type extra tells the web screen which page to show: 1 here for bus, and 2 in the
            // subway branch.
            startActivity(new Intent(requireActivity(), SubwayBusWebViewActivity.class).putExtra("type", 1));

        } else if (id == R.id.ivSubway || id == R.id.cardSubway) {
            if(!hasLocationPermission()) {
                showLocationRationale();
                return;
            }
            startActivity(new Intent(requireActivity(), SubwayBusWebViewActivity.class).putExtra("type", 2));

        } else if (id == R.id.bottomCardChina) {
            // These three cards open the full panorama list for the same tags the home searches
            // used for their card images.
            PanoramaListActivity.startSearch(requireActivity(),"baidu");

        } else if (id == R.id.bottomCardWorld) {
            PanoramaListActivity.startSearch(requireActivity(),"google");

        } else if (id == R.id.bottomCardVR) {
            PanoramaListActivity.startSearch(requireActivity(),"720yun");

        }
    }
}
