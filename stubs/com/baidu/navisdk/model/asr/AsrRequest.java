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
}
