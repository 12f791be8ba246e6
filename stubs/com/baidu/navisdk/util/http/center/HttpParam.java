// Stands in for the navigation SDK's request parameter: one name and its (already encoded) value.
package com.baidu.navisdk.util.http.center;

public class HttpParam {
    public final String name;
    public final String value;

    public HttpParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
