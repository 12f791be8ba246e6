// Stands in for the map-auto licence service's listener: an error, or the licence state of each function.
package com.baidu.mapauto.auth;

import java.util.Map;

public interface ILicenseAuthListener {
    void onError(int errorCode, String msg);

    void onSuccess(Map<String, Integer> map);
}
