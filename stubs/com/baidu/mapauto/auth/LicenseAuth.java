// Stands in for the map-auto licence service. There is no licence server here, so every check is
// refused: the listener gets an error and no function is licensed.
package com.baidu.mapauto.auth;

import android.content.Context;

import java.util.HashMap;

public class LicenseAuth {
    /** Error code of a refused check. */
    public static final int ERROR_REFUSED = -1;

    public void loadAuth(Context context, String token, String cuid, String secret, String service,
                         String function, int version, HashMap<String, Object> extras,
                         ILicenseAuthListener listener) {
        if (listener != null) {
            listener.onError(ERROR_REFUSED, "licence refused: no licence server");
        }
    }
}
