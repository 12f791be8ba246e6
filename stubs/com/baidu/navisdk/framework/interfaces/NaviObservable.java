// Stands in for the navigation SDK's guidance view that a host fragment drives: it is set up, makes
// its view, and follows the fragment's lifecycle.
package com.baidu.navisdk.framework.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public interface NaviObservable extends ComponentLifecycle {
    void initialize(Activity activity, Bundle savedInstanceState);

    View createView(Activity activity, Bundle arguments, ViewGroup container);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);
}
