/*
 * Opens each tool screen (compass, GPS radar, speed, magnetic field, level), feeds it fake sensor
 * events, a GNSS status or location fixes through Robolectric shadows, and reads labels inside its
 * fragmentContent view. Each test that uses a sensor adds it with addSensor before open, so the
 * sensor already exists when the screen is built. grantLocation runs before every test, granting
 * both location permissions and enabling the GPS provider.
 */
package com.ralmelia.rwearth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.momorufeng.dhxm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The tools' screens fed through Robolectric's sensor and location shadows. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    /**
     * JUnit creates a new instance for each test, so these fields refer to that test's application
     * and its system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void compassShowsTheHeadingOfTheRotation() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        View screen = open(CompassActivity.class);
        // lying flat, with magnetic north along the device's -x axis: the top points east
        for (int i = 0; i < 10; i++) {
            send(accelerometer, 0, 0, 9.8f);
            send(magnetometer, -30, 0, -40);
        }
        assertEquals("90°E", text(screen, R.id.tvDirection));
    }

    @Test
    public void radarListsTheSatellitesByConstellation() {
        View screen = open(GPSRadarActivity.class);
        // Arguments after the constellation are svid, C/N0, elevation, azimuth, ephemeris,
        // almanac, used-in-fix and the carrier and baseband fields; satellite 7 has zero signal
        // and is not used in the fix, yet it still appears in the list.
        shadowOf(locations).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 40, 60, 90, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 0, 20, 180, false, true, false, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 12, 35, 45, 270, true, true, true, false, 0, false, 0)
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = screen.findViewById(R.id.llSatelliteItems);
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Digits are removed from each row name, so "GPS3" and "GPS7" both count under "GPS";
            // merge adds 1 per row.
            counts.merge(text(rows.getChildAt(i), R.id.tvRadarName).replaceAll("\\d", ""), 1, Integer::sum);
        }
        // Map equality ignores order, so the rows may appear in any order.
        assertEquals(Map.of("GPS", 2, "北斗", 1), counts);
    }

    @Test
    public void speedShowsTheCurrentSpeedAndKeepsTheMaximum() {
        View screen = open(GPSSpeedActivity.class);
        // locate also advances the looper clock by 10 s, so each fix is shown before the next
        // assertion.
        locate(5f); // m/s
        assertEquals("当前速度：5.0米/秒", text(screen, R.id.tvSpeed));
        locate(2f);
        assertEquals("当前速度：2.0米/秒", text(screen, R.id.tvSpeed));
        // The lower second reading replaces the current speed, but the maximum stays at the
        // earlier 5.0.
        assertEquals("最高速度：5.0米/秒", text(screen, R.id.tvMaxSpeed));
    }

    @Test
    public void magneticShowsTheFieldStrength() {
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        View screen = open(MagneticActivity.class);
        // Field magnitudes are sqrt(30²+40²) = 50 and sqrt(6²+8²) = 10, which become the maximum
        // and minimum; tvX shows only the last event's x value.
        send(magnetometer, 30, 40, 0);
        send(magnetometer, 6, 8, 0);
        assertEquals("6.0uT", text(screen, R.id.tvX));
        assertEquals("最大磁场:50.0uT", text(screen, R.id.tvMax));
        assertEquals("最小磁场:10.0uT", text(screen, R.id.tvMin));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void levelShowsTheTiltAngles() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        View screen = open(GradienterActivity.class);
        // Orientation values are azimuth, pitch and roll; the level shows roll −20 as 20° and
        // pitch 10 as 10°.
        send(orientation, 0, 10, -20);
        assertEquals("20°", text(screen, R.id.tvHorz));
        assertEquals("10°", text(screen, R.id.tvVert));
    }

    private View open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Idling runs the work posted during setup, such as fragment transactions, so the labels
        // exist before the test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        // Text lookups go through this view, so a screen without a fragmentContent view would give
        // a null root and fail in text.
        return activity.findViewById(R.id.fragmentContent);
    }

    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        // Once added, the sensor is returned to the screen when it asks the SensorManager for one
        // of this type.
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // Only listeners registered for this sensor receive the event, and they receive it
        // synchronously.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
    }

    private void locate(float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(location);
        // the location client reports every 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /**
     * Looks the id up below the given root view and fails with ClassCastException if the view is
     * not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
