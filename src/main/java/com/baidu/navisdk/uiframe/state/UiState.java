/*
 * Base state of a UI state machine, tied to a UiStateFrame. Entering or exiting runs the subclass
 * hook and then notifies the frame. Transition animators are the frame's shared list followed by
 * the state's own. The state's name is registered with the frame through addPermissions once per
 * instance, on the first call to either getEnterAnimators or onEnter.
 */
package com.baidu.navisdk.uiframe.state;

import android.animation.Animator;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.framework.statemachine.StateTransitionContext;

import java.util.ArrayList;
import java.util.List;

public abstract class  UiState<C extends StateMachineApiBase, UF extends UiStateFrame<C>> extends State {
    /** 是否已把该状态的name发送到UiStateFrame,
     * 在首次获取进入动画或首次Enter该状态时发送 */
    private boolean mStateNamesSent = false;

    @NonNull
    protected final UF mFrame;
    @NonNull
    protected final C mContext;

    public UiState(@NonNull UF frame) {
        this.mFrame = frame;
        // Read from the frame only here, so the frame must be able to supply its API by the time
        // states are constructed.
        this.mContext = mFrame.getStateMachineApi();
    }

    @Override
    public void onEnter(State fromState, State toState, StateTransitionContext stateTransitionContext) {
        super.onEnter(fromState, toState, stateTransitionContext);
        if (!mStateNamesSent) {
            mFrame.addPermissions(getName());
            mStateNamesSent = true;
        }
        // The subclass hook runs before the frame is told of the change, so frame listeners see
        // the state after its own setup.
        onEnterHook(fromState, toState, stateTransitionContext);
        mFrame.notifyStateChanged(fromState, toState, this, stateTransitionContext);
    }

    @Override
    public void onExit(State fromState, State toState, StateTransitionContext stateTransitionContext) {
        super.onExit(fromState, toState, stateTransitionContext);
        // Likewise on exit, the hook runs first and notifyStateChanging comes after it.
        onExitHook(fromState, toState, stateTransitionContext);
        mFrame.notifyStateChanging(fromState, toState, this, stateTransitionContext);
    }

    protected void onEnterHook(State fromState, State toState, StateTransitionContext stateTransitionContext) {
    }

    protected void onExitHook(State fromState, State toState, StateTransitionContext stateTransitionContext) {
    }

    /**
     * getName is final and delegates here, so this value is also what the frame receives in
     * addPermissions and what toString returns.
     */
    protected abstract String getStateName();

    @Override
    public final String getName() {
        return getStateName();
    }

    @NonNull
    @Override
    public String toString() {
        return getName();
    }

    /** 获取退出当前状态 切换到 toState时, 需要执行的动画组.
     * 可以在这里加入当前状态与toState状态的公用动画 */
    @Override
    public List<Animator> getExitAnimators(State fromState, State toState, long duration, StateTransitionContext stateTransitionContext) {
        List<Animator> frameAnim = mFrame.getStateChangingAnimators(fromState, toState, this, duration, stateTransitionContext);
        List<Animator> selfAnim = createExitAnimators(fromState, toState, duration, stateTransitionContext);
        // Returns null rather than an empty list when neither side has animators. If the frame
        // gives [a] and the state gives [b], the result is [a, b], with the frame's animators
        // first.
        if (frameAnim == null && selfAnim == null) {
            return null;
        }
        List<Animator> animatorList = new ArrayList<>();
        if (frameAnim != null) animatorList.addAll(frameAnim);
        if (selfAnim != null) animatorList.addAll(selfAnim);
        return animatorList;
    }

    /** 获取当前状态退出到 toState时, 需要执行的动画组 */
    @Nullable
    protected List<Animator> createExitAnimators(State fromState, State toState, long duration, StateTransitionContext stateTransitionContext) {
        // By default the state adds no exit animators of its own.
        return null;
    }

    /** 获取fromState 切换到 当前状态时, 需要执行的动画组.
     * 可以在这里加入当前状态与fromState状态的公用动画 */
    @Override
    public List<Animator> getEnterAnimators(State fromState, State toState, long duration, StateTransitionContext stateTransitionContext) {
        // Also registers here, so the name reaches the frame even if enter animators are requested
        // before onEnter.
        if (!mStateNamesSent) {
            mFrame.addPermissions(getName());
            mStateNamesSent = true;
        }
        // Enter uses getStateChangeAnimators and exit uses getStateChangingAnimators, matching
        // notifyStateChanged and notifyStateChanging.
        List<Animator> frameAnim = mFrame.getStateChangeAnimators(fromState, toState, this, duration, stateTransitionContext);
        List<Animator> selfAnim = createEnterAnimators(fromState, toState, duration, stateTransitionContext);
        if (frameAnim == null && selfAnim == null) {
            return null;
        }
        List<Animator> animatorList = new ArrayList<>();
        if (frameAnim != null) animatorList.addAll(frameAnim);
        if (selfAnim != null) animatorList.addAll(selfAnim);
        return animatorList;
    }

    /** 获取从fromState切换到当前状态时, 需要执行的动画组 */
    @Nullable
    public List<Animator> createEnterAnimators(State fromState, State toState, long duration, StateTransitionContext stateTransitionContext) {
        return null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

}
