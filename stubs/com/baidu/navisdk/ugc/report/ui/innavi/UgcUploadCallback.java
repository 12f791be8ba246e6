// Stands in for the navigation SDK's report upload callback: told whether an upload (from the given
// entry) failed or succeeded.
package com.baidu.navisdk.ugc.report.ui.innavi;

import org.json.JSONObject;

public class UgcUploadCallback {
    protected final int from;

    public UgcUploadCallback(int from) {
        this.from = from;
    }

    public void onUploadFailed(String errMsg) {
    }

    public void onUploadSuccess(JSONObject response) {
    }
}
