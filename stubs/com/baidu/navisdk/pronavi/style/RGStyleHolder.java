// Stands in for the navigation SDK's RGStyleHolder: the guidance page's style registry. Widgets register
// under a group name; registering applies their style, a change of the group restyles them.
package com.baidu.navisdk.pronavi.style;

import com.baidu.navisdk.pronavi.style.widget.TextStyleApplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RGStyleHolder {
    private static final Map<String, List<TextStyleApplier>> GROUPS = new HashMap<>();

    private RGStyleHolder() {
    }

    public static synchronized void register(String groupName, TextStyleApplier widget) {
        if (widget == null) {
            return;
        }
        List<TextStyleApplier> list = GROUPS.get(groupName);
        if (list == null) {
            list = new ArrayList<>();
            GROUPS.put(groupName, list);
        }
        if (!list.contains(widget)) {
            list.add(widget);
        }
        if (widget instanceof NaviWidgetCallback) {
            ((NaviWidgetCallback) widget).applyStyle();
        }
        widget.onStyleChanged(groupName);
    }

    public static synchronized void unregister(String groupName, TextStyleApplier widget) {
        List<TextStyleApplier> list = GROUPS.get(groupName);
        if (list != null) {
            list.remove(widget);
        }
    }

    public static synchronized void notifyStyleChanged(String groupName) {
        List<TextStyleApplier> list = GROUPS.get(groupName);
        if (list != null) {
            for (TextStyleApplier widget : new ArrayList<>(list)) {
                widget.onStyleChanged(groupName);
            }
        }
    }
}
