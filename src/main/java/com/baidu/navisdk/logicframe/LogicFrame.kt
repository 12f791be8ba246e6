/*
 * Runs a page-level lifecycle for registered services and funcs. start() marks the frame started,
 * posts a SwitchPageMessage so that other frames early-stop, and then waits for the nav engine,
 * through a worker task or an init listener. After that it runs three stages in turn:
 * pre-really-start, really-start and post-really-start. Each stage calls the frame hook first,
 * then every service, then every func, and any stage can be halted by overriding its isIntercept
 * hook. reallyStarted is shared by this chain, by stopEarly and by start(): once it is set, no
 * stage runs again until the next start().
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.framework.interfaces.InitListener
import com.baidu.navisdk.framework.interfaces.PostStartListener
import com.baidu.navisdk.framework.interfaces.StopListener
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.SwitchPageMessage
import com.baidu.navisdk.module.init.ModuleInit
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

open class LogicFrame<C : LogicContext>(context: C) : Func<C>(context) {

    /**
     * Read by the worker task, by engine callbacks and by page-switch events. It becomes true when
     * post-really-start begins or when an early stop happens, and either way it blocks the
     * remaining stages. start() sets it back to false.
     */
    @Volatile
    private var reallyStarted = false

    private val funcRegistry: FuncRegistry<C> = FuncRegistry()

    /**
     * Each service is given funcRegistry in addService. Every call* loop walks services before
     * funcs.
     */
    private val serviceRegistry: FuncRegistry<C> = FuncRegistry()

    /**
     * Guarded by its own monitor and copied before notifying, so a listener can change the list
     * without breaking the loop.
     */
    private val readyListeners = ArrayList<PostStartListener>()

    private val stopListeners = ArrayList<StopListener>()

    /**
     * Used only when the nav engine is not ready at start. initSuccess continues the chain under
     * the same guards as startTask. initFailed shows its toast whether or not logging is enabled.
     */
    private val initListener = object : InitListener {
        override fun initFailed(p0: Int) {
            if (LogModule.COMMON.isDebugEnabled()) {
                LogModule.COMMON.e(tag, "engineInitFail!")
            }
            context.showToast("\u5bfc\u822a\u6b63\u5728\u521d\u59cb\u5316\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
        }

        override fun initStart() {
            if (LogModule.COMMON.isDebugEnabled()) {
                LogModule.COMMON.e(tag, "engineInitStart!")
                context.showDebugToast("\u5bfc\u822a\u5f00\u59cb\u521d\u59cb\u5316\uff01")
            }
        }

        override fun initSuccess(p0: Boolean) {
            if (LogModule.COMMON.isDebugEnabled()) {
                LogModule.COMMON.e(tag, "engineInitSuccess!")
                context.showDebugToast("\u5bfc\u822a\u521d\u59cb\u5316\u6210\u529f\uff01")
            }
            // The guard skips the chain if the frame was stopped, already finished or
            // early-stopped, or intercepted before the engine came up.
            if (isStart && !reallyStarted && !checkInterceptPreReallyStart()) {
                dispatchPreReallyStart()
            }
        }

    }

    /**
     * Submitted when the nav engine is already ready. dispatchEarlyStop cancels it, so a queued
     * run does not start after a page switch.
     */
    private val startTask = object : WorkerTask("BNWorkerCenter-onReallyStart") {
        override fun run() {
            if (isStart && !reallyStarted && !checkInterceptPreReallyStart()) {
                dispatchPreReallyStart()
            }
        }
    }

    /**
     * Registered from start() until stop(). Only SwitchPageMessage events are subscribed.
     */
    private val eventListener = object : MessageCenter.MessageListener {
        override fun onEvent(event: Any) {
            handleEvent(event)
        }
    }

    /**
     * Sets reallyStarted before calling any hook. This way an early stop that arrives during this
     * stage returns without dispatching. The order is the frame hook, then services, funcs and
     * ready listeners.
     */
    private fun dispatchPostReallyStart() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("${tag}::Lifecycle::onPostReallyStart")
        }
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "$tag::Lifecycle: postReallyStart!")
        }
        if (LogModule.COMMON.isTraceEnabled()) {
            traceBegin("Lifecycle", "onPostReallyStart")
        }
        reallyStarted = true

        onPostReallyStart()

        callPostReallyStart()

        notifyPostReallyStartListeners()

        if (LogModule.COMMON.isTraceEnabled()) {
            context.endTrace(tag,"Lifecycle", "onPostReallyStart")
        }
    }

    private fun dispatchPreReallyStart() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("$tag::Lifecycle::onPreReallyStart")
        }
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "$tag::Lifecycle: preReallyStart!")
        }
        if (LogModule.COMMON.isTraceEnabled()) {
            traceBegin("Lifecycle", "onPreReallyStart")
        }
        onPreReallyStart()

        callPreReallyStart()

        if (LogModule.COMMON.isTraceEnabled()) {
            context.endTrace(tag, "Lifecycle", "onPreReallyStart")
        }

        // Re-checks the guards because the hooks above may have taken time. An early stop or a
        // stop during that time must keep the next stage from running.
        if (isStart && !reallyStarted && !checkInterceptReallyStart()) {
            dispatchReallyStart()
        }
    }

    private fun dispatchReallyStart() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("$tag::Lifecycle::onReallyStart")
        }
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "$tag::Lifecycle: reallyStart!")
        }
        if (LogModule.COMMON.isTraceEnabled()) {
            traceBegin("Lifecycle", "onReallyStart")
        }
        onReallyStart()

        callReallyStart()

        if (LogModule.COMMON.isTraceEnabled()) {
            context.endTrace(tag,"Lifecycle", "onReallyStart")
        }

        // Same re-check before the last stage. If it fails, reallyStarted stays false, so a later
        // stopEarly still dispatches.
        if (isStart && !reallyStarted && !checkInterceptPostReallyStart()) {
            dispatchPostReallyStart()
        }
    }

    private fun registerEventBus() {
        MessageCenter.getInstance().registerListener(eventListener, SwitchPageMessage::class.java)
    }

    /**
     * If the engine is ready, the chain starts on the worker. Otherwise it starts from
     * initListener.initSuccess.
     */
    private fun startEngineAsync() {
        if (ModuleInit.isNavReady()) {
            WorkerCenter.submit(startTask, 10002)
        } else {
            addInitListener(initListener)
        }
    }

    private fun unregisterEventBus() {
        MessageCenter.getInstance().unregisterListener(eventListener)
    }

    /**
     * Double-checked on this, so dispatchEarlyStop runs at most once per start cycle. Setting
     * reallyStarted afterwards makes every pending stage guard fail. If post-really-start has
     * already begun, the frame skips the early stop, and each func's stop() does its own.
     */
    private fun stopEarly(fromManual: Boolean) {
        if (reallyStarted) return
        synchronized(this) {
            if (reallyStarted) return
            dispatchEarlyStop(fromManual)
            reallyStarted = true
        }
    }

    private fun checkInterceptPostReallyStart(): Boolean {
        // Wraps the overridable hook with logging. A true result halts the chain before
        // post-really-start.
        val intercept = isInterceptPostReallyStart()
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "interceptPostReallyStart --> isInterceptPostReallyStart = $intercept")
        }

        return intercept
    }

    private fun checkInterceptPreReallyStart(): Boolean {
        // A true result halts the chain before pre-really-start. The frame then stays started with
        // reallyStarted false.
        val intercept = isInterceptPreReallyStart()
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "interceptPreReallyStart --> isInterceptPreReallyStart = $intercept")
        }

        return intercept
    }

    private fun checkInterceptReallyStart(): Boolean {
        // A true result halts the chain between pre-really-start and really-start.
        val intercept = isInterceptReallyStart()
        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "interceptReallyStart --> isInterceptReallyStart = $intercept")
        }

        return intercept
    }

    private fun notifyPostReallyStartListeners() {
        val listeners = synchronized(readyListeners) { ArrayList(readyListeners) }
        for (listener in listeners) {
            listener.onPostStart()
        }
    }

    private fun callPostReallyStart() {
        // Entries that are neither a LogicService nor a LogicFunc are skipped. Services are
        // handled before funcs, the same as in every other call* loop.
        for ((_, value) in serviceRegistry.getFuncMap()) {
            if (value is LogicService<*>) {
                value.postReallyStart()
            }
        }

        for ((_, value) in funcRegistry.getFuncMap()) {
            if (value is LogicFunc<*>) {
                value.postReallyStart()
            }
        }
    }

    private fun callPreReallyStart() {
        for ((_, value) in serviceRegistry.getFuncMap()) {
            if (value is LogicService<*>) {
                value.preReallyStart()
            }
        }

        for ((_, value) in funcRegistry.getFuncMap()) {
            if (value is LogicFunc<*>) {
                value.preReallyStart()
            }
        }
    }

    private fun callReallyStart() {
        for ((_, value) in serviceRegistry.getFuncMap()) {
            if (value is LogicService<*>) {
                value.reallyStart()
            }
        }
        for ((_, value) in funcRegistry.getFuncMap()) {
            if (value is LogicFunc<*>) {
                value.reallyStart()
            }
        }
    }

    override fun create() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("${tag}::Lifecycle::onCreate")
        }
        super.create()
    }

    override fun pause() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("${tag}::Lifecycle::onPause")
        }
        super.pause()
    }

    override fun resume() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("${tag}::Lifecycle::onResume")
        }
        super.resume()
    }

    /**
     * A frame that has not been created is created first. The SwitchPageMessage is posted even
     * when the frame is already started, and handleEvent ignores a message naming this frame, so
     * this frame does not stop itself.
     */
    override fun start() {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("${tag}::Lifecycle::onStart")
        }

        if (!isCreated) {
            create()
        }

        val message = SwitchPageMessage(this)
        MessageCenter.getInstance().post(message)

        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "$tag::Lifecycle: start --> isStart = $isStart")
        }
        if (!isStart) {
            if (LogModule.COMMON.isTraceEnabled()) {
                traceBegin("Lifecycle", "onStart")
            }
            // Cleared so that this start cycle's stages can pass their guards.
            reallyStarted = false

            registerEventBus()

            onEnter()

            handleLifecycleEvent(Lifecycle.Event.ON_START)

            // Set before startEngineAsync because every stage guard requires isStart.
            isStart = true

            if (LogModule.COMMON.isTraceEnabled()) {
                traceEnd("Lifecycle", "onStart")
            }
            startEngineAsync()
        }
    }

    /**
     * Pauses first if the frame is resumed. The early stop runs before ON_STOP, so services and
     * funcs get earlyStop(false) before their own stop. ON_STOP reaches them through the lifecycle
     * observers added in onRegisterObservers.
     */
    final override fun stop() {
        if (LogModule.COMMON.isTraceEnabled()) {
            LogModule.COMMON.writeLog("${tag}::Lifecycle::onStop")
        }
        if (isResumed) {
            pause()
        }
        if (isStart) {
            stopEarly(false)

            if (LogModule.COMMON.isInfoEnabled()) {
                LogModule.COMMON.logInfo(tag, "${tag}::Lifecycle: stopFunc!")
            }
            if (LogModule.COMMON.isTraceEnabled()) {
                traceBegin("Lifecycle", "onStop")
            }

            handleLifecycleEvent(Lifecycle.Event.ON_STOP)

            onExit()

            unregisterEventBus()

            isStart = false
            if (LogModule.COMMON.isTraceEnabled()) {
                context.endTrace(tag, "Lifecycle", "onStop")
            }
        }
    }

    /**
     * Cancels any queued startTask first. It then early-stops services and funcs before the
     * frame's own onEarlyStop, which is the reverse of the start stages, where the frame hook
     * comes first.
     */
    private fun dispatchEarlyStop(fromManual: Boolean) {
        if (LogModule.COMMON.isDebugEnabled()) {
            LogModule.COMMON.writeLog("$tag::Lifecycle::onEarlyStop")
        }

        if (LogModule.COMMON.isInfoEnabled()) {
            LogModule.COMMON.logInfo(tag, "$tag::Lifecycle: earlyStop!")
        }

        if (LogModule.COMMON.isTraceEnabled()) {
            traceBegin("Lifecycle", "onEarlyStop")
        }

        WorkerCenter.cancel(startTask)

        callEarlyStop(fromManual)

        onEarlyStop(fromManual)

        notifyEarlyStopListeners(fromManual)
        if (LogModule.COMMON.isTraceEnabled()) {
            context.endTrace(tag,"Lifecycle", "onEarlyStop")
        }
    }


    private fun callEarlyStop(fromManual: Boolean) {
        for ((_, value) in serviceRegistry.getFuncMap()) {
            if (value is LogicService<*>) {
                value.earlyStop(fromManual)
            }
        }

        for ((_, value) in funcRegistry.getFuncMap()) {
            if (value is LogicFunc<*>) {
                value.earlyStop(fromManual)
            }
        }
    }

    private fun notifyEarlyStopListeners(fromManual: Boolean) {
        val listeners = synchronized(stopListeners) {
            ArrayList(stopListeners)
        }
        for (listener in listeners) {
            listener.onStop()
        }
    }

    /**
     * Open so that subclasses can change how the engine init listener is registered.
     */
    protected open fun addInitListener(listener: InitListener) {
        AccountHelper.registerInitListener(context.getAndroidContext(), listener)
    }

    private fun handleEvent(event: Any?) {
        when (event) {
            is SwitchPageMessage -> {
                if (LogModule.COMMON.isDebugEnabled()) {
                    LogModule.COMMON.e(tag, "handleEvent::SwitchToOtherPageBean --> page = ${event.page}}")
                }
                // A switch to any other page early-stops this frame with fromManual true.
                if (event.page != this@LogicFrame) {
                    stopEarly(true)
                }
            }
        }
    }

    /**
     * Returning true stops the chain before pre-really-start.
     */
    protected open fun isInterceptPreReallyStart(): Boolean {
        return false
    }

    protected open fun isInterceptReallyStart(): Boolean {
        return false
    }

    protected open fun isInterceptPostReallyStart(): Boolean {
        return false
    }

    protected open fun onPreReallyStart() {
        //override this
    }

    protected open fun onReallyStart() {
        //override this
    }

    protected open fun onPostReallyStart() {
        //override this
    }

    /**
     * A null func is ignored. The func is stored under its own getFuncName, which is the tag
     * getFunc expects.
     */
    fun addFunc(func: LogicFunc<C>?) {
        if (func == null) {
            return
        }
        val name = func.getFuncName()
        funcRegistry.add(name, func)
    }

    /**
     * Clears both listener lists, detaches every service and func from the lifecycle, empties both
     * registries and releases the context.
     */
    override fun onClear() {
        synchronized(readyListeners) {
            readyListeners.clear()
        }
        synchronized(stopListeners) {
            stopListeners.clear()
        }
        for ((_, value) in serviceRegistry.getFuncMap()) {
            getLifecycle().removeObserver(value)
        }
        for ((_, value) in funcRegistry.getFuncMap()) {
            getLifecycle().removeObserver(value)
        }
        funcRegistry.clear()
        serviceRegistry.clear()
        context.release()
    }

    protected open fun onEarlyStop(fromManual: Boolean) {
        //override this
    }

    /**
     * A null service is ignored. The service gets the func registry before it is registered, so it
     * can look up funcs by name.
     */
    fun addService(service: LogicService<C>?) {
        if (service == null) {
            return
        }
        service.setFuncRegistry(funcRegistry)
        val name = service.getFuncName()
        serviceRegistry.add(name, service)
    }

    override fun onInitialize() {
        //override this
    }

    override fun onReset() {
        //override this
    }

    override fun onEnter() {
        //override this
    }

    override fun onExit() {
        //override this
    }

    /**
     * Adds every service, then every func, as a lifecycle observer. Their annotated lifecycle
     * methods then follow the frame's events.
     */
    override fun onRegisterObservers() {
        for ((_, value) in serviceRegistry.getFuncMap()) {
            getLifecycle().addObserver(value)
        }
        for ((_, value) in funcRegistry.getFuncMap()) {
            getLifecycle().addObserver(value)
        }
    }

    /**
     * Looks up a func by the name used in addFunc and casts it to the caller's type.
     */
    fun <T : LogicFunc<C>?> getFunc(tag: String): T? {
        return funcRegistry.find(tag) as T
    }

    fun <T : LogicService<C>?> getService(tag: String): T? {
        return serviceRegistry.find(tag) as T?
    }

    /** The frame's services by name, in the order they were added. */
    fun getServices(): Map<String, Func<C>> = serviceRegistry.getFuncMap()

    override fun getFuncName(): String {
        return "LogicFrame"
    }

}
