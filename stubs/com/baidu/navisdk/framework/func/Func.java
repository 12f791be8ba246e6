// Stands in for the navigation SDK's base of a func (a frame, a logic func or service): its context and
// name, its own lifecycle (created, started, resumed) that it hands to its observers, and trace sections.
package com.baidu.navisdk.framework.func;

import android.os.Trace;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * start creates first if needed, stop pauses first, and destroy stops first; each step is skipped
 * when its flag shows it is already done, and resume does nothing before start. Hooks run around
 * the registry events: onInitialize and onRegisterObservers before ON_CREATE, onEnter before
 * ON_START, onExit after ON_STOP, and onReset then onClear after ON_DESTROY.
 */
public abstract class Func<C> implements LifecycleOwner, LifecycleObserver {
    protected final C context;
    protected final Object lock = new Object();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private volatile boolean created;
    private volatile boolean start;
    private volatile boolean resumed;

    public Func(C context) {
        this.context = context;
    }

    public abstract String getFuncName();

    public String getTag() {
        return getFuncName();
    }

    public C getContext() {
        return context;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isStart() {
        return start;
    }

    protected void setStart(boolean start) {
        this.start = start;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void create() {
        if (created) {
            return;
        }
        onInitialize();
        onRegisterObservers();
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        created = true;
    }

    public void start() {
        if (!created) {
            create();
        }
        if (!start) {
            onEnter();
            handleLifecycleEvent(Lifecycle.Event.ON_START);
            start = true;
        }
    }

    public void resume() {
        if (start && !resumed) {
            handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            resumed = true;
        }
    }

    public void pause() {
        if (resumed) {
            handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            resumed = false;
        }
    }

    public void stop() {
        pause();
        if (start) {
            handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            onExit();
            start = false;
        }
    }

    public void destroy() {
        stop();
        if (created) {
            handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onReset();
            onClear();
            created = false;
        }
    }

    protected void traceBegin(String... parts) {
        Trace.beginSection(getTag() + "::" + String.join("::", parts));
    }

    protected void traceEnd(String... parts) {
        Trace.endSection();
    }

    protected abstract void onInitialize();

    protected abstract void onRegisterObservers();

    protected abstract void onReset();

    protected abstract void onEnter();

    protected abstract void onExit();

    protected abstract void onClear();
}
