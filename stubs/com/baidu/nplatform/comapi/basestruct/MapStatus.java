// Stands in for the map engine's status of a map view; here only the offset of the map's centre on
// screen, in pixels.
package com.baidu.nplatform.comapi.basestruct;

public class MapStatus {
    public long xOffset;
    public long yOffset;
}
