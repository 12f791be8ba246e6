// Stands in for the navigation SDK's module group that follows the frame's UI states: a state change is
// passed to the member groups that follow states too, and their animators for it are gathered (null
// when none has any).
package com.baidu.navisdk.uiframe.state;

import android.animation.Animator;

import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.framework.statemachine.StateTransitionContext;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.uiframe.UiModuleGroup;

import java.util.ArrayList;
import java.util.List;

public class UiStateModuleGroup<C> extends UiModuleGroup<C> {
    public UiStateModuleGroup(C context) {
        super(context);
    }

    private List<UiStateModuleGroup<?>> stateGroups() {
        List<UiStateModuleGroup<?>> groups = new ArrayList<>();
        for (UiModule<C> m : getModules().values()) {
            if (m instanceof UiStateModuleGroup) {
                groups.add((UiStateModuleGroup<?>) m);
            }
        }
        return groups;
    }

    public void notifyStateChanging(State from, State to, State cur, StateTransitionContext ctx) {
        for (UiStateModuleGroup<?> g : stateGroups()) {
            g.notifyStateChanging(from, to, cur, ctx);
        }
    }

    public void notifyStateChanged(State from, State to, State cur, StateTransitionContext ctx) {
        for (UiStateModuleGroup<?> g : stateGroups()) {
            g.notifyStateChanged(from, to, cur, ctx);
        }
    }

    public List<Animator> getStateChangingAnimators(State from, State to, State cur, long duration, StateTransitionContext ctx) {
        List<Animator> all = null;
        for (UiStateModuleGroup<?> g : stateGroups()) {
            List<Animator> a = g.getStateChangingAnimators(from, to, cur, duration, ctx);
            if (a != null) {
                if (all == null) {
                    all = new ArrayList<>();
                }
                all.addAll(a);
            }
        }
        return all;
    }

    public List<Animator> getStateChangeAnimators(State from, State to, State cur, long duration, StateTransitionContext ctx) {
        List<Animator> all = null;
        for (UiStateModuleGroup<?> g : stateGroups()) {
            List<Animator> a = g.getStateChangeAnimators(from, to, cur, duration, ctx);
            if (a != null) {
                if (all == null) {
                    all = new ArrayList<>();
                }
                all.addAll(a);
            }
        }
        return all;
    }
}
