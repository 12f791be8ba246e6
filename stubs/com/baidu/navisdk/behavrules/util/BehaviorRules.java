// Stands in for the navigation SDK's behaviour-rules engine: the cloud rule scenes are not served here,
// so each dispatched event goes to the listeners registered for its name (none unless one registers).
package com.baidu.navisdk.behavrules.util;

import com.baidu.navisdk.behavrules.event.BRuleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BehaviorRules {
    public interface EventListener {
        void onEvent(BRuleEvent event);
    }

    private static final BehaviorRules INSTANCE = new BehaviorRules();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static BehaviorRules getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(String eventName, EventListener listener) {
        List<EventListener> list = listeners.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventName, list);
        }
        list.add(listener);
    }

    public void dispatchEvent(BRuleEvent event) {
        List<EventListener> copy;
        synchronized (this) {
            List<EventListener> list = listeners.get(event.getName());
            copy = list == null ? null : new ArrayList<>(list);
        }
        if (copy != null) {
            for (EventListener l : copy) {
                l.onEvent(event);
            }
        }
    }
}
