// Stand-in for the Baidu walk navigation SDK's engine-init listener.
package com.baidu.mapapi.walknavi.adapter;

public interface IWEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
