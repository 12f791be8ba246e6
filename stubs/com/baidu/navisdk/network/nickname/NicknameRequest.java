// Stands in for the navigation SDK's J-mode nickname check on its maker's server, which can't be
// reached here: every request fails as an unreachable server would, answered on the main thread.
package com.baidu.navisdk.network.nickname;

import android.os.Handler;
import android.os.Looper;

public final class NicknameRequest {
    private NicknameRequest() {
    }

    public static void submit(String name, NicknameCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onNetworkError);
    }
}
