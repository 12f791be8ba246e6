/*
 * Shows a compass-style satellite radar. The heading comes from OrientationSensor, satellite
 * positions come from the platform GNSS status (a GnssStatus callback on API 24 and above, a
 * GpsStatus listener below), and location accuracy comes from the Baidu LocationClient. Satellite
 * callbacks rebuild the shared satellites list and the used/total counters. Heading updates push
 * the current list to the radar view, so the radar picks up new satellite data on the next heading
 * change. startLocationClient sets locationManager, so it must run before GPS status registration
 * can happen. Sensor and GPS listening follow resume, pause and the user-visible hint together.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEvent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.bean.SatelliteInfo;
import com.ralmelia.rwearth.dialog.ConfirmDialog2;
import com.ralmelia.rwearth.databinding.FragmentRadarBinding;
import com.ralmelia.rwearth.utils.GpsUtils;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RadarFragment extends BaseFragment<FragmentRadarBinding> {
    private LocationClient locationClient;
    /**
     * Total satellites in the latest status update; shown after the slash in tvSatelliteCount.
     */
    private int satelliteCount;
    /**
     * Satellites flagged used-in-fix in the latest update; shown before the slash, e.g. 8 used of
     * 20 reads "8/20".
     */
    private int usedSatelliteCount;
    /**
     * Last heading accepted by updateAzimuth, in degrees; 0 doubles as "no heading yet", which
     * forces the first update through.
     */
    private float azimuth;

    private LocationManager locationManager;
    private OrientationSensor orientationSensor;
    /**
     * Rebuilt in place by each satellite update and handed to the radar view on each accepted
     * heading change.
     */
    private List<SatelliteInfo> satellites = new ArrayList<>();

    /**
     * Kept so that when the user returns from the location settings screen (request 9000), the
     * same caller is notified when the permission request is retried.
     */
    private PermissionUtils.PermissionResultListener permissionCallback;
    @RequiresApi(api = Build.VERSION_CODES.N)
    private final GnssStatus.Callback gnssCallback = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? null : new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            // The count is passed on so updateGnssSatellites can size its loop and reset the
            // totals from it.
            int count = status.getSatelliteCount();
            updateGnssSatellites(status, count);
            binding.tvSatelliteCount.setText(usedSatelliteCount + "/" + satelliteCount);
        }
    };
    /**
     * Pre-API-24 path: only the event code arrives, so handleGpsStatus fetches the full status
     * itself.
     */
    private final GpsStatus.Listener gpsStatusListener = i -> {
        handleGpsStatus(i);
    };

    private OrientationSensor.OrientationListener createOrientationListener() {
        return new OrientationSensor.OrientationListener() {
            private void notifyAzimuth(float newValue) {
                updateAzimuth(newValue);
            }

            @Override
            public void onOrientationChanged(float azimuthDegrees) {
                // The heading is posted to the UI thread because updateAzimuth writes to views.
                requireActivity().runOnUiThread(() -> notifyAzimuth(azimuthDegrees));
            }

            @Override
            public void onRawSensorEvent(SensorEvent event) {
            }
        };
    }

    private void initOrientation() {
        // Created in initViews; onPause, onResume and setUserVisibleHint check for null, so they
        // do nothing with the sensor before this runs.
        orientationSensor = new OrientationSensor(activity);
        orientationSensor.setListener(createOrientationListener());
    }

    private void onLocationClick(View v) {
        // On grant, requestLocationPermission starts the location client before notifying this
        // listener.
        ensureGpsAndLocationPermission(new PermissionUtils.SimplePermissionResultListener());
    }

    private void handleGpsStatus(int event) {
        // Both coarse and fine location must be held; without them the event is ignored and the
        // counter text is left unchanged.
        if (PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            // Passing null makes the manager allocate a new GpsStatus instead of filling an
            // existing one.
            GpsStatus status = manager.getGpsStatus(null);
            manager.getProviders(true);
            updateGpsSatellites(event, status);
            binding.tvSatelliteCount.setText(usedSatelliteCount + "/" + satelliteCount);
        }
    }

    /**
     * 注册卫星状态监听
     */
    private void registerGpsCallback() {
        // Same API check as the gnssCallback initializer, so the null callback is never
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.registerGnssStatusCallback(gnssCallback);
        } else {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    private void registerGpsListener() {
        // locationManager is set only by startLocationClient, so before that runs, resuming the
        // screen registers nothing.
        if (locationManager == null) return;
        // Registration is handed to PermissionUtils.checkLocationPermission as its callback.
        PermissionUtils.checkLocationPermission(() -> {
            registerGpsCallback();
        });
    }

    private void resumeOrientation() {
        if (orientationSensor != null) {
            orientationSensor.startListening();
        }
        registerGpsListener();
    }

    /**
     * 设置指南针角度，降低更新频率。
     *
     * @param azimuth 方位角
     */
    private void updateAzimuth(float azimuth) {
        // Skips changes that round to zero, i.e. under half a degree: stored 90.2 and new 90.6
        // give Math.round(-0.4) = 0 and return, while new 90.8 gives Math.round(-0.6) = -1 and
        // redraws. A stored value of exactly 0 never skips.
        if (this.azimuth != 0 && Math.abs(Math.round(this.azimuth - azimuth)) == 0) return;
        this.azimuth = azimuth;
        // The radar is redrawn with the current satellite list here, which is also how fresh
        // satellite data reaches the view.
        binding.radarView.updateSatellites(azimuth, satellites);
        String direction = null;
        double a = azimuth;
        // Eight 45° sectors centred on the compass points; a boundary value belongs to the lower
        // sector, except that both 22.5 and 337.5 give N, e.g. 67.5 gives NE and 350 gives N.
        if (22.5 >= a || a >= 337.5) {
            direction = "N";
        } else if (22.5 < a && a <= 67.5) {
            direction = "NE";
        } else if (67.5 < a && a <= 112.5) {
            direction = "E";
        } else if (112.5 < a && a <= 157.5) {
            direction = "SE";
        } else if (157.5 < a && a <= 202.5) {
            direction = "S";
        } else if (202.5 < a && a <= 247.5) {
            direction = "SW";
        } else if (247.5 < a && a <= 292.5) {
            direction = "W";
        } else if (292.5 < a && a <= 337.5) {
            direction = "NW";
        }
        // Whole degrees followed by the sector, e.g. 44.6 reads "45°NE".
        binding.tvDirection.setText(Math.round(azimuth) + "°" + direction);
    }

    /**
     * 百度定位初始化监听
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocationReceived(location);
        }
    };

    private void onLocationReceived(BDLocation location) {
        if (location == null) return;
        double l1, l2;
        float d;
        l1 = location.getLatitude();
        l2 = location.getLongitude();
        // A zero or Double.MIN_VALUE coordinate is treated as no fix and stores
        // location_permission as false; any other pair stores true.
        if (l1 == 0 || l2 == 0 || l1 == Double.MIN_VALUE || l2 == Double.MIN_VALUE) {
            SharePreferenceUtils.put("location_permission", false);
        } else {
            SharePreferenceUtils.put("location_permission", true);


            PublicUtil.latLongitudeTransition(l1);
            PublicUtil.latLongitudeTransition(l2);
            d = location.getRadius();//定位精度
            // A radius of 23.6 is shown as "24M", and the location tip is hidden once a valid fix
            // arrives.
            binding.tvAccuracy.setText(Math.round(d) + "M");
            binding.locationTip.setVisibility(View.INVISIBLE);
        }
    }

    private void unregisterGpsCallback() {
        // Nothing was registered if locationManager was never set.
        if (locationManager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssCallback);
        } else {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    private void pauseOrientation() {
        if (orientationSensor != null) orientationSensor.stopListening();
        unregisterGpsCallback();
    }

    /**
     * 获取所有位置计算的 GNSS 卫星列表。api < 24使用此方法
     */
    private void updateGpsSatellites(int event, GpsStatus status) {
        // Only satellite status events rebuild the list; other event codes leave the previous list
        // and counts in place.
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iterator = status.getSatellites().iterator();
            satellites.clear();
            int count = 0;
            satelliteCount = 0;
            usedSatelliteCount = 0;
            // The loop ends when the iterator runs out or the count passes getMaxSatellites.
            while (iterator.hasNext() && count <= maxSatellites) {
                GpsSatellite satellite = iterator.next();
                if (satellite.usedInFix()) {
                    usedSatelliteCount += 1;
                }
                satelliteCount += 1;
                // This seven-argument SatelliteInfo constructor takes PRN, SNR, elevation,
                // azimuth, then the used, almanac and ephemeris flags, in that order.
                satellites.add(new SatelliteInfo(satellite.getPrn(), satellite.getSnr(), satellite.getElevation(), satellite.getAzimuth(),
                        satellite.usedInFix(), satellite.hasAlmanac(), satellite.hasEphemeris()));
                count += 1;
            }
        }
    }

    /**
     * 获取所有位置计算的 GNSS 卫星列表。api>= 24使用此方法
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateGnssSatellites(GnssStatus status, int count) {
        // Totals are reset on every callback; with count 0 the list stays empty and the text reads
        // "0/0".
        satelliteCount = count;
        usedSatelliteCount = 0;
        satellites.clear();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                boolean used_in_fix = status.usedInFix(i);
                if (used_in_fix) {
                    usedSatelliteCount += 1;
                }
                // Argument order here is svid, constellation type, elevation, azimuth, C/N0,
                // almanac, ephemeris, used-in-fix.
                satellites.add(new SatelliteInfo(
                        status.getSvid(i),
                        status.getConstellationType(i),
                        status.getElevationDegrees(i),
                        status.getAzimuthDegrees(i),
                        status.getCn0DbHz(i),
                        status.hasAlmanacData(i),
                        status.hasEphemerisData(i),
                        status.usedInFix(i)
                ));
            }
        }
    }


    private void ensureGpsAndLocationPermission(PermissionUtils.PermissionResultListener callback) {
        this.permissionCallback = callback;
        // With GPS off, the user is first sent to location settings; the permission request
        // resumes from onActivityResult only if GPS is on when they return.
        if (!GpsUtils.isGpsEnabled(activity)) {
            ConfirmDialog2.ConfirmDialog confirmDialog = new ConfirmDialog2.ConfirmDialog(activity, "提示", "您的GPS未打开，某些功能不能使用，请打开GPS", getResources().getString(R.string.Oppo));
            confirmDialog.setCancelText("取消");
            confirmDialog.setListener(new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // 9000 is the request code onActivityResult matches to continue this flow.
                    startActivityForResult(intent, 9000);
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.showDialog(false);
        } else {
            requestLocationPermission(callback);
        }
    }

    private void requestLocationPermission(PermissionUtils.PermissionResultListener callback) {
        PermissionUtils.requestPermissions(this,
                PermissionUtils.getLocationPermissionTip(),
                PermissionUtils.locationPermissions,
                new PermissionUtils.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // The client is started before the caller hears of the grant.
                        startLocationClient();
                        callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        callback.onDenied();
                    }
                }
        );
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public void initViews() {
        // Hands startLocationClient to PermissionUtils.checkLocationPermission; tapping
        // locationTip takes the full GPS-and-permission path instead.
        PermissionUtils.checkLocationPermission(this::startLocationClient);
        initOrientation();
        binding.locationTip.setOnClickListener(v -> onLocationClick(v));
        // The satellite type row and the radar's type handling are enabled only from API 24, where
        // GnssStatus supplies constellation types.
        binding.llSatelliteType.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        binding.radarView.setHaveSatelliteType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    public void startLocationClient() {
        // The null check means repeated calls from a permission grant and from onActivityResult
        // start only one client.
        if (locationClient != null) return;
        // A failure while building the client is swallowed, and the LocationManager lookup and GPS
        // status registration still go ahead.
        try {
            locationClient = new LocationClient(activity);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setScanSpan(10000);
            option.setIsNeedAltitude(true);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setLocationNotify(true);
            option.setNeedDeviceDirect(true);
            locationClient.registerLocationListener(locationListener);
            locationClient.setLocOption(option);
            locationClient.start();
        } catch (Exception ignored) {
        }
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        registerGpsListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9000 returns from location settings; the permission request is retried only if GPS has
        // been turned on.
        if (requestCode == 9000) {
            if (GpsUtils.isGpsEnabled(activity)) {
                requestLocationPermission(permissionCallback);
            }
        } else if (requestCode == 9001) {  // 处理之前的系统权限设置返回
            if (PermissionUtils.hasAllPermissions(activity, PermissionUtils.locationPermissions)) {
                startLocationClient();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            // The listener is removed and the client is stopped here.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listening runs only while the fragment is the visible page; setUserVisibleHint handles
        // page switches.
        if (getUserVisibleHint()) {
            pauseOrientation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            resumeOrientation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before initViews creates the sensor are ignored.
        if (orientationSensor == null) return;
        if (isVisibleToUser) {
            resumeOrientation();
        } else {
            pauseOrientation();
        }
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
