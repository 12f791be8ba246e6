// Stands in for the navigation SDK's answer to an api call: named values, the main one under "resultA".
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

public class ApiResult {
    private final Map<String, Object> values = new HashMap<>();

    public static ApiResult obtain() {
        return new ApiResult();
    }

    public static ApiResult create() {
        return new ApiResult();
    }

    public ApiResult put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public ApiResult setResult(Object value) { return put("resultA", value); }
    public ApiResult withResult(Object value) { return setResult(value); }
    public ApiResult setData(Object value) { return setResult(value); }
    public ApiResult withData(Object value) { return setResult(value); }
    public ApiResult setView(Object value) { return setResult(value); }
    public ApiResult setParamA(Object value) { return setResult(value); }

    public Object get(String key) { return values.get(key); }

    public Object get(String key, Object def) {
        return values.containsKey(key) ? values.get(key) : def;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public int getInt(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public ApiResult setParamB(Object value) { return put("resultB", value); }
}
