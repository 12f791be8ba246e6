// Stands in for the navigation SDK's voice recommendation item: the text shown and its hint, read
// from a JSON item ({"content":..., "shell":...}).
package com.baidu.navisdk.model.asr;

import org.json.JSONException;
import org.json.JSONObject;

public class AsrModel {
    public String mShowText;
    public String mShell;

    public static AsrModel parse(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        AsrModel model = new AsrModel();
        model.mShowText = obj.optString("content");
        model.mShell = obj.optString("shell");
        return model;
    }

    public String getContent() {
        return mShowText;
    }

    public String getShell() {
        return mShell;
    }

    @Override
    public String toString() {
        return "AsrModel{" + mShowText + ", " + mShell + "}";
    }
}
