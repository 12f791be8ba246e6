// Stands in for the navigation SDK's bucket controller: the side button buckets' views offered as
// map-covering views; no bucket hands it any here.
package com.baidu.navisdk.ui.routeguide.control;

import android.view.View;

import com.baidu.navisdk.framework.interfaces.NavSearchCallback;

public class BucketController {
    public NavSearchCallback getBoundView() {
        return () -> new View[0];
    }
}
