// Stands in for the navigation SDK's state of a state machine (dispatched as an event, it is switched to): entered and left with the states it
// comes from and goes to, animators for the change, and the commands sent while it is current.
package com.baidu.navisdk.framework.statemachine;

import android.animation.Animator;
import android.os.Message;

import java.util.List;

public abstract class State implements StateEvent {
    State parent;

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getTag() {
        return getName();
    }

    public State getParent() {
        return parent;
    }

    public void onEnter(State fromState, State toState, StateTransitionContext context) {
    }

    public void onExit(State fromState, State toState, StateTransitionContext context) {
    }

    public List<Animator> getEnterAnimators(State fromState, State toState, long duration, StateTransitionContext context) {
        return null;
    }

    public List<Animator> getExitAnimators(State fromState, State toState, long duration, StateTransitionContext context) {
        return null;
    }

    /** A command sent while this state is current; false passes it to the parent state. */
    public boolean handleMessage(Message msg) {
        return false;
    }
}
