// Stands in for the Talos dynamic-card engine's root container: an empty view (no card engine runs
// here) with the parameters it was made with, the host's event listener, and the events the host sent.
package com.baidu.talos.playground.container;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

import java.util.ArrayList;
import java.util.List;

public class BMTalosRootContainer extends FrameLayout implements Container {
    /** Receives the container's events; the listeners here add their own calls. */
    public interface OnEventListener {
    }

    private final TalosContainerViewInitParams params;
    private final List<String> sentEvents = new ArrayList<>();
    private OnEventListener eventListener;

    public BMTalosRootContainer(Context context, TalosContainerViewInitParams params) {
        super(context);
        this.params = params;
    }

    public TalosContainerViewInitParams getParams() {
        return params;
    }

    public void setEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    public OnEventListener getEventListener() {
        return eventListener;
    }

    @Override
    public void sendEvent(String event, Object extra) {
        sentEvents.add(event);
    }

    /** The host page came to the front; no card runs here to resume. */
    public void onResume(android.app.Activity activity, Object extra) {
    }

    public void onPause(Object extra) {
    }

    /** Drops the host's listener and the events sent; the container is not used after this. */
    public void destroy() {
        eventListener = null;
        sentEvents.clear();
    }
}
