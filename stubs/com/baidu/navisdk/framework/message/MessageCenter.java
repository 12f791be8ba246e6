// Stands in for the navigation SDK's message center: listeners register for message classes and get
// each posted message of those classes, on the posting thread.
package com.baidu.navisdk.framework.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageCenter {
    public interface MessageListener {
        void onEvent(Object message);
    }

    private static final MessageCenter INSTANCE = new MessageCenter();
    private final Map<MessageListener, List<Class<?>>> listeners = new ConcurrentHashMap<>();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void registerListener(MessageListener listener, Class<?>... types) {
        listeners.put(listener, Arrays.asList(types));
    }

    public void unregisterListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void post(Object message) {
        for (Map.Entry<MessageListener, List<Class<?>>> e : new ArrayList<>(listeners.entrySet())) {
            for (Class<?> type : e.getValue()) {
                if (type.isInstance(message)) {
                    e.getKey().onEvent(message);
                    break;
                }
            }
        }
    }
}
