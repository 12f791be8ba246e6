// Stands in for the navigation SDK's HTTP centre: a GET (no parameters) or a form POST (parameters) over
// HttpURLConnection, on the background worker unless the options say otherwise; the callback gets the
// status and the body (text or bytes), or the failure for a non-2xx status or an I/O error.
package com.baidu.navisdk.util.http.center;

import com.baidu.navisdk.util.worker.lite.WorkerCenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpCenter {
    private static final HttpCenter INSTANCE = new HttpCenter();

    public static HttpCenter getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, String> params, HttpResponseCallback callback) {
        request(url, params, callback, null);
    }

    public void request(String url, Map<String, String> params, HttpResponseCallback callback, HttpRequestOptions options) {
        run(options, () -> {
            int[] status = new int[1];
            try {
                byte[] body = fetch(url, params, status);
                String text = new String(body, StandardCharsets.UTF_8);
                if (status[0] / 100 == 2) {
                    callback.onSuccess(status[0], text);
                } else {
                    callback.onFailure(status[0], text, null);
                }
            } catch (IOException e) {
                callback.onFailure(status[0], null, e);
            }
        });
    }

    public void request(String url, Map<String, String> params, BinaryHttpResponseCallback callback, HttpRequestOptions options) {
        run(options, () -> {
            int[] status = new int[1];
            try {
                byte[] body = fetch(url, params, status);
                if (status[0] / 100 == 2) {
                    callback.onSuccess(status[0], body);
                } else {
                    callback.onFailure(status[0], body, null);
                }
            } catch (IOException e) {
                callback.onFailure(status[0], null, e);
            }
        });
    }

    private static void run(HttpRequestOptions options, Runnable work) {
        if (options == null || options.isAsync) {
            WorkerCenter.execute(work);
        } else {
            work.run();
        }
    }

    private static byte[] fetch(String url, Map<String, String> params, int[] status) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (params != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                }
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            status[0] = conn.getResponseCode();
            InputStream in = status[0] >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream is = in) {
                    byte[] b = new byte[8192];
                    for (int n; (n = is.read(b)) > 0; ) {
                        buf.write(b, 0, n);
                    }
                }
            }
            return buf.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
