// Stands in for the map engine's dynamic-layer item (RouteSearchItem): a drawing pattern, the
// points it is drawn at and its texts, kept for the map to draw.
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearchItem {
    private int patternId;
    private final List<GeoPoint2> points = new ArrayList<>();
    private String[] texts;

    public void setPatternId(int patternId) { this.patternId = patternId; }
    public int getPatternId() { return patternId; }
    public void addPoint(GeoPoint2 point) { points.add(point); }
    public List<GeoPoint2> getPoints() { return points; }
    public void setTexts(String[] texts) { this.texts = texts; }
    public String[] getTexts() { return texts; }

    @Override
    public String toString() {
        return "RouteSearchItem(patternId=" + patternId + ", points=" + points + ", texts=" + Arrays.toString(texts) + ")";
    }
}
