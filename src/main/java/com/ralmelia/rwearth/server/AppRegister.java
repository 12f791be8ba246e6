/*
 * On every broadcast it receives, creates an IWXAPI with the "wxappId" config value from
 * CacheUtils.getLoginData() and registers the app under that id, falling back to "" when the key
 * is missing.
 */
package com.ralmelia.rwearth.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmelia.net.net.CacheUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, CacheUtils.getLoginData().getConfig("wxappId",""));
        // The id is read a second time here; both reads must yield the same value for the
        // registration to match the created API.
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId",""));

    }
}
