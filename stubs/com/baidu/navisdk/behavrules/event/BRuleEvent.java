// Stands in for the behaviour-rules engine's event: a named happening that scenes can be triggered by.
package com.baidu.navisdk.behavrules.event;

public class BRuleEvent {
    private final String name;

    public BRuleEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
