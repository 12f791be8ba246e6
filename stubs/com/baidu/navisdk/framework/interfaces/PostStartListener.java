// Stands in for the navigation SDK's listener told when a logic frame has really started.
package com.baidu.navisdk.framework.interfaces;

public interface PostStartListener {
    void onPostStart();
}
