// Stands in for the navigation SDK's handler of an HttpRequest's response.
package com.baidu.navisdk.util.http.center;

public interface ResponseHandler {
}
