// Stands in for the navigation SDK's main-looper monitor: through the looper's message log it tells its
// listeners when the main thread starts and stops dispatching each message.
package com.baidu.navisdk.monitor;

import android.os.Looper;
import android.util.Printer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LooperMessageMonitor {
    public abstract static class MonitorListener {
        protected void onStarted() {
        }

        protected void onStopped() {
        }
    }

    private static final LooperMessageMonitor INSTANCE = new LooperMessageMonitor();
    private final CopyOnWriteArrayList<MonitorListener> listeners = new CopyOnWriteArrayList<>();
    private final Printer printer = line -> {
        for (MonitorListener l : listeners) {
            if (line.startsWith(">>>>> Dispatching")) {
                l.onStarted();
            } else if (line.startsWith("<<<<< Finished")) {
                l.onStopped();
            }
        }
    };

    public static LooperMessageMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(MonitorListener listener) {
        listeners.addIfAbsent(listener);
        Looper.getMainLooper().setMessageLogging(printer);
    }

    public synchronized void removeListener(MonitorListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            Looper.getMainLooper().setMessageLogging(null);
        }
    }
}
