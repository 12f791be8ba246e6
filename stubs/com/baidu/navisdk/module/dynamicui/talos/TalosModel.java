// Stands in for the navigation SDK's Talos page of a rule action: which Talos package and module the
// dialog shows, read from the action's JSON parameter over the defaults.
package com.baidu.navisdk.module.dynamicui.talos;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TalosModel {
    public static final TalosModel DEFAULT_CONFIG = new TalosModel("", "");

    private final String packageName;
    private final String moduleName;

    public TalosModel(String packageName, String moduleName) {
        this.packageName = packageName;
        this.moduleName = moduleName;
    }

    /** This model with the JSON's packageName/moduleName where given; this model for no or bad JSON. */
    public TalosModel parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return this;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new TalosModel(object.optString("packageName", packageName),
                    object.optString("moduleName", moduleName));
        } catch (JSONException e) {
            return this;
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public String getModuleName() {
        return moduleName;
    }
}
