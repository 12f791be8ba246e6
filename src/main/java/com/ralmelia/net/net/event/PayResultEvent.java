/*
 * Holds a success flag and a result text; each setter returns this instance, so new
 * PayResultEvent().setSuccess(true).setResult(text) builds one in a single expression.
 */
package com.ralmelia.net.net.event;

public class PayResultEvent {

    private boolean success;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public String getResult() {
        return result;
    }

    public PayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }
}
