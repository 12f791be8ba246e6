/*
 * Lazily created singleton that sends a plain GET request through OkHttp and reports the outcome
 * by posting the caller's event to EventBus. Each request builds a new client with 40-second
 * connect, read and write timeouts and sends an empty header set. The event is posted on every
 * path: network failure, a response that is not 2xx, and an exception while reading the body.
 */
package com.ralmelia.rwearth.loading;

import com.ralmelia.rwearth.event.BaseMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EventHttpClient {
    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static EventHttpClient instance = new EventHttpClient();
    }

    public static EventHttpClient getInstance() {
        return SingletonHolder.instance;
    }

    private EventHttpClient() {
        new com.google.gson.Gson();
    }

    private OkHttpClient newOkHttpBuilder() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        okHttpBuilder.connectTimeout(40L, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(40L, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(40L, TimeUnit.SECONDS);
        return okHttpBuilder.build();
    }

    private Headers newClient() {
        Headers.Builder headers = new Headers.Builder();
        return headers.build();
    }

    public void sendRequest(String url, final BaseMessageEvent event) {
        OkHttpClient client = newOkHttpBuilder();

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(newClient());

        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            private void postEvent() {
                // Runs on OkHttp's callback thread, not the main thread.
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                postEvent();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only a 2xx response fills result and sets success; otherwise the event keeps
                    // the values it arrived with.
                    if (response.isSuccessful()) {
                        // string() reads the whole body; if it throws, the catch below still posts
                        // the event.
                        String json = response.body().string();
                        event.result = json;
                        event.success = true;
                    }
                    postEvent();
                } catch (Exception e) {
                    postEvent();
                }
            }
        });
    }
}
