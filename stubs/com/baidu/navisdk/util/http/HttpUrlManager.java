// Stands in for the navigation SDK's service address book: the SDK's services are not served here, so
// each named service is asked of the machine the app's backend setting (net_base_url) names, under
// navisdk/<name>; that backend answers none of them, so their callers take their failure paths.
package com.baidu.navisdk.util.http;

import com.baidu.navcore.NaviContextHolder;
import com.baidu.navisdk.embed.R;

public final class HttpUrlManager {
    private static final HttpUrlManager INSTANCE = new HttpUrlManager();

    public static HttpUrlManager getInstance() {
        return INSTANCE;
    }

    public String getUrl(String name) {
        return NaviContextHolder.getInstance().getContext().getString(R.string.net_base_url) + "navisdk/" + name;
    }
}
