// Stands in for the navigation SDK's parking lot detail of a highway service area: how many spaces are
// free, filled from one entry of the park-left server's answer.
package com.baidu.navisdk.module.pronavi.model;

import org.json.JSONObject;

public class ParkingLotInfo {
    private int emptyCount;

    public int getEmptyCount() {
        return emptyCount;
    }

    public void fillParkLotDetailData(JSONObject data) {
        emptyCount = data.optInt("left");
    }
}
