package com.ralmelia.net.net.event;

/**
 * A login, or the config load that stands for it when no user is saved, has ended.
 */
public class AutoLoginEvent extends ResultEvent {

    /**
     * On failure msg holds the server's message, the HTTP reason or the IO error.
     */
    public AutoLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
