// Stands in for the navigation SDK's base of the guidance page's subviews: the page's context, its
// container, the route-guide model and the close hook a subview fills in.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;

public abstract class BaseSubView {
    protected final Context context;
    protected final ViewGroup parent;
    protected final RouteGuideModel pageModel;

    public BaseSubView(Context context, ViewGroup parent, RouteGuideModel pageModel) {
        this.context = context;
        this.parent = parent;
        this.pageModel = pageModel;
    }

    public void close() {
        onClose();
    }

    protected void onClose() {
    }
}
