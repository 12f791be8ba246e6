// Stands in for the navigation SDK's listener of the engine's initialisation.
package com.baidu.navisdk.framework.interfaces;

public interface InitListener {
    void initStart();

    void initSuccess(boolean first);

    void initFailed(int code);
}
