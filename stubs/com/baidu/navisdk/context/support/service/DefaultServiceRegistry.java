// Stands in for the navigation SDK context's default service registry: a map from class to service.
package com.baidu.navisdk.context.support.service;

import java.util.HashMap;
import java.util.Map;

public class DefaultServiceRegistry implements ServiceRegistry {
    private final Map<Class<?>, Object> services = new HashMap<>();

    public synchronized <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    @Override
    public synchronized <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    @Override
    public synchronized void clear() {
        services.clear();
    }
}
