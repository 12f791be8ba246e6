// Stands in for the navigation SDK's switch-route data: what the route guider reports of a route switch,
// read from the bundle the switch-route service publishes (the page's user live data).
package com.baidu.navisdk.pronavi.data;

import android.os.Bundle;

public class UserData {
    public final Bundle params;
    private String notifyText;

    private UserData(Bundle params) {
        this.params = params;
        notifyText = params.getString("notifyText");
    }

    public static UserData fromBundle(Bundle bundle) {
        return new UserData(new Bundle(bundle));
    }

    /** 1: the switch succeeded; otherwise it was asked for (by voice or a button). */
    public int getStatus() { return params.getInt("status"); }

    /** 0: a faster route; 1 and 2: other kinds of route. */
    public int getRouteType() { return params.getInt("routeType"); }

    /** 1: the answer comes from the XD voice assistant. */
    public int getResultType() { return params.getInt("resultType"); }

    public int getWeakType() { return params.getInt("weakType"); }

    public String getTtsText() { return params.getString("ttsText"); }

    public String getIconUrl() { return params.getString("iconUrl"); }

    public String getNotifyText() { return notifyText; }

    public void setNotifyText(String text) { notifyText = text; }
}
