/*
 * Turns a JSON string into a list of AsrModel entries. parse reads the "items" array, hands each
 * element's string form to AsrModel.parse and keeps the results in array order. If anything in
 * that process throws, it logs the input and returns null instead of a partial result.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

import androidx.annotation.Nullable;

import com.baidu.navisdk.model.asr.AsrModel;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsrRecommendResult {

    /**
     * Filled only by parse; it stays empty when the JSON has no "items" array.
     */
    public List<AsrModel> items = new ArrayList<AsrModel>();

    @Nullable
    public static AsrRecommendResult parse(String query) {
        AsrRecommendResult recommendResult ;
        try {
            recommendResult = new AsrRecommendResult();
            // Malformed JSON makes this throw, which lands in the catch below and yields null.
            JSONObject jAsrRecommendResultObj = new JSONObject(query);
            jAsrRecommendResultObj.optInt("status");
            jAsrRecommendResultObj.optString("msg");
            jAsrRecommendResultObj.optString("ext");
            JSONArray jItems = jAsrRecommendResultObj.optJSONArray("items");
            // A missing or non-array "items" leaves the list empty, but a result object is still
            // returned.
            if (jItems != null) {
                for (int i = 0; i < jItems.length(); ++i) {
                    // Each element is read as a string. Any exception from that read or from
                    // AsrModel.parse discards the whole result, not just that item.
                    recommendResult.items.add(AsrModel.parse(jItems.getString(i)));
                }
            }
            jAsrRecommendResultObj.optString("reclogid");
        } catch (Exception e) {
            if (LogModule.ASR.isErrorEnabled()) {
                LogModule.ASR.error("BNASrRecommendResultModel parse err:" + query);
            }
            return null;
        }
        return recommendResult;
    }
}
