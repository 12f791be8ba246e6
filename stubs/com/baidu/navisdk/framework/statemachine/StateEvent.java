// Stands in for the navigation SDK's event dispatched to a state machine (a state to go to).
package com.baidu.navisdk.framework.statemachine;

public interface StateEvent {
}
