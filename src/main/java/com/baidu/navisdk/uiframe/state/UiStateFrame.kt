/*
 * Hosts a StateMachine on the main looper for a modular UI frame and lets other code reach it
 * through the StateMachineApi handler. States added with addState or addStateWithParent are also
 * indexed by tag and by class. onStart starts the machine and registers the handler; onStop
 * unregisters it, stops the machine and clears both indexes. State-change notifications and
 * animator requests are forwarded to the module group, which must be a UiStateModuleGroup, and the
 * frame's own animators come ahead of the modules' animators.
 */
package com.baidu.navisdk.uiframe.state

import android.animation.Animator
import android.os.Looper
import android.view.View
import androidx.collection.ArrayMap
import com.baidu.navisdk.apicenter.ApiHandler
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.statemachine.State
import com.baidu.navisdk.framework.statemachine.StateEvent
import com.baidu.navisdk.framework.statemachine.StateMachine
import com.baidu.navisdk.framework.statemachine.StateTransitionContext
import com.baidu.navisdk.uiframe.ModularUiFrame

open class UiStateFrame<C : StateMachineApiBase> :
    ModularUiFrame<C> {
    /**
     * Keyed by State.tag, and getStateByTag reads from here; adding another state with the same
     * tag replaces the earlier entry.
     */
    protected val statesByTag = ArrayMap<String, State>()
    /**
     * Keyed by the runtime class, so when two states share a class only the last one added is
     * kept.
     */
    protected val statesByClass = ArrayMap<Class<out State>, State>()

    protected val stateMachine: StateMachine
    /**
     * Answers the codes sent by StateMachineApiBase: 1 returns the current state, 2 looks up
     * paramA, and 3 forwards a command. Code 3 and any unknown code return null.
     */
    private val apiHandler = ApiHandler { api ->
        when (api.code) {
            1 -> {
                // getCurrentState
                return@ApiHandler ApiResult.obtain()
                    .withResult(stateMachine.currentState)
            }
            2 -> {
                // findState
                val state: State? =
                    stateMachine.findState(api["paramA"] as State?)
                return@ApiHandler ApiResult.obtain().withResult(state)
            }
            // A missing paramB or paramC falls back to -1, and a missing paramD falls back to
            // null.
            3 -> {
                // sendCommandWithArgs
                stateMachine.sendCommand(
                    api["paramA", -1],
                    api.get<Int>("paramB", -1),
                    api.get<Int>("paramC", -1),
                    api["paramD", null])
            }
        }
        null
    }

    constructor(name: String, stateContext: C, view: View?) : super(name, stateContext, view) {
        stateMachine = StateMachine(name, Looper.getMainLooper())
    }

    /**
     * Returns null, so the merged list in getStateChangingAnimators comes only from the module
     * group.
     */
    protected fun createAnimators(
        state: State?,
        dest: State,
        cur: State,
        duration: Long,
        transition: StateTransitionContext?
    ): List<Animator>? {
        return null
    }

    protected fun createStateAnimators(
        state: State?,
        dest: State,
        cur: State,
        duration: Long,
        transition: StateTransitionContext?
    ): List<Animator>? {
        return null
    }

    protected fun onStateChangePrepare(
        state: State?,
        dest: State,
        cur: State,
        transition: StateTransitionContext?
    ) {
    }

    open fun notifyStateChanging(
        state: State?,
        dest: State,
        cur: State,
        transition: StateTransitionContext?
    ) {
        // onStateChangePrepare runs before the module group is told of the change.
        onStateChangePrepare(state, dest, cur, transition)
        (moduleGroup as UiStateModuleGroup<StateMachineApiBase>).notifyStateChanging(
            state,
            dest,
            cur,
            transition
        )
    }

    open fun notifyStateChanged(
        state: State?,
        dest: State,
        cur: State,
        transition: StateTransitionContext?
    ) {
        onStateChangePrepare(state, dest, cur, transition)
        (moduleGroup as UiStateModuleGroup<StateMachineApiBase>).notifyStateChanged(
            state,
            dest,
            cur,
            transition
        )
    }

    open fun getStateChangingAnimators(
        state: State?,
        dest: State,
        cur: State,
        duration: Long,
        transition: StateTransitionContext?
    ): List<Animator>? {
        // If both sides give null, the result is null. Otherwise the frame's animators come first,
        // and a new list is made only when the frame gave none. Example: frame [a] and modules [b,
        // c] give [a, b, c].
        var animators: MutableList<Animator>? =
            createAnimators(state, dest, cur, duration, transition) as MutableList<Animator>?
        val modulesAnimators: MutableList<Animator>? =
            (moduleGroup as UiStateModuleGroup<StateMachineApiBase>).getStateChangingAnimators(
                state,
                dest,
                cur,
                duration,
                transition
            ) as MutableList<Animator>?
        if (modulesAnimators != null) {
            if (animators == null) {
                animators = ArrayList()
            }
            animators.addAll(modulesAnimators)
        }
        return animators
    }

    open fun getStateChangeAnimators(
        state: State?,
        dest: State,
        cur: State,
        duration: Long,
        transition: StateTransitionContext?
    ): List<Animator>? {
        var animators: MutableList<Animator>? =
            createStateAnimators(state, dest, cur, duration, transition) as MutableList<Animator>?
        val modulesAnimators: MutableList<Animator>? =
            (moduleGroup as UiStateModuleGroup<StateMachineApiBase>).getStateChangeAnimators(
                state,
                dest,
                cur,
                duration,
                transition
            ) as MutableList<Animator>?
        if (modulesAnimators != null) {
            if (animators == null) {
                animators = ArrayList()
            }
            animators.addAll(modulesAnimators)
        }
        return animators
    }

    override fun onStart() {
        // The machine is started before the handler is registered, so no API request reaches it
        // unstarted.
        super.onStart()
        stateMachine.start()
        stateContext.registerApi("StateMachineApi", apiHandler)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering first keeps requests from reaching the stopped machine. Because the
        // indexes are cleared, getStateByTag returns null until states are added again.
        stateContext.unregisterApi("StateMachineApi")
        stateMachine.stop()
        statesByTag.clear()
        statesByClass.clear()
    }

    fun addState(state: State) {
        statesByTag[state.tag] = state
        statesByClass[state.javaClass] = state
        stateMachine.addState(state)
    }

    /**
     * Also indexes the parent, which overwrites any entry that has the same tag or class.
     */
    fun addStateWithParent(state: State, parent: State) {
        statesByTag[state.tag] = state
        statesByClass[state.javaClass] = state
        statesByTag[parent.tag] = parent
        statesByClass[parent.javaClass] = parent
        stateMachine.addState(state, parent)
    }

    fun switchToState(state: State?) {
        stateMachine.switchTo(state)
    }

    fun dispatchState(state: State?) {
        // The argument must also be a StateEvent, or the cast throws ClassCastException; null
        // passes through unchanged.
        stateMachine.dispatch(state as StateEvent?)
    }

    fun <S : State> getStateByTag(stateTag: String): S? {
        // Unchecked cast: a state of another type fails only where the caller uses it as S.
        return statesByTag[stateTag] as S?
    }
}
