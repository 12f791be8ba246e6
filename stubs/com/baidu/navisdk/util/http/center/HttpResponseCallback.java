// Stands in for the navigation SDK's text response callback: the status and body of a finished request,
// or the failure.
package com.baidu.navisdk.util.http.center;

public interface HttpResponseCallback {
    void onSuccess(int statusCode, String responseString);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
