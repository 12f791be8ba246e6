package com.ralmelia.net.net.event;

/**
 * Outcome of a request posted on EventBus: whether it succeeded and the server's message.
 */
public class ResultEvent {

    private boolean success;
    private String msg;

    /**
     * Both values are kept as given, a null msg included, and never change.
     */
    public ResultEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
