/*
 * Reads the device position and speed from the Baidu location client and shows coordinates,
 * altitude, current speed and top speed. initViews checks whether GPS is on; if not, a dialog
 * sends the user to location settings, and onActivityResult checks again on return. Once started,
 * the client delivers a fix about every 10 seconds to updateLocation through the listener. The
 * client is stopped in onPause, restarted in onResume and loses its listener in onDestroy.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.databinding.FragmentGpsSpeedBinding;
import com.ralmelia.rwearth.utils.GpsUtils;

import java.text.DecimalFormat;

@SuppressLint("MissingPermission")
public class GPSSpeedFragment extends BaseFragment<FragmentGpsSpeedBinding> {

    /**
     * Highest raw speed seen since the fragment was created; starts at 0.
     */
    private double maxSpeed;
    private LocationClient locationClient;
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            updateLocation(location);
        }
    };

    /**
     * Starts location without checking GPS; the callers do that check.
     */
    private void startLocationIfGpsOn() {
        startLocation();
    }

    private void checkGpsAndLocate() {
        boolean isGpsOk = GpsUtils.isGpsEnabled(activity);
        // When GPS is off, the user is asked to open location settings with request code 2002,
        // which onActivityResult handles. Cancelling leaves location off.
        if (!isGpsOk) {
            showConfirmDialog("提示", "您的GPS未打开，不能进行定位，请打开GPS", "打开", "暂不", new ConfirmDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2002);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        } else {
            startLocationIfGpsOn();
        }
    }

    private void updateLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // A zero or Double.MIN_VALUE in either coordinate counts as no usable fix. The outcome is
        // persisted as location_permission, and a bad fix leaves the views unchanged.
        boolean hasLocationPermission = (latitude != 0 && longitude != 0 && latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE);
        if (hasLocationPermission) {
            SharePreferenceUtils.put("location_permission", true);
        } else {
            SharePreferenceUtils.put("location_permission", false);
            return;
        }
        double tempSpeed = location.getSpeed();
        Log.e("GPSSpeedFragment", "speed = " + tempSpeed);
        // Six decimal places, e.g. 39.9 shows as "39.900000".
        DecimalFormat numberFormat = new DecimalFormat("#.000000");
        binding.tvLatitude.setText(numberFormat.format(latitude));
        binding.tvLongitude.setText(numberFormat.format(longitude));
        binding.tvAltitude.setText(Math.round(location.getAltitude()) + "米");
        double realSpeed = PublicUtil.round(tempSpeed, 1);
        binding.tvSpeed.setText("当前速度：" + realSpeed + "米/秒");
        // The gauge gets the rounded speed times 3.6, e.g. 2.5 becomes 9.0.
        binding.speedView.setData((float) (realSpeed * 3600 / 1000));

        // Compared on the raw speed but shown rounded; the maximum survives pause and resume.
        if (tempSpeed > maxSpeed) {
            maxSpeed = tempSpeed;
            binding.tvMaxSpeed.setText("最高速度：" + PublicUtil.round(Double.valueOf(maxSpeed), 1) + "米/秒");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        checkGpsAndLocate();
    }

    public void startLocation() {
        try {
            // A new client is created on each call and asked for high-accuracy bd09ll fixes with
            // GPS every 10 s, plus altitude, address and direction. Any exception is swallowed,
            // which can leave the client unset.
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
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, GPS is checked again; if it is still off, the dialog
        // reappears.
        if (requestCode == 2002) {
            boolean isGpsOk = GpsUtils.isGpsEnabled(getActivity());
            if (isGpsOk) {
                startLocationIfGpsOn();
            } else {
                checkGpsAndLocate();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while hidden; both this and onResume do nothing when startLocation never
        // created a client.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gps_speed;
    }

}
