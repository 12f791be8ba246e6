/*
 * Shows a satellite Baidu map with a self-location layer, zoom, map-type, search, locate and
 * panorama buttons, plus optional tappable markers. Once the map has loaded, location permission
 * is checked or requested, and only then is a single LocationClient started. Each accepted fix is
 * copied into MyApplication.currentPoi, recenters the map, and starts a background panorama lookup
 * whose PanoramaEvent later shows or hides the panorama button. The firstFix and keepLocating
 * flags decide which fixes are handled. Lifecycle callbacks pause and resume the MapView, the
 * location client, the my-location layer and the orientation sensor together.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.common.vo.VideoSourceVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.bean.Constant;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.dialog.PermissionDialog;
import com.ralmelia.rwearth.databinding.FragmentBaiduMapBinding;
import com.ralmelia.rwearth.event.PanoramaEvent;
import com.ralmelia.rwearth.ui.activity.PandaLiveActivity;
import com.ralmelia.rwearth.ui.activity.PlayerActivity;
import com.ralmelia.rwearth.ui.activity.PoiPanoramaActivity;
import com.ralmelia.rwearth.ui.activity.SearchAddressActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yingyongduoduo.ad.config.AdRecordStore;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图模块
 */
public class BaiduMapFragment extends BaseFragment<FragmentBaiduMapBinding> implements View.OnClickListener,
    BaiduMap.OnMapLoadedCallback, OrientationSensor.OrientationListener {

  /**
   * Requested together through RxPermissions in showPermissionRationale; the other checks in this
   * class only test the coarse permission, except requestLocationPermission, which tests both.
   */
  private static final String[] locationPermissions =
      new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

  private BaiduMap baiduMap;
  private LocationClient locationClient;
  private PanoramaRequest panoramaRequest;
  private OrientationSensor orientationHelper;

  //定位
  private boolean keepLocating = true;
  /**
   * firstFix stays true until the first accepted fix adds the optional marker; keepLocating is
   * true at start and again after the locate button, and is cleared after each accepted fix.
   * onLocationUpdate ignores a fix only when both flags are false.
   */
  private boolean firstFix = true;

  /**
   * Holds the last sensor heading, truncated to whole degrees; -1 until the sensor reports, and
   * used as the heading of the next location fix.
   */
  private float direction = -1;
  /**
   * Passed to CacheUtils.getConfig on every resume.
   */
  private String panoImageBaseUrl = "https://cdn.mapdata.example/static/mapvr/";

  private BMapManager mapManager = null;

  /**
   * Positions of markers actually added to the map, used by buildMarkersBounds to fit the camera.
   */
  private List<LatLng> markerPoints = new ArrayList<>();

  /**
   * Wires click handlers to this fragment's onClick and sets up the map as satellite with the
   * built-in zoom controls hidden; the location flow starts later, from onMapLoaded.
   */
  @Override
  protected void initViews() {
    //地图VR
    panoramaRequest = PanoramaRequest.getInstance(requireActivity());
    orientationHelper = new OrientationSensor(activity);
    orientationHelper.setListener(this);

    binding.llPanorama.setVisibility(View.INVISIBLE);

    binding.llPanorama.setOnClickListener(this);
    binding.ivLocation.setOnClickListener(this);
    binding.ivMapType.setOnClickListener(this);
    binding.ivScaleOut.setOnClickListener(this);
    binding.extraButton.setOnClickListener(this);
    binding.ivScaleIn.setOnClickListener(this);
    binding.searchBar.searchCard.setOnClickListener(this);

    binding.mapView.showZoomControls(false);
    baiduMap = binding.mapView.getMap();
    //卫星地图
    baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

    // Zoom changes are watched so that unpaid users are pulled back from close zoom levels.
    baiduMap.setOnMapStatusChangeListener(mapStatusListener);
    baiduMap.setOnMapLoadedCallback(this);
    // The entry view and notice text come from AdRecordStore; the notice keeps its layout text
    // when the stored text is empty.
    binding.entryView.setVisibility(AdRecordStore.isEntryViewVisible() ? View.VISIBLE : View.INVISIBLE);
    if (!TextUtils.isEmpty(AdRecordStore.getNoticeText(requireActivity()))) {
      binding.tvNotice.setText(AdRecordStore.getNoticeText(requireActivity()));
    }

    // Returning true from the handler marks the click as consumed.
    baiduMap.setOnMarkerClickListener(marker -> handleMarkerClick(marker));
  }

  /**
   * A marker without a "path" parcel opens the live activity; markers added with an empty path by
   * addMarker fall into this branch. A marker with a video source plays it, unless payment is
   * required and the MAP_VR feature is unavailable, in which case the tip dialog is shown.
   */
  private boolean handleMarkerClick(Marker marker) {
    VideoSourceVO videoSourceVO = marker.getExtraInfo().getParcelable("path");
    if (videoSourceVO == null) {
      //打开动物馆点
      startActivity(new Intent(requireActivity(),PandaLiveActivity.class));
    } else {
      if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
        showTipDialog();
        return true;
      }

      // 播放视频
      PlayerActivity.startWithVideoSource(requireActivity(), videoSourceVO);
    }
    return true;
  }

  /**
   * Only the coarse permission is tested, so this can be true while the fine permission is still
   * denied.
   */
  public boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Returns null when there are no markers, which zoomToMarkers treats as nothing to do. The own
   * location joins the bounds only while firstFix is still true; addPandaMarkerAndFit runs before
   * onLocationUpdate clears it, and after setMyLocationData, so on the first fix the bounds hold
   * the marker and the user.
   */
  protected LatLngBounds buildMarkersBounds() {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    if (markerPoints == null || markerPoints.isEmpty()) {
      return null;
    }
    for (int index = 0; index < markerPoints.size(); index++) {
      builder.include(markerPoints.get(index));
    }

    //加上自己的位置
    if (firstFix && baiduMap.getLocationData() != null) {
      builder.include(new LatLng(baiduMap.getLocationData().latitude, baiduMap.getLocationData().longitude));
    }
    return builder.build();
  }

  /**
   * Idempotent: once a client exists, later calls return at once, and onResume and the locate
   * button restart that same client instead. Any exception while building it is swallowed.
   */
  public void startLocation() {
    if (locationClient != null) {
      return;
    }
    try {
      locationClient = new LocationClient(requireContext().getApplicationContext());
      LocationClientOption option = new LocationClientOption();
      //设置定位模式
      option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
      //百度定位坐标类型
      option.setCoorType("bd09ll");
      //打开GPS
      option.setOpenGps(true);
      //订阅位置信息的监听周期,设置一个周期1分钟
      option.setScanSpan(60 * 1000);
      //获取海拔高度信息
      option.setIsNeedAltitude(true);
      // 需要地址信息
      option.setIsNeedAddress(true);
      // 单次定位
      option.setOnceLocation(true);
      // 需要位置描述信息
      option.setIsNeedLocationDescribe(true);
      // 当GPS有效时按照1S/1次频率输出GPS数据
      option.setLocationNotify(true);
      // 需要设备方向信息
      option.setNeedDeviceDirect(true);

      // 定义定位图层配置信息
      MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
          BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_center), Integer.MIN_VALUE, Integer.MIN_VALUE);

      // The my-location layer gets its icon here; positions are pushed later through
      // setMyLocationData.
      baiduMap.setMyLocationConfiguration(config);
      locationClient.registerLocationListener(new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
          // Null fixes are dropped here before reaching onLocationUpdate, which checks again.
          if (location == null) {
            return;
          }
          onLocationUpdate(location);
        }
      });
      locationClient.setLocOption(option);
      locationClient.start();
    } catch (Exception ex) {
      //ignore
    }
  }

  /**
   * The manager is created once and kept in the field, but init is called on every invocation; a
   * false result only shows a long toast.
   */
  public void initBMapManager(Context context) {
    if (mapManager == null) {
      mapManager = new BMapManager(context);
    }
    if (!mapManager.init(state -> {
    })) {
      Toast.makeText(requireActivity(), "BMapManager  " + "初始化错误!", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Zooms one step only while the current zoom is below the map's maximum, so repeated taps at the
   * limit do nothing; zoomOut mirrors this at the minimum.
   */
  public void zoomIn() {
    if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
      baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }
  }

  public void zoomOut() {
    if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
      baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }
  }

  public void setMapType(int type) {
    baiduMap.setMapType(type);
  }

  @Override
  public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_baidu_map;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  /**
   * Two-stage flow: a confirm dialog first, then on confirm a PermissionDialog explaining the
   * request stays visible until RxPermissions reports the combined grant result. Cancelling does
   * nothing.
   */
  public void showPermissionRationale() {
    showConfirmDialog("权限申请", "地图定位功能需要获得位置权限，请打开该权限，否则无法正常使用", "去授权", "暂不", new ConfirmDialog.Callback() {
      @Override
      public void onConfirm() {
        PermissionDialog dialog = new PermissionDialog(getActivity(), "权限申请",
            "地图定位功能需要获得位置权限，请打开该权限" + "，否则无法正常使用");
        dialog.show();
        RxPermissions rxPermissions = new RxPermissions(BaiduMapFragment.this);
        // On grant the location client starts. On a denial after an earlier denial, if the system
        // no longer shows a rationale, the user is sent to app settings.
        Disposable disposable = rxPermissions.request(locationPermissions).subscribe(permission -> {
          dialog.dismiss();
          if (permission) {
            //同意
            startLocation();
          } else {
            //有可能拒绝权限
            if (permissionRequested &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
              //表示点了不在询问
              openAppSettings(activity);
            }
            // Set on every denial, so the first denial only records it and only a later one can
            // open settings.
            permissionRequested = true;
          }
        });
        // Stored through the base class's addDisposable.
        addDisposable(disposable);
      }

      @Override
      public void onCancel() {
      }
    });
  }

  /**
   * Remembers a previous denial for the settings redirect above; it lives only as long as this
   * fragment instance.
   */
  private boolean permissionRequested = false;

  /**
   * Opens this app's system details page.
   */
  public void openAppSettings(Context activity) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
    intent.setData(uri);
    // NEW_TASK lets a non-activity context start the settings screen; if no activity can handle
    // it, a short toast is shown instead.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      activity.startActivity(intent);
    } catch (Exception e) {
      Toast.makeText(activity, "请前往系统设置页开启存储权限！", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * If both permissions are granted, location starts straight away. Otherwise the rationale is
   * shown at most once per 360 seconds, tracked by the stored "permissionTime".
   */
  public void requestLocationPermission() {
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      startLocation();
    } else {
      //获取上次提示授权时间
      long permissionTime = (long) SharePreferenceUtils.get("permissionTime", 0L);
      // Zero means no prompt was ever recorded. Normally that makes now minus 0 exceed 360000 ms,
      // so the prompt shows at once; on a channel containing "huawei" the clock is stamped now
      // instead, delaying the first prompt by 360 seconds.
      if (permissionTime == 0L) {
        //华为渠道首次不立即申请，从现在开始计时
        if (PublicUtil.metadata(requireActivity(), "UMENG_CHANNEL").contains("huawei")) {
          permissionTime = System.currentTimeMillis();
          SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
        }
      }
      // For example, with a prompt recorded 200 s ago the difference is 200000 ms and nothing is
      // shown; after 400 s it is shown and the time is stamped again.
      if (System.currentTimeMillis() - permissionTime > 360 * 1000L) {
        showPermissionRationale();
        SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
      }
    }
  }

  /**
   * Any failure from the map SDK while fitting is caught and printed, so a bad bounds call cannot
   * crash the fragment.
   */
  public void zoomToMarkers() {
    if (baiduMap == null) {
      return;
    }
    try {
      //缩放到包含所有标记点
      LatLngBounds latLngBounds = buildMarkersBounds();
      if (latLngBounds != null) {
        // Pixel padding for left, top, right and bottom keeps markers away from the screen edges.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(latLngBounds, 200, 50, 200, 50));
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Rebuilds the location data with the new heading but the last known position and accuracy, so
   * the location icon rotates between fixes; nothing is drawn until a fix has set location data.
   */
  @Override
  public void onOrientationChanged(float orientation) {
    direction = (int) orientation;
    if (baiduMap != null && baiduMap.getLocationData() != null) {
      MyLocationData data = new MyLocationData.Builder().direction(orientation)
          .latitude(baiduMap.getLocationData().latitude)
          .longitude(baiduMap.getLocationData().longitude)
          .accuracy(baiduMap.getLocationData().accuracy)
          .build();
      baiduMap.setMyLocationData(data);
    }
  }

  @Override
  public void onClick(View v) {
    // Button handling for the ids registered in initViews.
    switch (v.getId()) {

      // Uses whatever position the last accepted fix stored in MyApplication.currentPoi; the
      // button only becomes visible after a PanoramaEvent reports success.
      case R.id.llPanorama:
        //打开vr即可
        PoiPanoramaActivity.start(requireActivity(), MyApplication.currentPoi.getLatitude(),
            MyApplication.currentPoi.getLongitude(),MyApplication.currentPoi.getName());
        break;

      case R.id.ivScaleIn:
        //放大
        zoomIn();
        break;

      case R.id.ivScaleOut:
        zoomOut();
        break;

      case R.id.ivMapType:
        //地图、卫星
        int type = baiduMap.getMapType() - 1;
        // Steps down one type constant and wraps to satellite when that reaches zero; with the
        // SDK's normal type as 1 and satellite as 2, the button alternates between the two.
        setMapType(type <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : type);
        break;
      case R.id.searchCard:
        // Search is only opened with location permission; otherwise the rationale flow runs
        // instead.
        if (!hasLocationPermission()) {
          showPermissionRationale();
          return;
        }
        // 搜索
        activity.startActivity(new Intent(activity, SearchAddressActivity.class));
        break;
      case R.id.ivLocation:
        // 定位
        keepLocating = true;
        // With a client already running, locate restarts it and recenters on the last known
        // position at once; keepLocating makes the next fix recenter too.
        if (locationClient != null) {
          locationClient.start();
          if (baiduMap.getLocationData() != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(baiduMap.getLocationData().latitude, baiduMap.getLocationData().longitude));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
          }
        } else {
          // Before Android M permissions are granted at install time, so the runtime check only
          // runs from M onward.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasLocationPermission()) {
              showPermissionRationale();
              return;
            }
          }
          startLocation();
        }
        break;
    }
  }

  /**
   * The application's map setup and the BMapManager run ahead of super.onCreate.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    //首先初始化地图，SDK
    MyApplication.getInstance().initMap();
    // Uses the application context so the manager does not hold this activity.
    initBMapManager(getActivity().getApplicationContext());
    super.onCreate(savedInstanceState);
  }

  /**
   * The MapView is destroyed before super.onDestroyView, while the binding still reaches it.
   */
  @Override
  public void onDestroyView() {
    binding.mapView.onDestroy();
    super.onDestroyView();
  }

  @Override
  public boolean isAdEnabled() {
    return false;
  }

  /**
   * Starting the location flow here means permission prompts and fixes only happen once the map
   * can draw them.
   */
  @Override
  public void onMapLoaded() {
    Constant.hideBaiduLogo(binding.mapView);
    // Runtime permissions exist from Android M on; older versions start locating directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //请求定位权限
      requestLocationPermission();
    } else {
      startLocation();
    }
  }

  /**
   * Adds the fixed marker with an empty path, so tapping it takes the live-activity branch of
   * handleMarkerClick, then fits the camera around it and the user.
   */
  private void addPandaMarkerAndFit() {
    addMarker(30.743319, 104.150916, R.mipmap.ic_panda, "熊猫基地", "");
    zoomToMarkers();
  }

  /**
   * Mirrors onResume: the map view, location client, my-location layer and orientation sensor are
   * all paused together.
   */
  @Override
  public void onPause() {
    binding.mapView.onPause();
    if (locationClient != null && locationClient.isStarted()) {
      locationClient.stop();
    }
    baiduMap.setMyLocationEnabled(false);
    orientationHelper.stopListening();
    super.onPause();
  }

  /**
   * Only request code 101 is handled here; any other code is passed to the base class.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (requestCode == 101) {
      if (PublicUtil.isGranted(getActivity(), permissions)) {
        startLocation();
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * The client is restarted only when startLocation has already created it; before that, location
   * waits for onMapLoaded.
   */
  @Override
  public void onResume() {
    binding.mapView.onResume();
    if (locationClient != null && !locationClient.isStarted()) {
      locationClient.start();
    }
    baiduMap.setMyLocationEnabled(true);
    orientationHelper.startListening();
    super.onResume();
    // The returned value is not stored.
    CacheUtils.getConfig("mapvr_image_url_prefix", panoImageBaseUrl);
    // The VIP badge is visible only while payment is required.
    binding.vipBadge.setVisibility(!CacheUtils.isNeedPay() ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    binding.mapView.onSaveInstanceState(outState);
  }

  /**
   * Runs on the main thread, so the view can be touched even though the event is posted from a
   * network thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void panoramaEvent(PanoramaEvent event) {
    boolean result = event.success;
    binding.llPanorama.setVisibility(result ? View.VISIBLE : View.GONE);
  }

  /**
   * Runs the lookup on the network executor; the result reaches the UI only through the posted
   * PanoramaEvent, and any exception, including a null result, is printed and no event is sent.
   */
  private void requestPanoramaInfo(double longitude, double latitude) {
    AppExecutors.runNetworkIO(new Runnable() {
      @Override
      public void run() {
        try {
          // Takes longitude first, matching this method's own parameter order.
          BaiduPanoData result = panoramaRequest.getPanoramaInfoByLatLon(longitude, latitude);
          result.hasStreetPano();
          PanoramaEvent event = new PanoramaEvent();
          event.success = result.hasStreetPano();
          event.result = result.getPid();
          EventBus.getDefault().post(event);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Renders the marker layout into a bitmap icon and adds it as an overlay; the point is recorded
   * in markerPoints only when a bitmap was produced, so the fitted bounds match the drawn markers.
   */
  private void addMarker(double latitude, double longitude, int testIcon, String panoType, String testPath) {
    //定义Maker坐标点
    LatLng point = new LatLng(latitude, longitude);
    //用布局生成图标缓存
    final View panda = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_marker, null);
    ((ImageView) panda.findViewById(R.id.ivPanda)).setImageResource(testIcon);
    ((TextView) panda.findViewById(R.id.tvTitle)).setText(panoType);
    panda.setDrawingCacheEnabled(true);
    // UNSPECIFIED specs with size 0 let the detached view measure to its content size, which
    // layout then applies from the origin.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    panda.measure(widthSpec, heightSpec);
    panda.layout(0, 0, panda.getMeasuredWidth(), panda.getMeasuredHeight());

    panda.buildDrawingCache();
    // The drawing cache exists only after measure, layout and buildDrawingCache.
    Bitmap bitmap = Bitmap.createBitmap(panda.getDrawingCache());

    if (bitmap != null) {
      //将图片转换为覆盖物
      BitmapDescriptor bitmapDescriptor =
          BitmapDescriptorFactory.fromBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
      //构建MarkerOption，用于在地图上添加Marker
      //构造mark可包含的额外信息
      Bundle extraInfo = new Bundle();
      // An empty path leaves the extra info without "path", which handleMarkerClick reads as null.
      if (!TextUtils.isEmpty(testPath)) {
        VideoSourceVO videoSourceVO = new VideoSourceVO();
        videoSourceVO.setVideoUrl(testPath);
        extraInfo.putParcelable("path",videoSourceVO);
      }
      MarkerOptions markerOptions =
          new MarkerOptions().extraInfo(extraInfo).title(panoType).position(point).icon(bitmapDescriptor);
      //在地图上添加Marker，并显示
      baiduMap.addOverlay(markerOptions);
      // The descriptor is built from a mutable ARGB_8888 copy, so the cache released below is not
      // what the map uses.
      markerPoints.add(point);
    }
    panda.destroyDrawingCache();
  }

  /**
   * 定位成功
   */
  private void onLocationUpdate(BDLocation info) {
    // Fixes are handled only on the first fix or after the locate button. Zero or Double.MIN_VALUE
    // coordinates are rejected before any state is changed.
    if (info == null) {
      return;
    }
    //仅在首次定位或主动定位时处理
    if (!firstFix && !keepLocating) {
      return;
    }
    if (info.getLatitude() == 0.0d || info.getLongitude() == 0.0d ||
        info.getLatitude() == Double.MIN_VALUE || info.getLongitude() == Double.MIN_VALUE) {
      return;
    }

    String city = info.getCity();
    if (!TextUtils.isEmpty(city)) {
      MyApplication.currentPoi.setCity(city);
    }

    // Codes of three characters or fewer fall back to the fixed default; longer ones keep their
    // first four characters, for example "123456" becomes "1234".
    if (TextUtils.isEmpty(info.getAdCode()) || info.getAdCode().length() <= 3) {
      MyApplication.currentPoi.setAdcode("4403");
    } else {
      String cityCode = info.getAdCode().substring(0, 4);
      MyApplication.currentPoi.setAdcode(cityCode);
    }

    //保存定位源
    MyApplication.currentPoi.setLongitude(info.getLongitude());
    MyApplication.currentPoi.setLatitude(info.getLatitude());
    MyApplication.currentPoi.setName("我的位置");
    MyApplication.currentPoi.setAddress(info.getAddrStr());
    MyApplication.currentPoi.setAltitude(info.getAltitude());
    MyApplication.currentPoi.setAccuracy(info.getRadius());
    //设置定位数据
    MapStatus.Builder builder = new MapStatus.Builder();
    builder.target(new LatLng(info.getLatitude(), info.getLongitude()));
    MyLocationData data = new MyLocationData.Builder().direction(direction)
        .latitude(info.getLatitude())
        .longitude(info.getLongitude())
        .accuracy(info.getRadius())
        .build();
    // The heading comes from the last orientation reading, so the icon keeps pointing the same way
    // when the position updates.
    baiduMap.setMyLocationData(data);
    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    // The marker is added at most once, only on the first accepted fix and only when AdRecordStore
    // enables it; its fit animation follows the recenter above.
    if (firstFix) {
      //第一次定位，添加点
      if (AdRecordStore.isPandaMarkerEnabled()) {
        addPandaMarkerAndFit();
      }
      firstFix = false;
    }
    // Cleared after every accepted fix, so later fixes are ignored until the locate button sets it
    // again.
    keepLocating = false;
    //请求全景信息
    requestPanoramaInfo(info.getLongitude(), info.getLatitude());
  }

  private void showVipDialog() {
    showTipDialog();
  }

  /**
   * Only the finish callback acts.
   */
  BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
      // Above zoom 18, users who must pay and lack MAP_VR are animated back to zoom 15 and shown
      // the VIP dialog; others keep their zoom.
      if (mapStatus.zoom > 18) {
        try {
          // A NumberFormatException from these checks is ignored and leaves the zoom as it is.
          if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            //超过可用缩放级别时回退并提示
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
            showVipDialog();
          }
        } catch (NumberFormatException ignored) {
        }
      }
    }
  };
}
