// Stands in for the navigation SDK's way of encoding request parameters; JAVA: java.net.URLEncoder.
package com.baidu.navisdk.util.http.center;

public enum EncodeType {
    JAVA
}
