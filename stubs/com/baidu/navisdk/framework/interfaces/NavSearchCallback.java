// Stands in for the navigation SDK's interface of a guidance view that tells which of its views
// cover the map (the car logo is kept clear of them).
package com.baidu.navisdk.framework.interfaces;

import android.view.View;

public interface NavSearchCallback {
    View[] getViews();
}
