// Stands in for the navigation SDK's bucket controller: the side button buckets' views it is given,
// offered as map-covering views.
package com.baidu.navisdk.ui.routeguide.control;

import android.view.View;

import com.baidu.navisdk.framework.interfaces.NavSearchCallback;

import java.util.ArrayList;
import java.util.List;

public class BucketController {
    private final List<View> views = new ArrayList<>();

    public NavSearchCallback getBoundView() {
        return () -> views.toArray(new View[0]);
    }
}
