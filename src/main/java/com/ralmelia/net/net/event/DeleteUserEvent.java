package com.ralmelia.net.net.event;

/**
 * An account deletion has ended.
 */
public class DeleteUserEvent extends ResultEvent {

    /**
     * Adds nothing to ResultEvent; the type alone lets subscribers single out deletions.
     */
    public DeleteUserEvent(boolean success, String msg) {
        super(success, msg);
    }
}
