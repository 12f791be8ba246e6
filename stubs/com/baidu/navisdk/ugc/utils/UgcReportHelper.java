// Stands in for the navigation SDK's report feedback: shows the tip a successful upload's answer
// carries.
package com.baidu.navisdk.ugc.utils;

import android.text.TextUtils;

import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.ui.util.TipTool;

import org.json.JSONObject;

public final class UgcReportHelper {
    private UgcReportHelper() {
    }

    public static void playReportSuccess(JSONObject response) {
        String tips = response.optString("tips");
        if (!TextUtils.isEmpty(tips)) {
            TipTool.onCreateToastDialog(ActivityHolder.getInstance().getContext(), tips);
        }
    }
}
