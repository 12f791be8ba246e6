package com.ralmelia.net.net;

/**
 * The server's answer: status 200 with data on success, else the status and a message.
 */
public class DataResponse<T> {

    /**
     * Application status from the body, not the HTTP code; failed requests carry the HTTP code or
     * -1 instead.
     */
    public static final int SUCCESS = 200;

    private int status;
    private String msg;
    private T data;

    public DataResponse() {
    }

    public DataResponse(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public boolean success() {
        return status == SUCCESS;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public DataResponse<T> setData(T data) {
        this.data = data;
        return this;
    }
}
