package com.ralmelia.net.net;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the screen that pays and the WeChat API it registered while a payment is open.
 */
public class PayDao {

    /**
     * Created at class load, so getInstance needs no locking.
     */
    private static final PayDao instance = new PayDao();

    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return instance;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }
}
