// Stands in for the navigation SDK's listener told when a guidance panel's state changes.
package com.baidu.navisdk.framework.interfaces.pronavi;

public interface ProNaviStateListener {
    void onStateChanged(int state);
}
