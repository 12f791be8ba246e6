// Stand-in for the Baidu map SDK's MapStatusUpdate: a change computed from the map's current status
// and its view size in pixels.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current, int width, int height, float density);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
