/*
 * Parses the server's POI search response into the error number, message, query keyword, selected
 * index and the POI list. Each POI gets a map item whose id is its list position.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoiResponseModel {
    public Integer errno;
    public Integer index;
    public String msg;
    public String queryKeyWord;
    public List<PoiModel> pois = new ArrayList();

    public static PoiResponseModel fromJson(String json) {
        try {
            PoiResponseModel responseModel = new PoiResponseModel();
            JSONObject jsonObject = new JSONObject(json);
            responseModel.queryKeyWord = jsonObject.optString("QueryKeyWord");
            // errno defaults to -1 when absent; index defaults to 0.
            responseModel.errno = Integer.valueOf(jsonObject.optInt("errno", -1));
            responseModel.msg = jsonObject.optString("msg");
            responseModel.index = Integer.valueOf(jsonObject.optInt("index"));
            JSONArray poiArray = jsonObject.optJSONArray("pois");
            if (poiArray != null) {
                for (int i = 0; i < poiArray.length(); i++) {
                    // Position i becomes the POI's map item id.
                    PoiModel poiModel = PoiModel.fromJson(poiArray.getString(i));
                    poiModel.buildMapGData(i);
                    responseModel.pois.add(poiModel);
                }
            }
            return responseModel;
        } catch (Exception e) {
            e.printStackTrace();
            return new PoiResponseModel();
        }
    }

    @Override
    public String toString() {
        return "JPoiRequestModel{queryKeyWord='" + this.queryKeyWord + "', errno=" + this.errno + ", msg='" + this.msg + "', index=" + this.index + ", pois=" + this.pois + "}";
    }
}
