// Stands in for the navigation SDK's voice request: what the server is sent, the points a spoken
// route names and the callback told of a failure.
package com.baidu.navisdk.model.asr;

import org.json.JSONObject;

import java.util.List;

public class AsrRequest {
    public JSONObject serverUpload;
    public Object callback;
    public String speechId;
    public String responseText;
    public List<AsrPoint> points;

    public static class AsrPoint {
        public String name;
        public String uid;
        public int x;
        public int y;
        public int from;
    }

    /** The reply options the assistant offers ("options": a list of AsrModel items). */
    public List<AsrModel> options;

    /** Reads a voice result's JSON; null when there is none or it is not JSON. */
    public static AsrRequest parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            AsrRequest request = new AsrRequest();
            request.speechId = obj.optString("speech_id");
            request.responseText = obj.optString("response_text");
            org.json.JSONArray items = obj.optJSONArray("options");
            request.options = new java.util.ArrayList<>();
            for (int i = 0; items != null && i < items.length(); i++) {
                request.options.add(AsrModel.parse(items.getJSONObject(i).toString()));
            }
            return request;
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
