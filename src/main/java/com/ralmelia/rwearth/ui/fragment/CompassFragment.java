/*
 * Compass screen combining an orientation sensor, satellite counts from the system LocationManager
 * and a Baidu LocationClient fix. initViews creates the sensor and the location client and may
 * prompt for location permission. onResume starts the sensor and satellite listeners when the
 * fragment is visible and restarts the client, and onPause stops them. Sensor readings are posted
 * to the UI thread and go to updateAzimuth, which redraws the compass and its direction label.
 * Satellite callbacks recount used and total satellites into shared fields shown on screen. A
 * valid location fix fills address, coordinates and accuracy, records success in shared
 * preferences and stops the client.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorEvent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.dialog.PermissionDialog;
import com.ralmelia.rwearth.databinding.FragmentCompassBinding;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

public class CompassFragment extends BaseFragment<FragmentCompassBinding> {
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private LocationClient locationClient;
    private OrientationSensor compassSensor;
    private float azimuth;
    private LocationManager locationManager;
    private int totalSatellites;
    private int usedSatellites;
    private boolean sensorsStarted;
    /**
     * Built only on API 24 and above, where GnssStatus exists; stays null on older devices, which
     * use gpsStatusListener instead.
     */
    private final GnssStatus.Callback gnssStatusCallback =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? createGnssStatusCallback() : null;

    @RequiresApi(api = Build.VERSION_CODES.N)
    private GnssStatus.Callback createGnssStatusCallback() {
        return new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            int newTotalSatellites = status.getSatelliteCount();

            // Writes into the totalSatellites and usedSatellites fields, which the two setText
            // calls below then display.
            countUsedSatellites(status, newTotalSatellites);

            binding.tvUsedSatellites.setText(String.valueOf(usedSatellites));
            binding.tvTotalSatellites.setText(String.valueOf(totalSatellites));
        }
    };
    }
    /**
     * Listener used below API 24; the method reference forwards each event code to
     * onGpsStatusChanged.
     */
    private final GpsStatus.Listener gpsStatusListener = this::onGpsStatusChanged;

    private OrientationSensor.OrientationListener createSensorListener() {
        return new OrientationSensor.OrientationListener() {
            private void postAzimuth(float azimuth) {
                updateAzimuth(azimuth);
            }

            @Override
            public void onOrientationChanged(float azimuth) {
                // Posting to the UI thread keeps binding updates on the main thread whatever
                // thread delivers the sensor readings.
                requireActivity().runOnUiThread(() -> postAzimuth(azimuth));
            }

            @Override
            public void onRawSensorEvent(SensorEvent event) {

            }
        };
    }

    private void setupLocation() {
        initLocationClient();
    }

    private void startCompass() {
        // Only creates and wires the sensor; it starts listening in onResume.
        compassSensor = new OrientationSensor(activity);
        compassSensor.setListener(createSensorListener());
    }

    private void onLocateClick(View v) {
        // A null client means initLocationClient produced none, so the user is asked for
        // permission instead of starting a request.
        if (locationClient != null) {
            locationClient.start();
        } else {
            showPermissionDialog();
        }
    }

    private void onGpsStatusChanged(int event) {
        // Both location permissions are required before reading GpsStatus; without them the event
        // is ignored and the shown counts stay as they were.
        if (PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            final LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            @SuppressLint("MissingPermission") final GpsStatus gpsStatus = manager.getGpsStatus(null);
            manager.getProviders(true);

            countGpsSatellites(event, gpsStatus);

            binding.tvUsedSatellites.setText(String.valueOf(usedSatellites));
            binding.tvTotalSatellites.setText(String.valueOf(totalSatellites));
        }
    }

    private void registerGnssCallback() {
        // Must pick the same branch as unregisterGpsListener so the registered object is the one
        // later removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.registerGnssStatusCallback(gnssStatusCallback);
        } else {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void countUsedSatellites(GnssStatus status, int newTotalSatellites) {
        // Both counts are rebuilt from scratch on each callback; for example, 12 satellites of
        // which 7 report usedInFix display as 7 used and 12 total.
        totalSatellites = newTotalSatellites;
        usedSatellites = 0;
        if (newTotalSatellites > 0) {
            for (int i = 0; i < newTotalSatellites; i++) {
                if (status.usedInFix(i)) {
                    usedSatellites++;
                }
            }
        }
    }

    private void registerGpsListener() {
        // locationManager is set by initLocationClient, so nothing is registered before that has
        // run.
        if (locationManager == null) {
            return;
        }

        PermissionUtils.checkLocationPermission(this::registerGnssCallback);
    }

    private void updateAzimuth(float azimuth) {
        // 方向变化取整后为0时不刷新UI
        if (this.azimuth != 0 && Math.abs(Math.round(this.azimuth - azimuth)) == 0) {
            // For example, a stored 90.2 and a new 90.4 differ by -0.2, which rounds to 0, so the
            // redraw is skipped; a stored value of 0 never skips, so the first reading always
            // draws.
            return;
        }

        this.azimuth = azimuth;
        binding.compassView.setDegree(azimuth);

        // Eight 45-degree sectors centred on the compass points, with north wrapping across 0 to
        // cover 337.5 and above and 22.5 and below; a boundary value goes to the sector below it,
        // so 67.5 is NE, and 100 falls in (67.5, 112.5] and shows 100°E.
        String direction = null;
        if (22.5 >= azimuth || azimuth >= 337.5) {
            direction = "N";
        } else if (22.5 < azimuth && azimuth <= 67.5) {
            direction = "NE";
        } else if (67.5 < azimuth && azimuth <= 112.5) {
            direction = "E";
        } else if (112.5 < azimuth && azimuth <= 157.5) {
            direction = "SE";
        } else if (157.5 < azimuth && azimuth <= 202.5) {
            direction = "S";
        } else if (202.5 < azimuth && azimuth <= 247.5) {
            direction = "SW";
        } else if (247.5 < azimuth && azimuth <= 292.5) {
            direction = "W";
        } else if (292.5 < azimuth && azimuth <= 337.5) {
            direction = "NW";
        }

        binding.tvDirection.setText(Math.round(azimuth) + "°" + direction);
    }

    private void onLocationReceived(BDLocation bdLocation) {
        if (bdLocation == null) {
            return;
        }

        final double latitude = bdLocation.getLatitude();    //获取纬度信息
        final double longitude = bdLocation.getLongitude();    //获取经度信息

        // Zero or Double.MIN_VALUE in either coordinate counts as no fix; only the preference flag
        // is written and the client keeps running.
        if (latitude == 0 || longitude == 0 || latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
            SharePreferenceUtils.put("location_permission", false);
        } else {
            SharePreferenceUtils.put("location_permission", true);
            binding.locationTip.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
                binding.tvAddress.setText(bdLocation.getAddrStr());
            }

            String latFormatString = PublicUtil.latLongitudeTransition(latitude);
            String lngFormatString = PublicUtil.latLongitudeTransition(longitude);
            // The hemisphere prefix comes from the sign of each coordinate, and the rest of the
            // text from PublicUtil.
            binding.tvLatitude.setText(formatLatitudeDirection(latitude) + latFormatString);
            binding.tvLongitude.setText(formatLongitudeDirection(longitude) + lngFormatString);
            // The radius is rounded to a whole number, so 23.6 is shown as 24M.
            binding.tvAccuracy.setText(Math.round(bdLocation.getRadius()) + "M");

            // Stopping after a valid fix ends the 10-second periodic requests; onResume or a tap
            // on the location tip starts the client again.
            locationClient.stop();
        }
    }

    private void unregisterGpsListener() {
        if (locationManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
        } else {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    /**
     * 卫星信息处理
     *
     * @param event     gps状态事件
     * @param gpsStatus 卫星状态
     */
    private void countGpsSatellites(int event, GpsStatus gpsStatus) {
        // Only satellite-status events recount, and other event codes leave the counts unchanged;
        // the loop is also bounded by getMaxSatellites.
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxSatellites = gpsStatus.getMaxSatellites();
            int count = 0;
            Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
            usedSatellites = 0;
            totalSatellites = 0;
            while (iters.hasNext() && count <= maxSatellites) {
                if (iters.next().usedInFix()) {
                    usedSatellites++;
                }
                totalSatellites++;
                count++;
            }
        }
    }

    @Override
    public void initViews() {
        // compassSensor must exist before onResume calls startListening on it, and onViewCreated,
        // which calls initViews, runs before onResume.
        this.startCompass();
        this.setupLocation();
        this.requestPermissionIfNeeded();

        // The tip stays visible until onLocationReceived hides it on a valid fix, and tapping it
        // starts locating or asks for permission.
        binding.locationTip.setVisibility(View.VISIBLE);
        binding.locationTip.setOnClickListener(this::onLocateClick);
    }

    /**
     * 初始化百度定位SDK
     */
    public void initLocationClient() {
        // Creates and starts the client only once, and a repeated call, such as after permission
        // is granted, only refreshes locationManager.
        if (locationClient == null) {
            try {
                locationClient = new LocationClient(activity);

                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
                option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
                option.setOpenGps(true);//打开gps
                option.setScanSpan(10000);//设置发起定位请求的间隔时间为10000ms
                option.setIsNeedAltitude(true);//设置定位时需要海拔信息
                option.setIsNeedAddress(true);//设置需要地址信息
                option.setIsNeedLocationDescribe(true);//设置需要地址描述
                option.setLocationNotify(true);//设置当GPS有效时输出GPS结果
                option.setNeedDeviceDirect(true);//设置需要设备方向结果

                locationClient.registerLocationListener(locationListener);//注册监听函数
                locationClient.setLocOption(option);

                locationClient.start();
            } catch (Exception e) {
            }
        }

        // Fetched on every call so registerGpsListener and unregisterGpsListener find it set once
        // this has run.
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    public void showPermissionDialog() {
        this.showConfirmDialog("权限申请", getString(R.string.loc_permisstion_tips), "去授权", "暂不", new ConfirmDialog.Callback() {
            @Override
            public void onConfirm() {

                PermissionDialog dialog = new PermissionDialog(getActivity(), "权限申请", getString(R.string.loc_permisstion_tips));
                dialog.show();

                // RxPermissions emits one boolean for the requested permissions; the explanatory
                // dialog is dismissed either way and location is set up again only when it is
                // true. The subscription goes into the base class list, so onDestroy disposes it.
                Disposable disposable = new RxPermissions(CompassFragment.this)
                        .request(LOCATION_PERMISSIONS)
                        .subscribe(granted -> {
                            dialog.dismiss();
                            if (granted) {
                                CompassFragment.this.setupLocation();
                            }
                        });

                addDisposable(disposable);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void requestPermissionIfNeeded() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The prompt is shown at most once per 86,400,000 ms, which is 24 hours, counted from
            // the stored permissionTime; with nothing stored the default 0 makes the first check
            // prompt.
            long lastTime = (long) SharePreferenceUtils.get("permissionTime", 0L);
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastTime > 1000 * 60 * 60 * 24) {
                this.showPermissionDialog();
                SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerLocationListener in initLocationClient; the client itself was already
        // stopped in onPause.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Sensor and satellite listeners are stopped whenever onResume started them.
        if (sensorsStarted) {
            sensorsStarted = false;
            compassSensor.stopListening();
            unregisterGpsListener();
        }

        // Pauses location requests while the fragment is not resumed; onResume restarts them.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sensors start only when the fragment reports itself visible, and sensorsStarted records
        // this so onPause stops only what was started.
        if (getUserVisibleHint()) {
            sensorsStarted = true;
            compassSensor.startListening();
            registerGpsListener();
        }

        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }

        // adManager is set here because isAdEnabled returns true, so BaseFragment created it in
        // onCreateView.
        adManager.showBanner(binding.adContainer, requireActivity());
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when initLocationClient
     * registers it.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            onLocationReceived(bdLocation);
        }
    };

    private String formatLatitudeDirection(double value) {
        // Zero gets no prefix, although onLocationReceived only formats coordinates it has already
        // checked are non-zero.
        return value > 0 ? "北纬 " : value < 0 ? "南纬 " : "";
    }

    private String formatLongitudeDirection(double value) {
        return value > 0 ? "东经 " : value < 0 ? "西经 " : "";
    }

    @Override
    public boolean isAdEnabled() {
        // Returning true makes BaseFragment create the AdManager that onResume uses to show the
        // banner.
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_compass;
    }
}
