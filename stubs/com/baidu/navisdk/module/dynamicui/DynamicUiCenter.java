// Stands in for the navigation SDK's dynamic UI center: a page registers a handler under a name, and a
// dynamic UI action sent to that name is answered by it.
package com.baidu.navisdk.module.dynamicui;

import com.baidu.navisdk.apicenter.ApiResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DynamicUiCenter {
    private static final DynamicUiCenter INSTANCE = new DynamicUiCenter();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    public static DynamicUiCenter getInstance() {
        return INSTANCE;
    }

    public void register(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public void unregister(String name) {
        handlers.remove(name);
    }

    /** The answer of the handler registered under name to an action with this key, or null. */
    public ApiResult dispatch(String name, String key) {
        Handler handler = handlers.get(name);
        return handler == null ? null : handler.handle(new Action(new ActionData(key)));
    }

    public interface Handler {
        ApiResult handle(Action action);
    }

    public static final class Action {
        private final ActionData actionData;

        public Action(ActionData actionData) {
            this.actionData = actionData;
        }

        public ActionData getActionData() {
            return actionData;
        }
    }

    public static final class ActionData {
        private final String key;

        public ActionData(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
