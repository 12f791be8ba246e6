/*
 * Shows visible GNSS satellites on a radar view rotated by the device heading, and as a list of
 * rows with constellation icon, name, C/N0, elevation and azimuth. initViews sets up the views and
 * asks for GPS and location permission. Once that is granted, initLocationManager starts the Baidu
 * LocationClient and registers a GnssStatus callback (API 24 and above) or a GpsStatus listener
 * (below). Each satellite update rebuilds the shared satellites list, filtered by constellation
 * type, and redraws the list. The radar refreshes on a change in list size or on a heading change
 * from OrientationSensor. onResume and onPause start and stop the sensor, satellite listening and
 * the location client together.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEvent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.bean.SatelliteInfo;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.databinding.FragmentRadar2Binding;
import com.ralmelia.rwearth.utils.GnssType;
import com.ralmelia.rwearth.utils.GpsUtils;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RadarFragment2 extends BaseFragment<FragmentRadar2Binding> {
    private LocationClient locationClient;
    private LocationManager locationManager;
    private OrientationSensor orientationSensor;
    /**
     * Constellation types to show; an empty list lets every satellite through.
     */
    private List<Integer> filterTypes = new ArrayList<>();
    /**
     * Rebuilt on each satellite update and read by the radar on every accepted heading change.
     */
    private List<SatelliteInfo> satellites = new ArrayList<>();
    private PermissionUtils.PermissionResultListener permissionCallback;

    /**
     * Last accepted heading in degrees; starting at 0 lets the first heading pass updateAzimuth's
     * threshold.
     */
    private float azimuth = 0;
    /**
     * Holds the most recent status delivered to the GNSS callback.
     */
    private GnssStatus lastGnssStatus;

    @RequiresApi(api = Build.VERSION_CODES.N)
    private final GnssStatus.Callback gnssCallback = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? null : new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            lastGnssStatus = status;
            updateGnssSatellites(status);
        }
    };

    /**
     * Lint is suppressed because getGpsStatus needs location permission, which is checked by hand
     * just below.
     */
    @SuppressLint("MissingPermission")
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            // Every permission in PermissionUtils.locationPermissions must be held; otherwise the
            // event is dropped.
            if (PermissionUtils.hasAllPermissions(requireActivity(), PermissionUtils.locationPermissions)) {
                LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
                GpsStatus status = manager.getGpsStatus(null);
                manager.getProviders(true);
                updateGpsSatellites(event, status);
            }

        }
    };

    private OrientationSensor.OrientationListener createOrientationListener() {
        return new OrientationSensor.OrientationListener() {
            private void notifyAzimuth(float newValue) {
                updateAzimuth(newValue);
            }

            @Override
            public void onOrientationChanged(float azimuthDegrees) {
                // Heading updates are posted to the UI thread because updateAzimuth redraws the
                // radar view.
                requireActivity().runOnUiThread(() -> notifyAzimuth(azimuthDegrees));
            }

            @Override
            public void onRawSensorEvent(SensorEvent event) {
            }
        };
    }

    /**
     * An SBAS satellite gets the icon paired with its SBAS type by the inline region comments,
     * e.g. WAAS uses the GPS icon and BDSBAS the BeiDou one. Other constellation types map
     * directly, and any unmatched type or SBAS name gets the unknown flag.
     */
    private int getSatelliteIcon(SatelliteInfo info) {
        switch (info.getType()) {
            case GnssStatus.CONSTELLATION_SBAS:
                switch (info.getSbasType()) {
                    case "WAAS":
                        return R.mipmap.gps1;//美国
                    case "EGNOS":
                        return R.mipmap.galileo1;//欧盟
                    case "MSAS":
                        return R.mipmap.qzss1;//日本
                    case "SDCM":
                        return R.mipmap.glonass1;//俄罗斯
                    case "BDSBAS":
                        return R.mipmap.beidou1;//中国
                    default:
                        return R.drawable.unknown_national_flag;
                }
            case GnssStatus.CONSTELLATION_GPS:
                return R.mipmap.gps1;
            case GnssStatus.CONSTELLATION_BEIDOU:
                return R.mipmap.beidou1;
            case GnssStatus.CONSTELLATION_GALILEO:
                return R.mipmap.galileo1;
            case GnssStatus.CONSTELLATION_GLONASS:
                return R.mipmap.glonass1;
            case GnssStatus.CONSTELLATION_QZSS:
                return R.mipmap.qzss1;
            default:
                return R.drawable.unknown_national_flag;
        }
    }


    /**
     * Uses the same mapping as getSatelliteIcon, so icon and name agree; renderSatelliteList
     * appends the svid, so a GPS satellite with svid 12 reads "GPS12".
     */
    private String getSatelliteName(SatelliteInfo info) {
        switch (info.getType()) {
            case GnssStatus.CONSTELLATION_SBAS:
                switch (info.getSbasType()) {
                    case "WAAS":
                        return "GPS";//美国
                    case "EGNOS":
                        return "Galileo";//欧盟
                    case "MSAS":
                        return "Qzss";//日本
                    case "SDCM":
                        return "Glonass";//俄罗斯
                    case "BDSBAS":
                        return "北斗";//中国
                    default:
                        return "unknown";
                }
            case GnssStatus.CONSTELLATION_GPS:
                return "GPS";
            case GnssStatus.CONSTELLATION_BEIDOU:
                return "北斗";
            case GnssStatus.CONSTELLATION_GALILEO:
                return "Galileo";
            case GnssStatus.CONSTELLATION_GLONASS:
                return "Glonass";
            case GnssStatus.CONSTELLATION_QZSS:
                return "Qzss";
            default:
                return "unknown";
        }
    }

    /**
     * 初始化定位服务并注册卫星监听
     */
    private void initLocationManager() {
        // One-time setup: later calls from a repeated grant or from onActivityResult return here,
        // so only one LocationClient is created.
        if (locationManager != null) return;
        LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager = manager;
        // locationTip, whose tap starts the permission flow, is hidden once setup runs.
        binding.locationTip.setVisibility(View.GONE);
        initLocationClient();
        registerGpsListener();
    }

    private void initOrientation() {
        orientationSensor = new OrientationSensor(requireActivity());
        orientationSensor.setListener(createOrientationListener());
    }

    /**
     * 显示卫星数据说明弹窗
     */
    private void showFirstUseNotice() {
        // The flag is cleared before the dialog is shown, so the notice appears only once per
        // stored preference, whichever button the user presses.
        if (((Boolean) SharePreferenceUtils.get("isFirstUser", true))) {
            SharePreferenceUtils.put("isFirstUser", false);
            ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity());
            confirmDialog.setTitleText("卫星数据说明");
            confirmDialog.setSecondaryText("卫星信号在室外空旷处最强，室内无法获取使用中和可见卫星！");
            confirmDialog.setOkText("我知道了");
            confirmDialog.setCancelText("取消");
            confirmDialog.show();
        }
    }

    private void initRadarViews() {
        binding.locationTip.setOnClickListener(v -> onLocationClick(v));
        // The constellation controls, new-API hint and legend are shown only from API 24, and
        // there the legend label switches from "未使用" (unused) to "不可见" (not visible).
        binding.llSatelliteType.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        binding.newApiHint.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        binding.newApiLegend.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        binding.tvLegendLabel.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "不可见" : "未使用");
        binding.radarView.setHaveSatelliteType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    private void onLocationClick(View v) {
        ensureGpsAndLocationPermission(new PermissionUtils.SimplePermissionResultListener());
    }

    private void registerGnssCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Requires locationManager to be set, which registerGpsListener checks before this
            // runs.
            locationManager.registerGnssStatusCallback(gnssCallback);
        } else {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    /**
     * 获取所有位置计算的 GNSS 卫星列表。api>= 24使用此方法
     */
    @SuppressLint("NewApi")
    private void updateGnssSatellites(GnssStatus status) {

        // satellitesSize keeps the old list size so the radar redraw below can be skipped when the
        // size has not changed.
        int count = status.getSatelliteCount();
        int satellitesSize = satellites.size();
        satellites.clear();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // A satellite passes when no filter is set or when its constellation type is
                // listed.
                if (filterTypes.size() == 0 || filterTypes.contains(status.getConstellationType(i))) {
                    SatelliteInfo satelliteInfo = new SatelliteInfo(
                            status.getSvid(i),
                            status.getConstellationType(i),
                            status.getElevationDegrees(i),
                            status.getAzimuthDegrees(i),
                            status.getCn0DbHz(i),
                            status.hasAlmanacData(i),
                            status.hasEphemerisData(i),
                            status.usedInFix(i)
                    );

                    // On API 26 and above, a reported carrier frequency is copied over, and the
                    // entry is also marked as having ephemeris data.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && status.hasCarrierFrequencyHz(i)) {
                        satelliteInfo.setHasEphemerisData(true);
                        satelliteInfo.setCarrierFrequencyHz(status.getCarrierFrequencyHz(i));
                    }
                    if (satelliteInfo.getType() == GnssStatus.CONSTELLATION_SBAS) {
                        // GnssType derives the SBAS system from the svid, and that name later
                        // picks the icon and display name.
                        satelliteInfo.setSbasType(GnssType.getSbasType(status.getSvid(i)));
                    }
                    satellites.add(satelliteInfo);
                }
            }
        }
        // Only a change in list size triggers a redraw.
        renderSatelliteList(satellites);
        // E.g. with 20 satellites before and after but moved positions, the list rows update now,
        // while the radar keeps the old positions until a heading change large enough to pass
        // updateAzimuth.
        if (satellites.size() != satellitesSize) {
            binding.radarView.refreshRadar(azimuth, satellites);
        }
    }

    @SuppressLint("MissingPermission")
    private void registerGpsListener() {
        if (locationManager == null) return;
        // The lint suppression above covers this, since the actual registration runs through
        // PermissionUtils.checkLocationPermission.
        PermissionUtils.checkLocationPermission(this::registerGnssCallback);
    }

    private void resumeOrientation() {
        // Requires initViews to have created orientationSensor; there is no null check here.
        orientationSensor.startListening();
        registerGpsListener();
        // Restarts a client that pauseOrientation stopped; a client that was never built stays
        // null and is skipped.
        if (locationClient != null && !locationClient.isStarted()) locationClient.start();
    }

    /**
     * 设置指南针角度，降低更新频率。
     *
     * @param azimuth 方位角
     */
    private void updateAzimuth(float azimuth) {
        // A change that rounds to zero, such as 120.1 to 120.4 (Math.round(-0.3) = 0), returns
        // without a redraw; a stored 0 never skips.
        if (this.azimuth != 0 && Math.abs(Math.round(this.azimuth - azimuth)) == 0) return;
        this.azimuth = azimuth;
        // Redraws with the current satellite list, which is also how satellite updates that kept
        // the list size reach the radar.
        binding.radarView.refreshRadar(azimuth, satellites);
    }

    private void renderSatelliteList(List<SatelliteInfo> satellites) {
        // All rows are removed and re-inflated on every update, so the row count matches the list
        // size.
        binding.llSatelliteItems.removeAllViews();
        for (SatelliteInfo info : satellites) {
            boolean cn0IsOne = info.getCn0DbHz() > 0 ? true : info.getCn0DbHz() == 0;
            info.isUsedInFix();
            View view = getLayoutInflater().inflate(R.layout.item_satellite, null);
            ImageView icon = view.findViewById(R.id.ivNationalFlag);
            icon.setImageResource(getSatelliteIcon(info));
            setTextById(view, R.id.tvRadarName, getSatelliteName(info) + info.getSvid());
            // A C/N0 of exactly 0 leaves the field blank; other values go through PublicUtil.round
            // with 1 as the second argument.
            setTextById(view, R.id.tvNO, info.getCn0DbHz() == 0 ? "" : "" + PublicUtil.round((double) info.getCn0DbHz(), 1));
            // trimZeroSuffix drops a zero decimal, so "45.0" becomes "45°" while "45.3" stays
            // "45.3°".
            setTextById(view, R.id.tvHeightAngle, trimZeroSuffix("" + PublicUtil.round((double) info.getElevationDegrees(), 1)) + "°");
            setTextById(view, R.id.tvDirectionAngle, trimZeroSuffix("" + PublicUtil.round((double) info.getAzimuthDegrees(), 1)) + "°");
            binding.llSatelliteItems.addView(view);
        }
        // The whole list section is hidden when no satellite is reported or none passes the
        // filter.
        binding.layoutSatelliteList.setVisibility(satellites.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void setTextById(View view, int id, String text) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
    }

    private String trimZeroSuffix(String str) {
        // Covers both decimal separators, e.g. "30.0" and "30,0" both become "30".
        return str.replace(".0", "").replace(",0", "");
    }

    private void unregisterGpsCallback() {
        // Nothing was registered if initLocationManager never ran.
        if (locationManager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssCallback);
        } else {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    private void pauseOrientation() {
        orientationSensor.stopListening();
        unregisterGpsCallback();
        // resumeOrientation undoes this stop by restarting the client when isStarted reports
        // false.
        if (locationClient != null) locationClient.stop();
    }

    private void ensureGpsAndLocationPermission(PermissionUtils.PermissionResultListener callback) {
        this.permissionCallback = callback;
        // PermissionUtils.ensureGpsAndPermission handles the GPS and permission prompts; on grant,
        // initLocationManager runs before the caller is told.
        PermissionUtils.ensureGpsAndPermission(this, new PermissionUtils.PermissionResultListener() {
            @Override
            public void onGranted() {
                initLocationManager();
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        });
    }

    /**
     * 获取所有位置计算的 GNSS 卫星列表。api < 24使用此方法
     */
    private void updateGpsSatellites(int event, GpsStatus status) {
        // Only satellite status events rebuild the list; other event codes leave the previous list
        // and labels as they are.
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iterator = status.getSatellites().iterator();
            int satellitesSize = satellites.size();
            satellites.clear();
            int count = 0;
            int count2 = 0;
            // count tracks the total and count2 the used-in-fix satellites; the loop stops when
            // the iterator runs out or count passes getMaxSatellites.
            while (iterator.hasNext() && count <= maxSatellites) {
                GpsSatellite satellite = iterator.next();
                if (satellite.usedInFix()) {
                    count2 += 1;
                }
                satellites.add(new SatelliteInfo(
                        satellite.getPrn(),
                        satellite.getSnr(),
                        satellite.getElevation(),
                        satellite.getAzimuth(),
                        satellite.usedInFix(),
                        satellite.hasAlmanac(),
                        satellite.hasEphemeris()
                ));
                count += 1;
            }
            // On this pre-API-24 path the total and used labels are written directly from the two
            // counters.
            binding.tvSatelliteTotal.setText("卫星总数：" + count);
            binding.tvSatelliteUsed.setText("使用中：" + count2);
            // As on the GNSS path, the radar is redrawn only when the list size changed.
            if (satellites.size() != satellitesSize) {
                binding.radarView.refreshRadar(azimuth, satellites);
            }
        }
    }

    @Override
    public void initViews() {
        // Views are configured first, then the GPS and permission flow starts; orientationSensor
        // is created after that and must exist before onResume runs.
        initRadarViews();
        ensureGpsAndLocationPermission(new PermissionUtils.SimplePermissionResultListener());
        initOrientation();
        showFirstUseNotice();
    }

    void initLocationClient() {
        try {
            // The client gets the application context rather than the activity.
            locationClient = new LocationClient(requireActivity().getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setScanSpan(30 * 1000);
            option.setIsNeedAltitude(true);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setLocationNotify(true);
            option.setNeedDeviceDirect(true);
            locationClient.setLocOption(option);
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_radar2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from location settings with GPS now on restarts the flow with the caller saved
        // in permissionCallback.
        if (requestCode == 9000) {
            if (GpsUtils.isGpsEnabled(requireActivity())) {
                ensureGpsAndLocationPermission(permissionCallback);
            }
        } else if (requestCode == 9001) {  // 处理之前的系统权限设置返回
            // If every location permission is now held, setup goes ahead directly.
            if (PermissionUtils.hasAllPermissions(requireActivity(), PermissionUtils.locationPermissions)) {
                initLocationManager();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, with no check of the user-visible hint; onResume mirrors it.
        pauseOrientation();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeOrientation();
    }
}
