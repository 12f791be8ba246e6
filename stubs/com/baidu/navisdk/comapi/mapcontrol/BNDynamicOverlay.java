// Stands in for the map engine's dynamic (business) overlay: no map draws it, so it keeps each type's
// items and its shown/focused state, and tells click listeners of taps it is given.
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.nplatform.comapi.MapItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BNDynamicOverlay {
    public interface OnClickListener {
        void onClicked(int businessId, int overlayId, String extraInfo, MapItem mapItem);
    }

    private final List<OnClickListener> listeners = new ArrayList<>();
    private final Map<Integer, List<?>> dataSets = new HashMap<>();
    private final Set<Integer> shown = new HashSet<>();
    private final Map<Integer, String> focused = new HashMap<>();

    public synchronized void addClickedListener(OnClickListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeClickedListener(OnClickListener listener) {
        listeners.remove(listener);
    }

    /** A tap on an item of the overlay: every listener hears of it. */
    public void onClick(int businessId, int overlayId, String extraInfo, MapItem item) {
        List<OnClickListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (OnClickListener l : copy) {
            l.onClicked(businessId, overlayId, extraInfo, item);
        }
    }

    public synchronized void clear(int type) {
        dataSets.remove(type);
        shown.remove(type);
        focused.remove(type);
    }

    public synchronized void hideAll(int type) { shown.remove(type); }
    public synchronized boolean isShown(int type) { return shown.contains(type); }

    public synchronized void cancelFocusAll(int type) { focused.remove(type); }
    public synchronized String getFocusedId(int type) { return focused.get(type); }

    public void zoom(int type, int level, long[] uids, int[] ids, int padding, int maxLevel) {
    }

    public void cancelZoom(int type) {
    }
}
