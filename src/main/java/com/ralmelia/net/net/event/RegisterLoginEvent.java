package com.ralmelia.net.net.event;

/**
 * A registration, with the login that follows it, has ended.
 */
public class RegisterLoginEvent extends ResultEvent {

    /**
     * Adds nothing to ResultEvent; the type lets subscribers single out this outcome.
     */
    public RegisterLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
