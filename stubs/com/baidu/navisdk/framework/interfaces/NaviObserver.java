// Stands in for the navigation SDK's observer of a guidance view's events.
package com.baidu.navisdk.framework.interfaces;

public interface NaviObserver {
    void onEvent();
}
