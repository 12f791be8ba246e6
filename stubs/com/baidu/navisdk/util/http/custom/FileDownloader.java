// Stands in for the navigation SDK's file downloader: fetches the URL over HTTP into the given file on
// the calling thread, telling the listener of progress and of the result.
package com.baidu.navisdk.util.http.custom;

import com.baidu.navisdk.util.http.custom.listeners.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
    public void download(String url, DownloadListener listener, File target) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.onDownloadFailed(url, target, "HTTP " + conn.getResponseCode());
                return;
            }
            long length = conn.getContentLengthLong();
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                long offset = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    offset += n;
                    listener.onDownloadProgress(url, offset, length);
                }
            }
            listener.onDownloadSuccess(url, target);
        } catch (Exception e) {
            listener.onDownloadFailed(url, target, e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
