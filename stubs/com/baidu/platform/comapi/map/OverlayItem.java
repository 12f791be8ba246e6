// Stands in for the map engine's overlay item: a point with a title and a snippet.
package com.baidu.platform.comapi.map;

import com.baidu.nplatform.comapi.basestruct.GeoPoint2;

public class OverlayItem {
    private final GeoPoint2 point;
    private final String title;
    private final String snippet;

    public OverlayItem(GeoPoint2 point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
