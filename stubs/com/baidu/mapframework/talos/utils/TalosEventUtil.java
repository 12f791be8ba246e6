// Stands in for the map framework's Talos event helper: sends a named event with its data into a card
// container (nothing when there is none).
package com.baidu.mapframework.talos.utils;

import com.baidu.talos.view.Container;

public final class TalosEventUtil {
    private TalosEventUtil() {
    }

    public static void sendEvent(Container container, String event, Object extra) {
        if (container != null && event != null) {
            container.sendEvent(event, extra);
        }
    }
}
