// Stand-in for the Baidu bike navigation SDK's engine-init listener.
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
