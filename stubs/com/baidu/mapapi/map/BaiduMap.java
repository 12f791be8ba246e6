// Stand-in for the Baidu map SDK's BaiduMap: the map's state (status, type, layers, my-location,
// overlays) and its listeners, which fire when that state changes or an overlay is tapped.
package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean indoorEnabled;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private final int[] padding = new int[4];
    final List<Overlay> overlays = new ArrayList<>();
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 4;
    }

    /**
     * Applies the new status at once with no animation, unlike the SDK, which animates over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.change.apply(status, view.width(), view.height(), view.getResources().getDisplayMetrics().density);
        status = new MapStatus(next.target, Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), next.zoom)),
                next.rotate % 360, Math.max(-45, Math.min(0, next.overlook)));
        changed();
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Only stored; no traffic layer is drawn, unlike the SDK.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /**
     * Only stored; no indoor map is shown, unlike the SDK.
     */
    public void setIndoorEnable(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        changed();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
        changed();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    /**
     * Only stored; nothing here uses the padding, whereas the SDK shifts its controls inward.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        changed();
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        changed();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    void changed() {
        view.invalidate();
    }

    void loaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    /** A tap at view pixel (x, y): the topmost marker within 24 dp, else a polyline within 12 dp. */
    boolean tap(float x, float y) {
        float density = view.getResources().getDisplayMetrics().density;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay.visible && overlay instanceof Marker && markerClickListener != null) {
                PointF p = toScreen(((Marker) overlay).position);
                if (Math.hypot(p.x - x, p.y - y) < 24 * density) {
                    return markerClickListener.onMarkerClick((Marker) overlay);
                }
            }
        }
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay.visible && overlay instanceof Polyline && polylineClickListener != null) {
                List<LatLng> points = ((Polyline) overlay).points;
                for (int j = 1; j < points.size(); j++) {
                    if (segmentDistance(x, y, toScreen(points.get(j - 1)), toScreen(points.get(j))) < 12 * density) {
                        return polylineClickListener.onPolylineClick((Polyline) overlay);
                    }
                }
            }
        }
        return false;
    }

    private static double segmentDistance(float x, float y, PointF a, PointF b) {
        double dx = b.x - a.x, dy = b.y - a.y, len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
        return Math.hypot(a.x + t * dx - x, a.y + t * dy - y);
    }

    /** Web Mercator position of a point in view pixels for the current status. */
    PointF toScreen(LatLng point) {
        double size = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, status.zoom);
        return new PointF((float) ((worldX(point.longitude) - worldX(status.target.longitude)) * size + view.width() / 2.0),
                (float) ((worldY(point.latitude) - worldY(status.target.latitude)) * size + view.height() / 2.0));
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }
}
