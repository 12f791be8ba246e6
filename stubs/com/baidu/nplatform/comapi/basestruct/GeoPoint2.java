// Stands in for the map engine's plane point (x, y in the engine's coordinates); (0, 0) is empty.
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint2 {
    private final double x;
    private final double y;

    public GeoPoint2() {
        this(0, 0);
    }

    public GeoPoint2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public boolean isEmpty() {
        return x == 0 && y == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint2 && ((GeoPoint2) o).x == x && ((GeoPoint2) o).y == y;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "GeoPoint2(" + x + ", " + y + ")";
    }
}
