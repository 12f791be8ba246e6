// Stands in for the map engine's map status: the map window on screen (winRound), the ground area it
// shows (geoRound), its centre (Mercator), the centre's offset on screen, rotation and overlook, as plain values.
package com.baidu.platform.comapi.map;

public class MapStatus {
    public WinRound winRound = new WinRound();
    public GeoBound geoRound = new GeoBound();

    public static class WinRound {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    public static class GeoBound {
        public long left;
        public long top;
        public long right;
        public long bottom;
    }

    public double centerX;
    public double centerY;
    public long xOffset;
    public long yOffset;
    public float rotation;
    public int overlooking;
}
