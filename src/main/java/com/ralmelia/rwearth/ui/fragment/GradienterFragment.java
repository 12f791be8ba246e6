/*
 * Drives a spirit-level view from the orientation sensor, passing roll and pitch to levelView and
 * showing both as whole degrees. initViews only fetches the sensor service; the listener is
 * registered in onResume and removed in onPause, so readings arrive only while the fragment is
 * visible.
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
import com.ralmelia.rwearth.databinding.FragmentGradienterBinding;

public class GradienterFragment extends BaseFragment<FragmentGradienterBinding> {

    private SensorManager sensorManager;

    private void initSensorManager() {
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] its = event.values;
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                // 方向传感器的值依次为方位角、俯仰角、翻滚角
                float azimuthAngle = its[0];
                float pitchAngle = its[1];
                // Roll is negated before use; e.g. a raw 12.4 gives -12.4, which shows as "-12°".
                float rollAngle = -its[2];
                binding.levelView.setTarget(rollAngle, pitchAngle);
                binding.tvHorz.setText("" + Math.round(rollAngle) + "°");
                binding.tvVert.setText("" + Math.round(pitchAngle) + "°");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void registerSensor() {
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            // Registered at the game-rate delay on every resume and removed again in onPause.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    private void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void initViews() {
        // Registration is left to onResume.
        initSensorManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensor();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gradienter;
    }
}
