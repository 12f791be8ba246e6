/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees. startListening
 * registers this object for both sensors and stopListening removes it. In between, each event is
 * smoothed into a running average, a rotation matrix is built from the two averages, and the
 * azimuth is converted to 0..360 and passed to the listener. Every raw event is also forwarded to
 * the listener before smoothing.
 */
package com.ralmelia.rwearth.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {

    public interface OrientationListener {
        void onOrientationChanged(float azimuthDegrees); // 0..360 deg
        /**
         * This optional hook is empty by default, so implementers only need to supply the heading
         * callback.
         */
        default void onRawSensorEvent(SensorEvent e) {}
    }

    private SensorManager sensorManager;
    private Sensor accelSensor;
    private Sensor magneticSensor;

    private OrientationListener listener;
    /**
     * The running averages start at zero, so early headings come from mostly-zero vectors until
     * enough samples have accumulated.
     */
    private float[] accelValues = new float[3];
    private float[] magnetValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];
    private float azimuth; // 当前方位角（0..360）
    // 方位角校正偏移
    private float azimuthOffset;

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void startListening() {
        // SENSOR_DELAY_GAME requests a fairly fast rate. stopListening must be called to remove
        // both registrations.
        sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Holds this object's lock while the shared arrays and the heading are updated. The
        // listener callbacks run while the lock is held.
        synchronized (OrientationSensor.this) {
            if (listener != null) listener.onRawSensorEvent(event);
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // 使用指数移动平均低通滤波，新样本权重 3%
                final float alpha = 0.97f; // 高系数，新样本权重低
                // Example: with a stored 0 and a reading of 9.8, one step gives 0.294. Each later
                // sample closes 3% of the remaining gap.
                accelValues[0] = alpha * accelValues[0] + (1 - alpha) * event.values[0];
                accelValues[1] = alpha * accelValues[1] + (1 - alpha) * event.values[1];
                accelValues[2] = alpha * accelValues[2] + (1 - alpha) * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                final float alpha = 0.97f; // 高系数，新样本权重低
                magnetValues[0] = alpha * magnetValues[0] + (1 - alpha) * event.values[0];
                magnetValues[1] = alpha * magnetValues[1] + (1 - alpha) * event.values[1];
                magnetValues[2] = alpha * magnetValues[2] + (1 - alpha) * event.values[2];
            }

            // getRotationMatrix returns false when the two vectors give no usable orientation, for
            // example while they are still zero. In that case no heading is reported for this
            // event.
            if (SensorManager.getRotationMatrix(
                    rotationMatrix, inclinationMatrix, accelValues, magnetValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                // azimuth 单位为弧度，范围 -PI..PI
                azimuth = (float) Math.toDegrees(orientation[0]); // -180..180
                // Example: -90 degrees with no offset gives (-90 + 0 + 360) % 360 = 270. The
                // result is stored in azimuth and passed to the listener.
                float data = azimuth = (azimuth + azimuthOffset + 360) % 360;
                if (listener != null) listener.onOrientationChanged(data);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor s, int accuracy) {}
}
