package com.ralmelia.net.net.event;

/**
 * The server's config has been loaded; tells whether registration needs an SMS code.
 */
public class ConfigEvent {

    /**
     * Set only by the constructor and never changed, so one event carries one answer.
     */
    private boolean needVerificationCode;

    public ConfigEvent(boolean needVerificationCode) {
        this.needVerificationCode = needVerificationCode;
    }

    public boolean isNeedVerificationCode() {
        return needVerificationCode;
    }
}
