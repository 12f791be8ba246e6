/*
 * Shows one place, a PoiBean taken from the "mPoi" extra, on a satellite map. A location marker
 * sits on the place, and its heading follows the device orientation sensor. initData fills the
 * title and address. initView wires the buttons, registers with EventBus and starts a background
 * panorama lookup; the result comes back as a PanoramaEvent on the main thread and shows or hides
 * the panorama button. Map setup waits for the map-loaded callback. Zooming past a limit, route
 * planning and the panorama screen are gated by CacheUtils pay and feature checks, which call
 * requireLogin instead.
 */
package com.ralmelia.rwearth.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.AppExecutors;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.databinding.ActivityPoiViewBinding;
import com.ralmelia.rwearth.event.BaseMessageEvent;
import com.ralmelia.rwearth.event.PanoramaEvent;
import com.yingyongduoduo.ad.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地点详情
 */

public class PoiBeanDetailActivity extends BaseActivity<ActivityPoiViewBinding> implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, OrientationSensor.OrientationListener {

    private  BaiduMap baiduMap;
    /**
     * True until updateLocation first runs, so the starting zoom (7 for world places, 15
     * otherwise) is applied once. Later re-centring keeps whatever zoom the user chose.
     */
    private boolean firstZoom = true;
    private PoiBean poiBean;
    private double longitude; // 经度
    private double latitude; // 纬度
    private boolean hasPanorama = false;
    /**
     * Latest sensor heading cut to whole degrees. It is -1 until the first orientation callback,
     * and updateLocation uses it for the marker.
     */
    private int direction = -1;
    private OrientationSensor orientationSensor;

    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The zoom limit is 8 for world places and 18 otherwise. When a gesture ends above it,
            // payment is needed and MAP_VR is unavailable, the map is pulled back to 7 or 15 and a
            // login is requested. For example, a non-world place zoomed to 19 snaps back to 15.
            if (mapStatus.zoom > (null != poiBean && poiBean.isWorld() ? 8 : 18)
                    && CacheUtils.isNeedPay()
                    && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(poiBean.isWorld() ? 7 : 15));
                requireLogin();
            }
        }
    };

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_poi_view;
    }


    private void requestPanorama() {
        // The lookup is a network call, so it runs on the network executor and reports back
        // through EventBus to panoramaEvent. An exception is only printed, and the button's
        // visibility stays unchanged.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                try {
                    // Queries by the longitude and latitude fields filled in initData. The event
                    // carries whether a street panorama exists, plus its id.
                    BaiduPanoData baiduPanoData = PanoramaRequest.getInstance(PoiBeanDetailActivity.this).getPanoramaInfoByLatLon(longitude, latitude);
                    baiduPanoData.hasStreetPano();
                    BaseMessageEvent event = new PanoramaEvent();
                    event.success = baiduPanoData.hasStreetPano();
                    event.result = baiduPanoData.getPid();
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Starts the screen for a result with request code 0x00A6, passing the place under "mPoi", the
     * key initData reads.
     */
    public static void start(Activity activity, PoiBean poiBean) {
        Log.e("11111",poiBean.toString());
        Intent intent = new Intent(activity, PoiBeanDetailActivity.class);
        intent.putExtra("mPoi", poiBean);
        activity.startActivityForResult(intent, 0x00A6);
    }




    public void initMap() {
        // Hides the map view's second child when it is an ImageView or ZoomControls, then disables
        // the SDK zoom controls, so only this screen's own zoom buttons act.
        View viewChild = binding.mapView.getChildAt(1);
        if (viewChild != null && (viewChild instanceof ImageView || viewChild instanceof ZoomControls)) {
            viewChild.setVisibility(View.INVISIBLE);
        }
        binding.mapView.showZoomControls(false);

        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);

        // Sets up the location layer with direction shown and a custom centre icon. updateLocation
        // then places that layer on the chosen place rather than on the device.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_center), Integer.MIN_VALUE, Integer.MIN_VALUE);
        baiduMap.setMyLocationConfiguration(configuration);
        updateLocation(poiBean);
    }



    /**
     * Does nothing for null. Animates the camera to the place and sets the marker there with the
     * last sensor heading and the place's accuracy.
     */
    public void updateLocation(PoiBean poiBean) {
        if (null != poiBean) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()));

            //首次设置缩放比例
            if (firstZoom) {
                builder.zoom(poiBean.isWorld() ? 7 : 15);
                firstZoom = false;
            }

            //定位数据
            MyLocationData locationData = new MyLocationData
                    .Builder()
                    //设置获取方向
                    .direction(direction)
                    .latitude(poiBean.getLatitude())
                    .longitude(poiBean.getLongitude())
                    .accuracy((float) poiBean.getAccuracy())
                    .build();
            //设置
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            baiduMap.setMyLocationData(locationData);
        }
    }

    public void zoomIn() {
        // Zooms in one step only while below the map's maximum; at the limit the tap has no
        // effect.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
            return;
        }
    }

    public void zoomOut() {
        // Mirror of zoomIn: zooms out one step only while above the map's minimum.
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
            return;
        }
    }



    @Override
    public void initData() {
        super.initData();
        if (null != getIntent()) {
            poiBean = getIntent().getParcelableExtra("mPoi");
        }
        if (poiBean != null) {
            latitude = poiBean.getLatitude();
            longitude = poiBean.getLongitude();

            // A zero latitude or longitude counts as "no location". The user is told none was
            // found, but the title and address are still filled.
            if (latitude == 0 || longitude == 0) {
                showConfirm("", "抱歉，没有查到该位置的地理信息", null);
            }
            binding.tvTitle.setText("地点:" + poiBean.getName());
            binding.tvStreetAddress.setText(poiBean.getAddress());
        }
    }

    @Override
    public void initView() {
        super.initView();
         // Created here; onResume starts it and onPause stops it.
         orientationSensor = new OrientationSensor(this);
        orientationSensor.setListener(this);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        baiduMap = binding.mapView.getMap();
        binding.ivBack.setOnClickListener(this);
        binding.llLocation.setOnClickListener(this);
        binding.cardGoThere.setOnClickListener(this);
        binding.llMapType.setOnClickListener(this);
        binding.ivZoomIn.setOnClickListener(this);
        binding.ivZoomOut.setOnClickListener(this);
        binding.ivPanorama.setOnClickListener(this);
        baiduMap.setOnMapLoadedCallback(this);
        // The map number label's visibility and text both come from AppConfig.
        binding.llMapNoContainer.setVisibility(AppConfig.isShowMapNo() ? View.VISIBLE : View.INVISIBLE);
        binding.tvMapNo.setText(AppConfig.getMapNo(this));
        // 设置地图标记的点击事件
        baiduMap.setOnMarkerClickListener(marker -> {
            // 监听标注点击
            return true;
        });
        // Runs once per initView; the button's visibility then depends on the PanoramaEvent that
        // comes back.
        requestPanorama();
    }

    /**
     * 方向变化回调，更新定位图标的方向
     */
    @Override
    public void onOrientationChanged(float orientation) {
        //方向信息
        direction = (int) orientation;
        // Skipped until some location data exists, which updateLocation sets. It keeps the
        // marker's current position and accuracy and replaces only the heading with the unrounded
        // value.
        if (null != baiduMap && null != baiduMap.getLocationData()) {
            MyLocationData locationData = new MyLocationData
                    .Builder()
                    //设置获取方向
                    .direction(orientation)
                    .latitude(baiduMap.getLocationData().latitude)
                    .longitude(baiduMap.getLocationData().longitude)
                    .accuracy(baiduMap.getLocationData().accuracy).build();
            //设置
            baiduMap.setMyLocationData(locationData);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llLocation:
                updateLocation(poiBean);
                break;
            case R.id.cardGoThere:
                // Route planning uses the same pay gate. It starts from MyApplication's current
                // place and ends at this place.
                if (CacheUtils.isNeedPay()
                        && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    requireLogin();
                    break;
                }
                PathLineActivity.launch(this, MyApplication.getCurrentPoi(), poiBean,0);
                break;
            case R.id.llMapType:
                // Each tap steps the map type value down by one. Once the result is zero or below,
                // it wraps back to satellite.
                int mapType = baiduMap.getMapType() - 1;
                baiduMap.setMapType(mapType <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : mapType);
                break;
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.ivPanorama:
                // Same gate as route planning: without MAP_VR access while payment is needed, the
                // user is sent to login.
                if (!CacheUtils.canUse(FeatureEnum.MAP_VR) && CacheUtils.isNeedPay()) {
                    requireLogin();
                    return;
                }
                PoiPanoramaActivity.start(this, latitude, longitude, poiBean.getName());
                break;
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The panorama manager is initialised before super.onCreate runs; the init callback
        // ignores the reported state.
        new BMapManager(getApplicationContext()).init(state -> {
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMapLoaded() {
        // Map setup waits for this callback, so the child lookup, map type and camera move all run
        // on a loaded map.
        initMap();
    }

    @Override
    public void onPause() {
        // The map view, location layer and sensor are paused together, so heading updates stop
        // while the screen is hidden; onResume restarts all three.
        binding.mapView.onPause();
        baiduMap.setMyLocationEnabled(false);
        orientationSensor.stopListening();

        super.onPause();
    }

    @Override
    public void onResume() {
        binding.mapView.onResume();
        baiduMap.setMyLocationEnabled(true);
        orientationSensor.startListening();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view gets the same bundle so it can save its own state alongside the activity's.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before the base class finishes teardown.
        binding.mapView.onDestroy();
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        // Stores the lookup result; the panorama button shows only when a street panorama exists.
        hasPanorama = event.success;
        binding.ivPanorama.setVisibility(event.success ? View.VISIBLE : View.INVISIBLE);
    }
}
