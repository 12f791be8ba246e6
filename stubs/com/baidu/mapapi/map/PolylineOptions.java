// Stand-in for the Baidu map SDK's PolylineOptions.
package com.baidu.mapapi.map;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = Color.BLUE;
    private int width = 10;
    private Bundle extraInfo;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay newOverlay() {
        Polyline polyline = new Polyline();
        // Fewer than two points are accepted here; the SDK rejects such a polyline.
        polyline.points = new ArrayList<>(points);
        polyline.color = color;
        polyline.width = width;
        polyline.extraInfo = extraInfo;
        return polyline;
    }
}
