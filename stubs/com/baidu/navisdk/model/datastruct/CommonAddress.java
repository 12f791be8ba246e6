// Stands in for the navigation SDK's saved address (home, company): read from the JSON the account
// keeps ({"name","uid","x","y","type"}); null when there is none.
package com.baidu.navisdk.model.datastruct;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonAddress {
    public String name;
    public String uid;
    public int x;
    public int y;
    public int type;

    public static CommonAddress parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            CommonAddress address = new CommonAddress();
            address.name = obj.optString("name");
            address.uid = obj.optString("uid");
            address.x = obj.optInt("x");
            address.y = obj.optInt("y");
            address.type = obj.optInt("type");
            return address;
        } catch (JSONException e) {
            return null;
        }
    }
}
