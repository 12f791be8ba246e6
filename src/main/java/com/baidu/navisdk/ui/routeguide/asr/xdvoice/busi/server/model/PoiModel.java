/*
 * Holds one POI from the voice server's JSON and turns it into a map item. fromJson reads the
 * fields and converts the "xy" pair with CoordinateUtil into integer map coordinates.
 * buildMapGData then wraps the pattern, bubble texts, uid and point into a RouteSearchItem whose
 * id is the POI's list position. findByUid looks a POI up when the map reports a tap.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.model.datastruct.RouteSearchItem;
import com.baidu.navisdk.util.common.CoordinateUtil;
import com.baidu.nplatform.comapi.basestruct.MapPoint;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoiModel {
    public String address;
    public String area;
    public PoiBrand brand;
    public String businessTime;
    public String[] bubbleContents;
    public String bubbleTag;
    public Integer bubblePatternId;
    public String distance;
    public String eta;
    public Integer historyAction;
    /**
     * Map item built by buildMapGData; null until that runs.
     */
    public RouteSearchItem mapGData;
    public String location;
    public String name;
    /**
     * Coordinates produced by coordinateToMc, read from its MCx/MCy bundle keys.
     */
    public int pointX;
    public int pointY;
    public Integer routeDist;
    public String streetId;
    public String stdTag;
    public String tag;
    public String tel;
    public String uid;

    public static class PoiBrand {
        /**
         * Returns null when the text is not a JSON object, e.g. the empty string that optString
         * gives for a missing brand_id, so brand may be null.
         */
        public static PoiBrand fromJson(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                PoiBrand poiBrand = new PoiBrand();
                String id = jsonObject.optString("id");
                String name = jsonObject.optString("name");
                return poiBrand;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * index becomes the item id, which PoiAsrController uses as the POI id when focusing.
     * bubblePatternId must be non-null, and fromJson ensures that by defaulting it to 0.
     */
    public void buildMapGData(int index) {
        RouteSearchItem item = new RouteSearchItem();
        item.id = index;
        item.setPatternId(this.bubblePatternId.intValue());
        item.setBubbleContents(this.bubbleContents);
        item.uid = this.uid;
        item.setPoint(new MapPoint(this.pointX, this.pointY));
        this.mapGData = item;
    }

    @Override
    public String toString() {
        return "JPoiModel{distance='" + this.distance + "', address='" + this.address + "', area='" + this.area + "', brand=" + this.brand + ", name='" + this.name + "', streetId='" + this.streetId + "', tag='" + this.tag + "', tel='" + this.tel + "', uid='" + this.uid + "', bubbleContens=" + Arrays.toString(this.bubbleContents) + ", bubblePatternid=" + this.bubblePatternId + ", pointX=" + this.pointX + ", pointY=" + this.pointY + ", businessTime='" + this.businessTime + "', location='" + this.location + "', historyAction=" + this.historyAction + ", stdTag='" + this.stdTag + "', routeDist=" + this.routeDist + ", eta='" + this.eta + "', bubbleTag='" + this.bubbleTag + "', mapGData=" + this.mapGData + "}";
    }

    /**
     * Returns the first POI whose uid equals uid, with a null-tolerant comparison, or null when
     * the list is null or nothing matches.
     */
    public static PoiModel findByUid(List<PoiModel> list, String uid) {
        if (list == null) {
            return null;
        }
        for (PoiModel poiModel : list) {
            if (TextUtils.equals(poiModel.uid, uid)) {
                return poiModel;
            }
        }
        return null;
    }

    /**
     * Missing string keys become "" and missing numbers 0 through the opt defaults; any exception
     * returns null instead of a partial model.
     */
    public static PoiModel fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            PoiModel poiModel = new PoiModel();
            poiModel.distance = jsonObject.optString("distance");
            poiModel.address = jsonObject.optString("address");
            poiModel.area = jsonObject.optString("area");
            poiModel.brand = PoiBrand.fromJson(jsonObject.optString("brand_id"));
            poiModel.name = jsonObject.optString("name");
            poiModel.streetId = jsonObject.optString("street_id");
            poiModel.tag = jsonObject.optString("tag");
            poiModel.tel = jsonObject.optString("tel");
            poiModel.uid = jsonObject.optString("uid");
            // bubbleContents stays null when bubble_contents is absent; otherwise each array entry
            // is copied as a string.
            JSONArray jSubArray = jsonObject.optJSONArray("bubble_contents");
            if (jSubArray != null) {
                poiModel.bubbleContents = new String[jSubArray.length()];
                for (int i = 0; i < jSubArray.length(); i++) {
                    poiModel.bubbleContents[i] = jSubArray.getString(i);
                }
            }
            poiModel.bubblePatternId = Integer.valueOf(jsonObject.optInt("bubble_patternid"));
            // xy must be "x,y" with two numbers; a missing or malformed value throws here, so the
            // whole POI parses to null.
            String[] xy = jsonObject.optString("xy").split(",");
            double x = Double.valueOf(xy[0]).doubleValue();
            double y = Double.valueOf(xy[1]).doubleValue();
            Bundle bundle = CoordinateUtil.coordinateToMc(x, y);
            poiModel.pointX = bundle.getInt("MCx");
            poiModel.pointY = bundle.getInt("MCy");
            poiModel.businessTime = jsonObject.optString("business_time");
            poiModel.location = jsonObject.optString("location");
            poiModel.historyAction = Integer.valueOf(jsonObject.optInt("history_action"));
            poiModel.stdTag = jsonObject.optString("std_tag");
            poiModel.routeDist = Integer.valueOf(jsonObject.optInt("route_dist"));
            poiModel.eta = jsonObject.optString("eta");
            poiModel.bubbleTag = jsonObject.optString("bubble_tag");
            return poiModel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
