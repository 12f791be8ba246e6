// Stands in for the navigation SDK's highway guide data: what the engine's highway bundle says (road,
// next road, exit, distance text, road id, turn key, and the indexed guide texts under "texts"); it is
// valid while it has a road or an exit.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;
import android.text.TextUtils;

public class HighwayGuideData {
    private String roadName;
    private String nextRoadName;
    private String exitName;
    private String exitDirectionName;
    private String highwayName;
    private String distanceText;
    private String roadId;
    private String turnKey;
    private String[] texts = new String[0];
    private Bundle entry;

    public void update(Bundle bundle) {
        if (bundle == null) {
            reset();
            return;
        }
        roadName = bundle.getString("road_name");
        nextRoadName = bundle.getString("next_road_name");
        exitName = bundle.getString("exit_name");
        exitDirectionName = bundle.getString("exit_direction_name");
        highwayName = bundle.getString("highway_name");
        distanceText = bundle.getString("distance_text");
        roadId = bundle.getString("road_id");
        turnKey = bundle.getString("turn_key");
        String[] given = bundle.getStringArray("texts");
        texts = given == null ? new String[0] : given;
    }

    public void updateEntry(Bundle bundle) {
        entry = bundle;
    }

    public Bundle getEntry() {
        return entry;
    }

    public void reset() {
        roadName = null;
        nextRoadName = null;
        exitName = null;
        exitDirectionName = null;
        highwayName = null;
        distanceText = null;
        roadId = null;
        turnKey = null;
        texts = new String[0];
        entry = null;
    }

    public void clear() {
        reset();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(roadName) || !TextUtils.isEmpty(exitName);
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String name) {
        roadName = name;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public String getExitName() {
        return exitName;
    }

    public String getExitDirectionName() {
        return exitDirectionName;
    }

    public String getHighwayName() {
        return highwayName;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getTurnKey() {
        return turnKey;
    }

    /** The guide text at an index, null past the end. */
    public String getNameAt(int index) {
        return index >= 0 && index < texts.length ? texts[index] : null;
    }

    public String getRoadName(int index) {
        return getNameAt(index);
    }

    public String getDirectionName(int index) {
        return getNameAt(index);
    }

    public String getGoToRoadName(int index) {
        return getNameAt(index);
    }
}
