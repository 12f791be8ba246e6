// Stands in for the navigation SDK's parameter helper: turns a parameter list into the map HttpCenter sends.
package com.baidu.navisdk.util.http.center;

import java.util.HashMap;
import java.util.List;

public final class HttpParamsUtil {
    private HttpParamsUtil() {
    }

    public static HashMap<String, String> toMap(List<HttpParam> params) {
        HashMap<String, String> map = new HashMap<>();
        for (HttpParam param : params) {
            map.put(param.name, param.value);
        }
        return map;
    }
}
