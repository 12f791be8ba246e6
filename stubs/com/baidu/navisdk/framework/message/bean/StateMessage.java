// Stands in for the navigation SDK's message that a navigation state began.
package com.baidu.navisdk.framework.message.bean;

public class StateMessage {
    public enum State {
        START
    }

    public final State state;

    public StateMessage(State state) {
        this.state = state;
    }
}
