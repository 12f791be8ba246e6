/*
 * Callback reporting success or failure, without any result data.
 */
package com.baidu.navisdk.util.common;

public interface ResultCallback {
    void onSuccess();
    void onFailed();
}
