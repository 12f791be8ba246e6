// Stands in for the navigation SDK's TextStyleApplier: keeps the views a widget styles and asks the
// style holder to restyle a widget group.
package com.baidu.navisdk.pronavi.style.widget;

import android.view.View;

import com.baidu.navisdk.pronavi.style.RGStyleHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class TextStyleApplier {
    protected final List<View> styleViews = new ArrayList<>();

    public void addStyleView(View view) {
        if (view != null && !styleViews.contains(view)) {
            styleViews.add(view);
        }
    }

    /** Tells every widget registered under this group name that its style changed. */
    public void updateStyle(String groupName) {
        RGStyleHolder.notifyStyleChanged(groupName);
    }

    public abstract void onStyleChanged(String propertyName);
}
