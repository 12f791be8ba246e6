/*
 * Base class for a func that a LogicFrame drives. The frame calls preReallyStart, reallyStart,
 * postReallyStart and earlyStop directly. Lifecycle events from the frame reach the annotated
 * create, start, resume, pause, stop and destroy overrides. Each stage hook runs under lock and
 * only while isStart holds. The early-stop hook runs at most once per start, because start clears
 * earlyStopped and stop calls earlyStop(false) when it has not yet run.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.util.common.LogModule

abstract class LogicFunc<C : LogicContext>(context: C) : Func<C>(context) {

    /**
     * Volatile so that the fast check outside the lock sees updates made on other threads.
     */
    @Volatile
    private var earlyStopped = false

    fun earlyStop(fromManual: Boolean) {
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "${tag}::Lifecycle: earlyStopFunc --> isEarlyStop = $earlyStopped")
        }
        // Checked before and inside the lock, so concurrent calls run onEarlyStop only once. The
        // flag is set after the hook runs.
        if (earlyStopped) return
        synchronized(lock) {
            if (earlyStopped) return
            if (LogModule.COMMON.isDebugEnabled()) {
                traceBegin("onEarlyStop")
            }
            onEarlyStop(fromManual)
            earlyStopped = true
            if (LogModule.COMMON.isDebugEnabled()) {
                traceEnd("onEarlyStop")
            }

        }
    }

    /**
     * Invoked when the frame's lifecycle dispatches ON_CREATE. The other annotated overrides are
     * invoked the same way for their events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        super.create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        super.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        super.pause()
    }

    fun postReallyStart() {
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "${tag}::Lifecycle: postReallyStartFunc --> isStart = $isStart")
        }
        // A func that is not started skips the hook. The check is repeated under lock in case stop
        // runs in between.
        if (!isStart) return
        synchronized(lock) {
            if (!isStart) return
            if (LogModule.COMMON.isDebugEnabled()) {
                traceBegin("onPostReallyStart")
            }
            onPostReallyStart()
            if (LogModule.COMMON.isDebugEnabled()) {
                traceEnd("onPostReallyStart")
            }
        }
    }

    fun preReallyStart() {
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "${tag}::Lifecycle: preReallyStartFunc --> isStart = $isStart")
        }
        if (!isStart) return
        synchronized(lock) {
            if (!isStart) return
            if (LogModule.COMMON.isDebugEnabled()) {
                traceBegin("onPreReallyStart")
            }
            onPreReallyStart()
            if (LogModule.COMMON.isDebugEnabled()) {
                traceEnd("onPreReallyStart")
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        super.resume()
    }

    fun reallyStart() {
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "${tag}::Lifecycle: reallyStartFunc --> isStart = $isStart")
        }
        // Same double check as the other stages. A frame stage reaching a stopped func does
        // nothing.
        if (!isStart) return
        synchronized(lock) {
            if (!isStart) return
            if (LogModule.COMMON.isDebugEnabled()) {
                traceBegin("onReallyStart")
            }
            onReallyStart()
            if (LogModule.COMMON.isDebugEnabled()) {
                traceEnd("onReallyStart")
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun start() {
        super.start()
        // Cleared after super.start so that the next cycle can early-stop again.
        earlyStopped = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stop() {
        // Runs onEarlyStop(false) before super.stop when the frame did not already early-stop this
        // func. This happens, for example, after the full start chain finished, when the frame's
        // stopEarly returns at once.
        if (!earlyStopped) {
            earlyStop(false)
        }
        super.stop()
    }

    protected open fun onEarlyStop(fromManual: Boolean) {}

    protected open fun onReallyStart() {
        //override this
    }

    protected open fun onPreReallyStart() {
        //override this
    }

    protected open fun onPostReallyStart() {
        //override this
    }

    override fun onRegisterObservers() {

    }

    override fun onInitialize() {
    }

    override fun onReset() {
    }

    override fun onEnter() {
    }

    override fun onExit() {
    }

    override fun onClear() {

    }

}
