// Stands in for the behaviour-rules engine's VoiceModeEvent: a voice-related event by name.
package com.baidu.navisdk.behavrules.event;

public class VoiceModeEvent extends BRuleEvent {
    public VoiceModeEvent(String name) {
        super(name);
    }
}
