// Stand-in for the Baidu location SDK's LocationClient: reports the newest fix that Android's
// LocationManager has, at the option's interval, on the main thread. The address comes from the
// place file: the district of the nearest place within 50 km, its street address within 500 m.
// Coordinates are passed on as the device gives them (no BD09 conversion).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Place;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static String key;
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The key is only stored and nothing here reads it, whereas Baidu's SDK uses its key to
     * authorise location requests.
     */
    public static void setKey(String apiKey) {
        key = apiKey;
    }

    /**
     * Nothing here checks this flag, whereas Baidu's SDK needs the privacy agreement before a
     * client may locate.
     */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && !option.onceLocation && option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = option.openGps || !LocationManager.GPS_PROVIDER.equals(provider) ? manager.getLastKnownLocation(provider) : null;
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            // A missing location permission yields a location with no fix and no error code,
            // whereas Baidu's BDLocation reports failures through getLocType.
            best = null;
        }
        if (best == null) {
            return result;
        }
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        result.altitude = best.getAltitude();
        result.radius = best.getAccuracy();
        result.speed = best.getSpeed();
        result.direction = best.getBearing();
        result.time = best.getTime();
        LatLng point = new LatLng(result.latitude, result.longitude);
        Place place = option.needAddress ? Place.nearest(point, 50000, false) : null;
        if (place != null) {
            boolean near = DistanceUtil.getDistance(point, place.location) <= 500;
            String region = (place.province.equals(place.city) ? "" : place.province) + place.city + place.area;
            result.address = new Address(place.province, place.city, place.area, near ? place.address : "", place.adcode,
                    region + (near ? place.address : ""));
        }
        return result;
    }
}
