// Stands in for the navigation SDK's request options: whether the request runs on the background worker
// (the default) or blocks the calling thread.
package com.baidu.navisdk.util.http.center;

public class HttpRequestOptions {
    public boolean isAsync = true;
}
