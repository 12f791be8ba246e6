// Stand-in for the Baidu map SDK's MapView: no map engine or tiles; it draws a plain background
// coloured by map type, the overlays and the my-location point at their Web Mercator positions,
// passes taps to its BaiduMap and takes the lifecycle calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only stored; no zoom controls are drawn, unlike the SDK.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /**
     * Restores only centre and zoom, read from the keys onSaveInstanceState writes.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("mapview_zoom")) {
            map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(savedInstanceState.getDouble("mapview_lat"), savedInstanceState.getDouble("mapview_lng")))
                    .zoom(savedInstanceState.getFloat("mapview_zoom")).build()));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putDouble("mapview_lat", status.target.latitude);
        outState.putDouble("mapview_lng", status.target.longitude);
        outState.putFloat("mapview_zoom", status.zoom);
    }

    /**
     * Empty here; the SDK resumes map rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here; the SDK pauses map rendering.
     */
    public void onPause() {
    }

    /**
     * Only removes the overlays; the SDK also releases its map engine.
     */
    public void onDestroy() {
        map.clear();
    }

    int width() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            post(() -> {
                loaded = true;
                map.loaded();
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finished taps are handled; no drag or pinch moves or zooms the map, unlike the SDK.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int type = map.getMapType();
        canvas.drawColor(type == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(46, 74, 58)
                : type == BaiduMap.MAP_TYPE_NORMAL ? Color.rgb(242, 239, 233) : Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        for (Overlay overlay : map.overlays) {
            if (overlay.visible && overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    PointF p = map.toScreen(line.points.get(i));
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.overlays) {
            if (overlay.visible && overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                drawPoint(canvas, map.toScreen(marker.position), marker.icon, Color.RED, radius);
            }
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            MyLocationConfiguration config = map.getLocationConfiguration();
            drawPoint(canvas, map.toScreen(new LatLng(data.latitude, data.longitude)),
                    config == null ? null : config.customMarker, Color.rgb(30, 110, 240), radius);
        }
    }

    private void drawPoint(Canvas canvas, PointF p, BitmapDescriptor icon, int color, float radius) {
        Bitmap bitmap = icon == null ? null : icon.load(getResources());
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
        } else {
            paint.setColor(color);
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
    }
}
