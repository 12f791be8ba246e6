// Stands in for the navigation SDK's view-bound manager: it collects the guidance views that cover the
// map, measures them (less the screen offset) when asked to update, and tells the map controller the
// covered rectangles so the route is framed clear of them; hide tells it none are covered.
package com.baidu.navisdk.module.viewbound;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.interfaces.NavSearchCallback;

import java.util.ArrayList;
import java.util.List;

public final class ViewBoundManager {
    private static final ViewBoundManager INSTANCE = new ViewBoundManager();
    private final List<NavSearchCallback> callbacks = new ArrayList<>();
    private View mapModeView;
    private View container;
    private int offsetX;
    private int offsetY;
    private boolean enabled = true;
    private boolean suspended;

    public static ViewBoundManager getInstance() {
        return INSTANCE;
    }

    public synchronized ViewBoundManager setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        return this;
    }

    public synchronized ViewBoundManager setMapModeView(View view) {
        mapModeView = view;
        return this;
    }

    public synchronized ViewBoundManager setContainer(View view) {
        container = view;
        return this;
    }

    public synchronized ViewBoundManager addViews(NavSearchCallback[] views) {
        for (NavSearchCallback c : views) {
            if (c != null && !callbacks.contains(c)) {
                callbacks.add(c);
            }
        }
        return this;
    }

    public synchronized void enable() { enabled = true; suspended = false; }
    public synchronized void disable() { enabled = false; }

    public synchronized void reset() {
        callbacks.clear();
        mapModeView = null;
        container = null;
    }

    public void hide() {
        push(new ArrayList<>(), 0);
    }

    public Bundle createBoundBundle(int viewId, Rect rect) {
        Bundle b = new Bundle();
        b.putInt("id", viewId);
        b.putInt("left", rect.left);
        b.putInt("top", rect.top);
        b.putInt("right", rect.right);
        b.putInt("bottom", rect.bottom);
        return b;
    }

    /** Measures the covering views now and tells the map, animating over animTime ms. */
    public void update(long animTime) {
        List<View> views = new ArrayList<>();
        synchronized (this) {
            if (mapModeView != null) {
                views.add(mapModeView);
            }
            for (NavSearchCallback c : callbacks) {
                View[] vs = c.getViews();
                if (vs != null) {
                    for (View v : vs) {
                        if (v != null) {
                            views.add(v);
                        }
                    }
                }
            }
        }
        ArrayList<Bundle> bounds = new ArrayList<>();
        int[] loc = new int[2];
        for (View v : views) {
            if (v.getVisibility() != View.VISIBLE || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
                continue;
            }
            v.getLocationOnScreen(loc);
            Rect r = new Rect(loc[0] - offsetX, loc[1] - offsetY, loc[0] - offsetX + v.getWidth(), loc[1] - offsetY + v.getHeight());
            bounds.add(createBoundBundle(v.getId(), r));
        }
        push(bounds, (int) animTime);
    }

    private void push(ArrayList<Bundle> bounds, int animTime) {
        synchronized (this) {
            if (!enabled || suspended) {
                return;
            }
        }
        BNMapController.getInstance().setUIViewBound(bounds, animTime);
    }
}
