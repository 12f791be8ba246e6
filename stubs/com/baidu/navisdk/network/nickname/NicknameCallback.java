// Stands in for the navigation SDK's answer to a J-mode nickname check: the three outcomes of the request.
package com.baidu.navisdk.network.nickname;

public interface NicknameCallback {
    void onNetworkError();

    void onSuccess();

    void onInvalidName();
}
