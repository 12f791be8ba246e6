// Stands in for the navigation SDK's api call: an api id (the callers name it code, action, type...),
// named parameters (paramA, paramB, ... or any key), and the center and target it is sent to.
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
    private final Map<String, Object> params = new HashMap<>();
    private UgcInquiryEvent center;
    private String target;
    private int apiId;

    public static ApiRequest obtain() {
        return new ApiRequest();
    }

    public static ApiRequest create(UgcInquiryEvent center) {
        ApiRequest request = new ApiRequest();
        request.center = center;
        return request;
    }

    public ApiRequest target(String name) {
        target = name;
        return this;
    }

    public ApiRequest find(int id) {
        apiId = id;
        return this;
    }

    public ApiRequest apiId(int id) { return find(id); }
    public ApiRequest setCode(int id) { return find(id); }
    public ApiRequest setAction(int id) { return find(id); }

    public ApiRequest param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public ApiRequest setParamA(Object value) { return param("paramA", value); }
    public ApiRequest setParamB(Object value) { return param("paramB", value); }
    public ApiRequest setParamC(Object value) { return param("paramC", value); }
    public ApiRequest setParamD(Object value) { return param("paramD", value); }

    /** Sends the request to its target; null when nothing answers. */
    public ApiResult call() {
        return center == null || target == null ? null : center.dispatch(target, this);
    }

    public ApiResult send() { return call(); }
    public ApiResult execute() { return call(); }

    public int getApiId() { return apiId; }
    public int getCode() { return apiId; }
    public int getId() { return apiId; }
    public int getType() { return apiId; }
    public int getAction() { return apiId; }
    public int getApiCode() { return apiId; }
    public int getMethodId() { return apiId; }
    public int getRequestCode() { return apiId; }
    public int getFunctionId() { return apiId; }

    public Object get(String key) { return params.get(key); }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        return params.containsKey(key) ? (T) params.get(key) : def;
    }

    public Object getParam(String key) { return get(key); }
    public Object getObject(String key) { return get(key); }
    public Object getParamOrDefault(String key, Object def) { return get(key, def); }

    public int getInt(String key) {
        Object v = params.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public int getIntParam(String key) { return getInt(key); }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(params.get(key));
    }

    public boolean getBooleanParam(String key) { return getBoolean(key); }

    public String getString(String key) {
        Object v = params.get(key);
        return v == null ? null : v.toString();
    }

    public ApiRequest action(int id) { return find(id); }
    public ApiRequest api(int id) { return find(id); }
    public ApiRequest what(int id) { return find(id); }
    public ApiRequest param(Object value) { return setParamA(value); }
    public ApiRequest arg(Object value) { return setParamA(value); }
    public ApiRequest withApiId(int id) { return find(id); }

    /** Sends the request to its target later on the main thread, not inside the caller's call. */
    public void post() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::call);
    }
}
