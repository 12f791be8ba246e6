/*
 * Wraps one Retrofit instance, made on first use, whose service methods block and return a
 * DataResponse instead of a Call. An OkHttp interceptor adds the cached token to each request. A
 * custom call adapter runs the call at once and turns HTTP or transport failures into a
 * DataResponse whose success() is false.
 */
package com.ralmelia.net.net;

import com.momorufeng.dhxm.R;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server's API services over Retrofit. The server's address is the string resource
 * net_base_url; requests carry the login token in the "token" header. Service methods answer a
 * DataResponse at once, so they are called off the main thread; a request that fails answers a
 * DataResponse with the HTTP status (or -1) and the reason.
 */
public class HttpUtils {

    private static HttpUtils instance;

    private final Retrofit retrofit;

    /**
     * CacheUtils.init must have run first, because the base URL is read through its context;
     * Retrofit also rejects a base URL that does not end in '/'.
     */
    private HttpUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // The token is read on each request, so a new login or a logout applies
                    // without rebuilding the client; only a null token leaves the header out.
                    String token = CacheUtils.getLoginData().getToken();
                    if (token != null) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(CacheUtils.context.getString(R.string.net_base_url))
                .client(client)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // Returning null lets Retrofit fall back to its other adapters for any
                        // return type other than DataResponse.
                        return getRawType(returnType) == DataResponse.class ? new DataResponseAdapter(returnType) : null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    private static class DataResponseAdapter implements CallAdapter<DataResponse<?>, DataResponse<?>> {
        /**
         * The full DataResponse<T> type, so Gson parses the data field with its declared type.
         */
        private final Type responseType;

        DataResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public DataResponse<?> adapt(Call<DataResponse<?>> call) {
            try {
                // Blocks the calling thread; the connect and read timeouts are 20 seconds each.
                Response<DataResponse<?>> response = call.execute();
                if (response.body() != null) {
                    return response.body();
                }
                // Reached when there is no body, as with a non-2xx answer: a 404, for example,
                // becomes status 404 with the HTTP reason as msg, so success() is false.
                return new DataResponse<>(response.code(), response.message());
            } catch (IOException e) {
                // -1 marks a failure with no HTTP status at all, such as a timeout or no
                // connection.
                return new DataResponse<>(-1, e.getMessage());
            }
        }
    }
}
