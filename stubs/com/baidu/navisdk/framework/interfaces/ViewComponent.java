// Stands in for the navigation SDK's page component that builds its view in an activity and follows configuration changes.
package com.baidu.navisdk.framework.interfaces;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface ViewComponent {
    View createView(Activity activity, Bundle bundle, View rootView);

    void onConfigurationChanged(Configuration newConfig);
}
