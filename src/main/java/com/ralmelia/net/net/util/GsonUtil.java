package com.ralmelia.net.net.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson; fromJson answers null for null or empty text.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * For generic targets, such as a list of beans, which a Class cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
