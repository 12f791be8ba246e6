// Stands in for the navigation SDK's cell of a templated list: a cell reaches the page's services
// through its service manager, by class.
package com.baidu.navisdk.ui.widget.recyclerview.structure;

import java.util.HashMap;
import java.util.Map;

public class BaseCell {
    public final ServiceManager serviceManager = new ServiceManager();

    public static class ServiceManager {
        private final Map<Class<?>, Object> services = new HashMap<>();

        public <T> T getService(Class<T> type) {
            return type.cast(services.get(type));
        }
    }
}
