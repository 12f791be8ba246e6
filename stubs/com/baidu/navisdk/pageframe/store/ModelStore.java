// Stands in for the navigation SDK's store of a page's logic models: each model made on first lookup by
// its class, then shared.
package com.baidu.navisdk.pageframe.store;

import java.util.HashMap;
import java.util.Map;

public class ModelStore {
    private final Map<Class<?>, Object> models = new HashMap<>();

    public synchronized <T> T get(Class<T> type) {
        Object model = models.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no model " + type.getName(), e);
            }
            models.put(type, model);
        }
        return type.cast(model);
    }

    public synchronized void clear() {
        models.clear();
    }
}
