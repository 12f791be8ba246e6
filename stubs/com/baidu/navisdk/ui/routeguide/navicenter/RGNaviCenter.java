// Stands in for the navigation SDK's guidance centre of a page: holds the page's bucket controller (and no map snapshot).
package com.baidu.navisdk.ui.routeguide.navicenter;

import com.baidu.navisdk.ui.routeguide.control.BucketController;

public class RGNaviCenter {
    private final BucketController bucketController = new BucketController();

    public BucketController getBucketController() {
        return bucketController;
    }

    /** Corrects a route request's extras and entry before it is sent. */
    public interface RouteAdjuster {
        void adjust(android.os.Bundle extras, int entry);

        int adjustEntry(int entry);
    }

    /** This host's guidance page installs no route adjuster. */
    public RouteAdjuster getRouteAdjuster() {
        return null;
    }

    /** This host's page takes no picture-in-picture snapshots of the map. */
    public com.baidu.navisdk.framework.interfaces.pronavi.ProNaviSnapshot getSnapshot() {
        return null;
    }
}
