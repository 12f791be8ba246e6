// Stands in for the navigation SDK's api center of one page context (see UgcInquiryEvent).
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

public class UgcInquiryEventImpl implements UgcInquiryEvent {
    private final Map<String, ApiHandler> handlers = new HashMap<>();

    @Override
    public synchronized void register(String name, ApiHandler handler) {
        handlers.put(name, handler);
    }

    @Override
    public synchronized void unregister(String name) {
        handlers.remove(name);
    }

    @Override
    public synchronized void clear() {
        handlers.clear();
    }

    @Override
    public ApiResult dispatch(String target, ApiRequest request) {
        ApiHandler handler;
        synchronized (this) {
            handler = handlers.get(target);
        }
        return handler == null ? null : handler.handleApi(request);
    }
}
