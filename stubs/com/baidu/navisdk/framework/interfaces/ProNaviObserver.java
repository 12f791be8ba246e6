// Stands in for the navigation SDK's observer of the professional guidance view.
package com.baidu.navisdk.framework.interfaces;

public interface ProNaviObserver extends NaviObserver {
}
