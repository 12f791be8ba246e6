// Stands in for the navigation engine's message registry: receivers register for message ids and
// each message the engine (here: whoever calls dispatch) sends reaches the receivers that care about it.
package com.baidu.navisdk.vi;

import com.baidu.navisdk.comapi.base.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

public final class HandlerRegistry {
    private static final List<ServiceCallback> RECEIVERS = new ArrayList<>();

    private HandlerRegistry() {
    }

    public static synchronized void register(ServiceCallback receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static synchronized void unregister(ServiceCallback receiver) {
        RECEIVERS.remove(receiver);
    }

    /** Sends a message to every receiver that cares about its id, on the receiver's thread. */
    public static synchronized void dispatch(int what, int arg1, int arg2, Object obj) {
        for (ServiceCallback r : RECEIVERS) {
            if (r.getCareIds().contains(what)) {
                r.send(what, arg1, arg2, obj);
            }
        }
    }
}
