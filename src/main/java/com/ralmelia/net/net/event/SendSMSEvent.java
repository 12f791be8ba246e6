package com.ralmelia.net.net.event;

/**
 * A request for an SMS code has ended.
 */
public class SendSMSEvent extends ResultEvent {

    /**
     * A distinct type only, so a subscriber can receive SMS outcomes by themselves.
     */
    public SendSMSEvent(boolean success, String msg) {
        super(success, msg);
    }
}
