// Stands in for the navigation SDK's report uploader. There is no UGC server here: every upload fails.
package com.baidu.navisdk.ugc.https;

import com.baidu.navisdk.ugc.report.ui.innavi.UgcUploadCallback;

import java.io.File;
import java.util.HashMap;

public final class UgcHttpUploader {
    private UgcHttpUploader() {
    }

    public static void upload(HashMap<String, String> params, HashMap<String, File> files, boolean https,
                              boolean needReplenish, int from, UgcUploadCallback callback) {
        callback.onUploadFailed("no UGC server");
    }
}
