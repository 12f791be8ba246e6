package com.ralmelia.net.net.event;

/**
 * A payment has been handed on (succeed) with its order, or could not be (msg says why).
 */
public class PayEvent {

    private boolean succeed;
    private String orderNo;
    private String msg;

    /**
     * All three values are fixed here; unlike PayResultEvent, there are no setters to change them
     * later.
     */
    public PayEvent(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
