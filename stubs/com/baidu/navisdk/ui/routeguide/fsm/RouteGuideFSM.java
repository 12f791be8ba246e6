// Stands in for the navigation SDK's route-guide state machine: a stack of guidance-page states over a
// base map state; the page's events push a layer state (dynamic layer) or pop the named one off the top; an interceptor
// set by a UI frame may hold events back; the UI frames that follow the states tell their modules of each
// state the guidance comes to.
package com.baidu.navisdk.ui.routeguide.fsm;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public class RouteGuideFSM {
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();
    private final Deque<String> states = new ArrayDeque<>();
    private Bundle lastParams;

    private RouteGuideFSM() {
        states.push("Car3D");
    }

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    public synchronized String getTopState() {
        return states.peek();
    }

    public boolean isTopState(String state) {
        return state != null && state.equals(getTopState());
    }

    public void run(String event) {
        run(event, null);
    }

    /** Handles an event: enter or leave a layer state; a state's own name makes it the base state. */
    public void run(String event, Bundle params) {
        String from;
        String to;
        Object[] listeners;
        synchronized (this) {
            from = states.peek();
            if (!change(event, params)) {
                return;
            }
            to = states.peek();
            listeners = uiStateListeners.toArray();
        }
        if (to != null && !to.equals(from)) {
            for (Object listener : listeners) {
                if (listener instanceof com.baidu.navisdk.uiframe.ModularUiFrame) {
                    ((com.baidu.navisdk.uiframe.ModularUiFrame<?>) listener).getModuleGroup().dispatchEvent(from, to, params);
                }
            }
        }
    }

    private boolean change(String event, Bundle params) {
        if (interceptor != null && interceptor.interceptFsmState(event, params, states.peek())) {
            return false;
        }
        lastParams = params;
        switch (event) {
            case "进入动态图层状态":
                if (!"DynamicLayer".equals(states.peek())) {
                    states.push("DynamicLayer");
                }
                break;
            case "退出动态图层状态":
                popIfTop("DynamicLayer");
                break;
            case "退出游览态":
                popIfTop("BrowseMap");
                break;
            case "收到放大图隐藏消息":
                popIfTop("EnlargeRoadmap");
                break;
            default:
                states.clear();
                states.push(event);
        }
        return true;
    }

    private void popIfTop(String state) {
        if (state.equals(states.peek()) && states.size() > 1) {
            states.pop();
        }
    }

    private final java.util.Set<Object> uiStateListeners = new java.util.LinkedHashSet<>();

    /** A UI frame that follows the guidance states while it is on the page. */
    public synchronized void addUiStateListener(Object listener) {
        uiStateListeners.add(listener);
    }

    public synchronized void removeUiStateListener(Object listener) {
        uiStateListeners.remove(listener);
    }

    private boolean fullViewByUser;

    /** Whether the full view was opened by the user (not by the guidance). */
    public boolean isSetFullViewByUser() { return fullViewByUser; }

    public void setFullViewByUser(boolean byUser) { fullViewByUser = byUser; }

    /** The map state guidance goes back to when the layer states above it are left: the base state. */
    public synchronized void cacheBackMapState(String state) {
        states.removeLast();
        states.addLast(state);
    }

    /** The base map state the user's map mode setting keeps (2: north-up 2D, else car-up 3D). */
    public String getLastestMap2DOr3DStateFromLocal() {
        return com.baidu.navisdk.comapi.setting.BNCommSettingManager.getInstance().getMapMode() == 2 ? "North2D" : "Car3D";
    }

    private com.baidu.navisdk.pronavi.logic.interceptor.Interceptor interceptor;

    public synchronized void setInterceptor(com.baidu.navisdk.pronavi.logic.interceptor.Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public synchronized void removeInterceptor(com.baidu.navisdk.pronavi.logic.interceptor.Interceptor interceptor) {
        if (this.interceptor == interceptor) {
            this.interceptor = null;
        }
    }
}
