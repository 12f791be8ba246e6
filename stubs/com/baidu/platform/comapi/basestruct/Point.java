// Stands in for the map engine's screen/map point.
package com.baidu.platform.comapi.basestruct;

public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
