/*
 * Reads the device magnetometer and shows the field strength on each axis, the total magnitude on
 * a dashboard, and the largest and smallest magnitudes seen so far. The sensor manager is fetched
 * in onCreate. The listener is registered in onResume and unregistered in onPause, so readings
 * arrive only while the fragment is in the foreground. The maximum and minimum are kept for the
 * lifetime of the fragment instance and are not reset on pause.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.databinding.FragmentMagneticBinding;

/**
 * 磁场扫描
 */
public class MagneticFragment extends BaseFragment<FragmentMagneticBinding> {

    /**
     * Set in onCreate. It stays null if the service is unavailable, which the register and
     * unregister methods guard against.
     */
    private SensorManager sensorManager;
    //过去最大磁场强度
    private double maxField = 0;
    //过去最小磁场强度
    private double minField = 0;

    @Override
    public void initViews() {
        binding.dashboard.initResources(500, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate because the fragment is attached to its activity by then.
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause stops sensor callbacks from updating views while the fragment is
        // not visible.
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so only one registration is active at a time.
        registerSensor();
        adManager.show(binding.adContainer, requireActivity());
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_magnetic;
    }

    private void initSensor() {
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    private void registerSensor() {
        //获取磁场传感器/地磁场传感器
        if (sensorManager == null) {
            return;
        }
        // getDefaultSensor returns null on devices that have no magnetometer.
        Sensor mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        //注册事件监听接口
        sensorManager.registerListener(sensorListener, mag, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 更新最大磁场强度
     * @param field 磁场强度
     */
    private void updateMax(double field) {
        // Because the maximum starts at 0, the first positive reading always replaces it.
        if (field > maxField) {
            maxField = field;
            binding.tvMax.setText("最大磁场:" + PublicUtil.round(maxField, 2) + "uT");
        }
    }

    /**
     * 更新最小磁场强度
     * @param field 磁场强度
     */
    private void updateMin(double field) {
        // A minimum of 0 means nothing has been recorded yet. Example: readings of 45 then 40 set
        // the minimum to 45 and then to 40.
        if (minField == 0 || minField > field) {
            minField = field;
            binding.tvMin.setText("最小磁场:" + PublicUtil.round(minField, 2) + "uT");
        }
    }


    private void unregisterSensor() {
        if (sensorManager != null) {
            // Removes the listener from every sensor it was registered for.
            sensorManager.unregisterListener(sensorListener);
        }
    }


    private final SensorEventListener sensorListener = new SensorEventListener() {

        /** 当传感器精度改变时回调该方法，一般无需处理 */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        /** 当传感器上报的数据变化时回调该方法 */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The event type is checked even though only the magnetic sensor is registered.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                //X轴方向上的磁场强度
                double x = event.values[0];
                //Y轴方向上的磁场强度
                double y = event.values[1];
                //Z轴方向上的磁场强度
                double z = event.values[2];
                //显示x,y,z三轴的磁场的大小
                binding.tvX.setText((double) Math.round(x) + "uT");
                // Math.round gives a long, and the cast to double makes the text end in ".0".
                // Example: x = 41.6 shows as "42.0uT".
                binding.tvY.setText((double) Math.round(y) + "uT");
                binding.tvZ.setText((double) Math.round(z) + "uT");
                //计算空间总磁场强度
                double field = Math.sqrt(event.values[0] * event.values[0] +
                        event.values[1] * event.values[1] +
                        event.values[2] * event.values[2]);
                // The dashboard gets the rounded magnitude, while max and min use the exact value.
                // Example: axes of 30, 40 and 0 give sqrt(900 + 1600) = 50.
                binding.dashboard.setData(Math.round(field));
                //最大磁场强度
                updateMax(field);
                //最小磁场强度
                updateMin(field);
                // Each reading sets the status text again.
                binding.tvStatus.setText("检测中");
            }
        }
    };

}
