// Stands in for the navigation SDK's lifecycle of a page component, following its activity's.
package com.baidu.navisdk.framework.interfaces;

public interface ComponentLifecycle {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
