// Stands in for the navigation SDK context's service registry: services looked up by their class.
package com.baidu.navisdk.context.support.service;

public interface ServiceRegistry {
    <T> T getService(Class<T> type);

    void clear();
}
