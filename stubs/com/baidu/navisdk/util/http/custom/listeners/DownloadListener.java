// Stands in for the navigation SDK's download listener: progress, the finished file, or the failure.
package com.baidu.navisdk.util.http.custom.listeners;

import java.io.File;

public interface DownloadListener {
    void onDownloadProgress(String key, long offset, long length);

    void onDownloadSuccess(String key, File file);

    void onDownloadFailed(String key, File file, String error);
}
