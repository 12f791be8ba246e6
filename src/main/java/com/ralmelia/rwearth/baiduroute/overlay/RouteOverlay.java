/*
 * Base for a route drawn on a BaiduMap. A subclass supplies the OverlayOptions. addToMap() turns
 * each option into a map overlay and keeps the returned handle. clearOverlays() removes those
 * overlays again, and zoomToBounds() fits the camera around the kept markers and polylines. The
 * two lists are shared state that addToMap fills and clearOverlays empties, so the zoom methods
 * see nothing until addToMap has run. The click callbacks from the two listener interfaces are
 * left to subclasses.
 */
package com.ralmelia.rwearth.baiduroute.overlay;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLngBounds;
import com.momorufeng.dhxm.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlay implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {
    /**
     * Handles returned by map.addOverlay, in option order; this is the only record used to remove
     * or frame the route.
     */
    List<Overlay> overlays;
    BaiduMap map = null;
    /**
     * Options copied from getOverlayOptions() on the last addToMap(), cleared together with
     * overlays.
     */
    private List<OverlayOptions> optionList = null;

    public RouteOverlay(BaiduMap map) {
        this.map = map;
        this.optionList = new ArrayList<OverlayOptions>();
        if (overlays == null) {
            overlays = new ArrayList<>();
        }
    }

    public final void addToMap() {

        if (map == null) {
            return;
        }
        // Clearing first keeps a repeated addToMap() from stacking a second copy of the route on the
        // map.
        clearOverlays();
        // A null list from the subclass leaves the route empty. getOverlayOptions() is called
        // twice here, so any work it does to build the list is done twice.
        if (getOverlayOptions() != null) {
            optionList.addAll(getOverlayOptions());
        }
        for (OverlayOptions overlayOptions : optionList) {
            overlays.add(map.addOverlay(overlayOptions));
        }
    }

    protected int getDefaultZoom() {
        return 15;
    }

    protected int getLineColor() {
        // Alpha 178 of 255 is about 70% opaque; the focus colour below returns the same value.
        return Color.argb(178, 0, 78, 255);
    }

    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.amap_start);
    }

    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.amap_end);
    }

    protected int getFocusLineColor() {
        return Color.argb(178, 0, 78, 255);
    }

    /**
     * 清除所有Overlay,Marker，Polyline
     *
     */
    public final void clearOverlays() {
        if (map == null) {
            return;
        }
        // Only overlays that report themselves visible are removed from the map, but both lists
        // are emptied regardless.
        for (Overlay marker : overlays) {
            if (marker.isVisible()) {
                marker.remove();
            }
        }
        optionList.clear();
        overlays.clear();
    }

    public void zoomToSpan() {
        zoomToBounds(false);
    }

    /**
     * 缩小地图范围，以能显示完整路径
     */
    public void zoomToBounds(boolean includeAll) {

        if (map == null) {
            return;
        }
        // With nothing added yet, the camera is left unchanged.
        if (!overlays.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay item : overlays) {
                if (item instanceof Marker) {
                    builder.include(((Marker) item).getPosition());
                } else if (item instanceof Polyline) {
                    Polyline line = ((Polyline) item);
                    if (line.getPoints() == null || line.getPoints().isEmpty()) {
                        continue;
                    }
                    // Each polyline adds at most three points: first, middle and last. For 5
                    // points these are indices 0, (5-1)/2 = 2 and 4.
                    builder.include(line.getPoints().get(0));
                    builder.include(line.getPoints().get((line.getPoints().size() - 1) / 2));
                    if (line.getPoints().size() > 2) {
                        builder.include(line.getPoints().get(line.getPoints().size() - 1));
                    }

                }
            }

            // includeAll fits the bounds with no padding. Otherwise 20 dp and 150 dp insets,
            // converted to pixels, keep the route away from the screen edges.
            if (includeAll) {
                map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
            } else {
                map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), DensityUtil.dp2px(20),
                        DensityUtil.dp2px(150),
                        DensityUtil.dp2px(20),
                        DensityUtil.dp2px(150)));
            }
        }
    }

    /**
     * Options for the route's markers and lines, read by addToMap(); returning null adds nothing.
     */
    public abstract List<OverlayOptions> getOverlayOptions();


}
