/*
 * Coordinates one navigation page: a single logic frame plus a stack of UI frames whose head is
 * the frame on screen. onCreate builds the logic frame before the UI frame so the UI side can
 * reach it, and the first UI frame becomes the stack's only entry; its create() waits until
 * onCreateView. Lifecycle calls go to the frames first and then to the logic frame: start and
 * resume reach only the head, while stop, pause and destroy reach every stacked frame, since main
 * frames that were switched away from stay in the stack. switchUiFrame pushes a frame on top and
 * switchMainUiFrame unwinds back to a main frame; both run the same hide/show hook order and hand
 * parameters to the incoming frame.
 */
package com.baidu.navisdk.pronavi.page

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.framework.interfaces.PageLifecycle
import com.baidu.navisdk.logicframe.LogicContext
import com.baidu.navisdk.logicframe.LogicFrame
import com.baidu.navisdk.pageframe.ui.PageHost
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.uiframe.framework.BaseFrame
import com.baidu.navisdk.util.common.LogModule

/**
 * 基础导航页面协调者
 *
 * 一个页面持有一个Ui协调器 + 一个逻辑协调器
 *
 * @see PageLifecycle
 * @see BaseUiFrame
 * @see LogicFrame
 */
abstract class BaseNaviPage<U : BaseUiFrame<*>, L : LogicFrame<*>> : PageLifecycle {

    // 页面的ui协调器
    private var uiFrame: U? = null

    // 页面的逻辑协调器，一个页面只有一个
    private var logicFrame: L? = null

    // 页面所在的Activity
    private var activity: Activity? = null

    // Frame 栈，栈顶为当前展示的ui frame
    private val frameStack: Lazy<ArrayDeque<BaseUiFrame<*>>> = lazy { ArrayDeque<BaseUiFrame<*>>(4) }

    override fun onCreate(context: Context?, bundle: Bundle?) {
        // The context must be a non-null Activity; the cast throws otherwise.
        this.activity = context as Activity
        // 创建逻辑协调器
        logicFrame = createLogicFrame()
        // The logic frame is created first because subclasses pass it into the UI frame they build
        // next; a null from createLogicFrame makes this line throw.
        logicFrame!!.create()
        // 创建ui协调器
        uiFrame = createUiFrame()
        // 将ui协调器加入栈
        if (uiFrame != null) {
            // The stack is empty at this point, so the initial UI frame becomes its head and only
            // entry.
            getFrameStack().add(uiFrame!!)
        }
    }

    override fun onCreateView(activity: Activity?, bundle: Bundle?, view: View?): View? {
        // The initial UI frame is created here rather than in onCreate; frames pushed later are
        // created by switchUiFrame instead. No view is returned.
        uiFrame!!.create()

        return null
    }
    override fun onStart() {
        // Only the head starts and resumes; frames below it stay stopped and paused until a switch
        // brings them back.
        getFrameStack().firstOrNull()?.start()
        logicFrame?.start()
    }

    override fun onStop() {
        // Every stacked frame is stopped, including ones a switch has already stopped, and then
        // the logic frame.
        for (frame in getFrameStack()) {
            frame.stop()
        }
        if (logicFrame != null) {
            logicFrame!!.stop()
        }
    }

    override fun onResume() {
        getFrameStack().firstOrNull()?.resume()
        logicFrame?.resume()
    }

    override fun onPause() {
        val i = getFrameStack().iterator()
        while (i.hasNext()) {
            i.next().pause()
        }
        if (logicFrame != null) {
            logicFrame!!.pause()
        }
    }

    override fun onDestroy() {
        // Every stacked frame is destroyed before the logic frame; the stack itself is not
        // cleared.
        val i = getFrameStack().iterator()
        while (i.hasNext()) {
            i.next().destroy()
        }
        if (logicFrame != null) {
            logicFrame!!.destroy()
        }
    }
    fun dispatchConfigurationChanged(newConfig: Configuration?, rootView: ViewGroup) {
            // The head applies the new configuration to the root view; every other stacked frame
            // is told it is hidden, with no target frame, and then receives the configuration.
            val currentFrame = getFrameStack().firstOrNull()
            currentFrame?.let {
                it.applyConfiguration(newConfig, rootView)
            }
            notifyInactiveFrames(newConfig)
    }
    private fun notifyInactiveFrames(newConfig: Configuration?) {
        val currentFrame = getFrameStack().firstOrNull()
        for (frame in getFrameStack()) {
            if (currentFrame != frame) {
                frame.onHide4SwitchUiFrame(null)
                frame.onConfigurationChange(newConfig)
            }
        }
    }

    fun getActivity(): Activity? {
        return activity
    }

    open fun getRawLogicFrame(): LogicContext? {
       return logicFrame?.context

    }
    fun getLogicFrame(): L? {
        return logicFrame

    }
    open fun getRawUiFrame(): BaseFrame? {
       // Returns the state context of the frame built in onCreate, not of the current head.
       return uiFrame?.stateContext
    }

    fun getUiFrame(): U? {
        return uiFrame
    }

    protected fun getFrameStack(): ArrayDeque<BaseUiFrame<*>> {
        return frameStack.value
    }

    open fun isUiFrameActive(): Boolean {
        // False when the stack is empty.
        return getFrameStack().firstOrNull()?.isActive() ?: false
    }
    protected fun isShowingUiFrame(name: String): Boolean {
        val curFrame = getFrameStack().firstOrNull()
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "isCurShowedUiFrame: " + name + ", " + curFrame?.frameName)
        }
        // Compares the head's frameName with the given name; an empty stack gives false.
        return if (curFrame == null) false else curFrame.frameName == name
    }
    /**
     * 切换回主ui frame
     *
     * 移除栈顶，栈中第一个主frame成为前台，其余非主frame销毁
     */
    protected fun switchMainUiFrame() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "switchMainUiFrame: ")
        }
        // A head that reports isCanSwitch is already a main frame, so nothing changes. The stack
        // must not be empty, since removeFirst throws on an empty deque.
        val currentRgFrame = getFrameStack().firstOrNull()
        if (currentRgFrame != null && currentRgFrame.isCanSwitch()) {
            return
        }
        var lastForegroundRgFrame: BaseUiFrame<*>? = null
        // The head is popped and the first remaining main frame, if any, becomes the target.
        getFrameStack().removeFirst()
        val iterator = getFrameStack().iterator()
        while (iterator.hasNext()) {
            val rgFrame = iterator.next()
            if (rgFrame.isCanSwitch()) {
                lastForegroundRgFrame = rgFrame
                break
            }
        }
        // Hook order: both before-hooks, the old frame hidden and paused, the target shown,
        // started and resumed, params handed over, then the old frame stopped, after-hidden and
        // destroyed, and last the target's after-show hook.
        currentRgFrame?.onHideBefore4SwitchUiFrame(lastForegroundRgFrame)
        lastForegroundRgFrame?.onShowBefore4SwitchUiFrame(currentRgFrame)
        currentRgFrame?.onHide4SwitchUiFrame(lastForegroundRgFrame)
        currentRgFrame?.pause()
        lastForegroundRgFrame?.onShow4SwitchUiFrame(currentRgFrame)
        lastForegroundRgFrame?.start()
        lastForegroundRgFrame?.resume()
        transferSavedParams(currentRgFrame, lastForegroundRgFrame)
        currentRgFrame?.stop()
        currentRgFrame?.onHideAfter4SwitchUiFrame(lastForegroundRgFrame)
        currentRgFrame?.destroy()
        lastForegroundRgFrame?.onShowAfter4SwitchUiFrame(currentRgFrame)

        // Non-main frames left below are destroyed, and the stack is rebuilt holding only the
        // target. Example: [outer, car(main)] pops outer, shows car, destroys outer and ends as
        // [car]; with no main frame below, the stack ends empty.
        for (ruc in getFrameStack()) {
            if (!ruc.isCanSwitch()) {
                ruc.destroy()
            }
        }
        getFrameStack().clear()
        if (lastForegroundRgFrame != null) {
            getFrameStack().add(lastForegroundRgFrame)
        }
    }

    /**
     * 将新ui frame入栈并展示，原栈顶不是主frame时销毁并出栈
     */
    protected fun switchUiFrame(position: Int, newUiFrame: BaseUiFrame<*>) {
        val oldRgFrame = getFrameStack().firstOrNull()
        if (oldRgFrame != null) {
            oldRgFrame.onHideBefore4SwitchUiFrame(newUiFrame)
        }
        newUiFrame.onShowBefore4SwitchUiFrame(oldRgFrame)
        if (oldRgFrame != null) {
            oldRgFrame.onHide4SwitchUiFrame(newUiFrame)
            oldRgFrame.pause()
        }
        newUiFrame.onShow4SwitchUiFrame(oldRgFrame)
        newUiFrame.create()
        newUiFrame.start()
        newUiFrame.resume()
        // The new frame goes on top only after it is resumed, so it is already the head when
        // params are transferred.
        getFrameStack().addFirst(newUiFrame)

        transferSavedParams(oldRgFrame, newUiFrame)

        if (oldRgFrame != null) {
            oldRgFrame.stop()
            oldRgFrame.onHideAfter4SwitchUiFrame(newUiFrame)
            // A main old frame stays below the new one, stopped and paused, for switchMainUiFrame
            // to return to; any other old frame is destroyed and removed.
            if (!oldRgFrame.isCanSwitch()) {
                oldRgFrame.destroy()
                getFrameStack().remove(oldRgFrame)
            }
        }
        newUiFrame.onShowAfter4SwitchUiFrame(oldRgFrame)
    }

    private fun transferSavedParams(from: BaseUiFrame<*>?, to: BaseUiFrame<*>?) {
        if (to == null) {
            return
        }

        // Diff mode needs a source frame and a target that asks for it; otherwise the target
        // receives all its own params as changed and a null resume map.
        if (from != null && to.needDiffParams()) {
            val oldParams = from.getParams()
            val newParams = to.getParams()
            val curChangedBundle = HashMap<String, Any>(8, 1.0f)
            var curResumeBundle: HashMap<String, Any>? = null
            if (!oldParams.isEmpty()) {
                // The resume map starts as a copy of the old params and stays null when they are
                // empty.
                curResumeBundle = HashMap(oldParams)
            }

            // New keys that are missing from the old params or have a different value go to the
            // changed map and leave the resume map; equal values stay only in resume, and old-only
            // keys remain there too. Example: old {a=1,b=2} and new {a=1,b=3,c=4} give changed
            // {b=3,c=4} and resume {a=1}.
            for ((key, value) in newParams) {
                if (curResumeBundle != null && curResumeBundle.containsKey(key)) {
                    if (curResumeBundle[key] != value) {
                        curChangedBundle[key] = value
                        curResumeBundle.remove(key)
                    }
                } else {
                    curChangedBundle[key] = value
                }
            }

            to.onParamsChanged(curChangedBundle, curResumeBundle)
        } else {
            to.onParamsChanged(to.getParams(), null)
        }
    }

    fun setRGUiVisible(isVisible: Boolean) {
        val iterator = getFrameStack().iterator()
        while (iterator.hasNext()) {
            val rgUiFrame = iterator.next()
            // Visibility reaches every stacked RGUiFrame, not only the head; frames of other types
            // are skipped.
            if (rgUiFrame is RGUiFrame<*>) {
                rgUiFrame.setUiVisible(isVisible)
            }
        }
    }

    /**
     * 创建逻辑协调器
     */
    protected abstract fun createLogicFrame(): L?

    /**
     * 创建ui协调器
     */
    protected abstract fun createUiFrame(): U?

    companion object {
        private const val TAG = "AbsBNPage"
    }
}
