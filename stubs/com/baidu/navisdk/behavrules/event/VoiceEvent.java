// Stands in for the behaviour-rules engine's VoiceEvent: a voice-related event by name.
package com.baidu.navisdk.behavrules.event;

public class VoiceEvent extends BRuleEvent {
    public VoiceEvent(String name) {
        super(name);
    }
}
