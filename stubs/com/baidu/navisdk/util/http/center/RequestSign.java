// Stands in for the navigation SDK's request signer that an HttpRequest may carry.
package com.baidu.navisdk.util.http.center;

public interface RequestSign {
}
