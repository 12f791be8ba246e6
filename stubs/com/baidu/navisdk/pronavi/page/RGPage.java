// Stands in for the navigation SDK's guidance page interface: what the SDK host tells a guidance page
// besides its lifecycle.
package com.baidu.navisdk.pronavi.page;

import com.baidu.navisdk.comapi.base.BNObservable;

public interface RGPage {
    /** An event pushed to the page during guidance. */
    void dispatchEvent(String event);

    void update(BNObservable observable, int type, int arg, Object data);

    void onForeground();

    void onBackground();
}
