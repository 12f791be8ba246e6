// Stands in for the navigation SDK's state machine: states (with parents) it switches between on its
// looper, leaving the current state before entering the next, and commands handed to the current
// state and then up its parents.
package com.baidu.navisdk.framework.statemachine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class StateMachine {
    private final String name;
    private final Handler handler;
    private final List<State> states = new ArrayList<>();
    private State currentState;
    private boolean started;

    public StateMachine(String name, Looper looper) {
        this.name = name;
        this.handler = new Handler(looper);
    }

    public String getName() {
        return name;
    }

    public void start() {
        started = true;
        if (currentState == null && initialState != null) {
            switchTo(initialState);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void addState(State state) {
        addState(state, null);
    }

    public void addState(State state, State parent) {
        if (parent != null && !states.contains(parent)) {
            states.add(parent);
        }
        state.parent = parent;
        if (!states.contains(state)) {
            states.add(state);
        }
    }

    public State getCurrentState() {
        return currentState;
    }

    /** The added state of the same class as the one given, or null. */
    public State findState(State state) {
        if (state == null) {
            return null;
        }
        for (State s : states) {
            if (s.getClass() == state.getClass()) {
                return s;
            }
        }
        return null;
    }

    public void switchTo(State state) {
        switchTo(state, null);
    }

    public void switchTo(State state, StateTransitionContext context) {
        run(() -> {
            State to = findState(state);
            if (!started || to == null || to == currentState) {
                return;
            }
            State from = currentState;
            if (from != null) {
                from.onExit(from, to, context);
            }
            currentState = to;
            to.onEnter(from, to, context);
        });
    }

    /** An event that is a state switches to it. */
    public void dispatch(StateEvent event) {
        if (event instanceof State) {
            switchTo((State) event);
        }
    }

    public void sendCommand(int command, int arg1, int arg2, StateTransitionContext context) {
        run(() -> {
            Message msg = Message.obtain(null, command, arg1, arg2, context);
            for (State s = currentState; s != null; s = s.parent) {
                if (s.handleMessage(msg)) {
                    break;
                }
            }
        });
    }

    private void run(Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    private State initialState;

    /** The state the machine enters when it starts without one. */
    public void setInitialState(State state) {
        initialState = state;
    }
}
