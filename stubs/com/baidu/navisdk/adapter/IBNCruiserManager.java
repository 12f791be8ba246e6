// Stand-in for the Baidu navigation SDK adapter's cruise manager.
package com.baidu.navisdk.adapter;

public interface IBNCruiserManager {
    boolean isCruiserStarted();

    void stopCruise();
}
