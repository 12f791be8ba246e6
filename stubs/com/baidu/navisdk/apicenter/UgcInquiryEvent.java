// Stands in for the navigation SDK's api center: handlers registered by name, and requests built to a
// named target that the center hands to that handler.
package com.baidu.navisdk.apicenter;

public interface UgcInquiryEvent {
    void register(String name, ApiHandler handler);

    void unregister(String name);

    void clear();

    /** The handler's answer, or null when no handler has the name. */
    ApiResult dispatch(String target, ApiRequest request);

    default ApiRequest target(String name) {
        return ApiRequest.create(this).target(name);
    }

    default ApiRequest request(String name) {
        return target(name);
    }

    default ApiRequest newCall(String name) {
        return target(name);
    }
}
