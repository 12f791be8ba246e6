/*
 * Fetches a URL with a blocking GET on one shared OkHttp client and returns the body as text;
 * callers must stay off Android's main thread.
 */
package com.ralmelia.net.net.util;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET of a web address, answering its body as text.
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static String getJson(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                // Statuses outside 200–299 throw, e.g. "HTTP 404 " followed by the URL.
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body().string();
        }
    }
}
