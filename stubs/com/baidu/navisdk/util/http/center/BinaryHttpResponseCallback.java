// Stands in for the navigation SDK's binary response callback: the status and bytes of a finished
// request, or the failure.
package com.baidu.navisdk.util.http.center;

public interface BinaryHttpResponseCallback {
    void onSuccess(int statusCode, byte[] binaryData);

    void onFailure(int statusCode, byte[] binaryData, Throwable throwable);
}
