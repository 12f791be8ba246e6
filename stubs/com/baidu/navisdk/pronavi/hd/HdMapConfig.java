// Stands in for the navigation SDK's settings of an HD map view: which buttons, junction views and
// layers it shows. The constructor's flag says whether the map is a second map beside the main one.
package com.baidu.navisdk.pronavi.hd;

import java.util.HashMap;
import java.util.Map;

public class HdMapConfig {
    public final boolean secondMap;
    private final Map<String, Boolean> flags = new HashMap<>();

    public HdMapConfig(boolean secondMap) {
        this.secondMap = secondMap;
    }

    public void setShowViewModeButton(boolean v) { flags.put("showViewModeButton", v); }
    public void setShowZoomOutButton(boolean v) { flags.put("showZoomOutButton", v); }
    public void setShowZoomButton(boolean v) { flags.put("showZoomButton", v); }
    public void setShowJunctionView(boolean v) { flags.put("showJunctionView", v); }
    public void setJunctionViewSwipeable(boolean v) { flags.put("junctionViewSwipeable", v); }
    public void setJunctionGestureIncludeTop(boolean v) { flags.put("junctionGestureIncludeTop", v); }
    public void setShowEntrance(boolean v) { flags.put("showEntrance", v); }
    public void setHidePip(boolean v) { flags.put("hidePip", v); }
    public void setHideDynamicLayer(boolean v) { flags.put("hideDynamicLayer", v); }
    public void setHideRouteRc(boolean v) { flags.put("hideRouteRc", v); }
    public void setHideTrafficLight(boolean v) { flags.put("hideTrafficLight", v); }
    public void setHideRewardPoints(boolean v) { flags.put("hideRewardPoints", v); }
    public void setHideLaneLine(boolean v) { flags.put("hideLaneLine", v); }
}
