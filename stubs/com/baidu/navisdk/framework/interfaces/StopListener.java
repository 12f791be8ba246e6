// Stands in for the navigation SDK's listener told when a logic frame stops early.
package com.baidu.navisdk.framework.interfaces;

public interface StopListener {
    void onStop();
}
