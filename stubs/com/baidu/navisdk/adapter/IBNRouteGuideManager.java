// Stand-in for the Baidu navigation SDK adapter's route-guide manager.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;

public interface IBNRouteGuideManager {
    void selectRoute(int index);

    /** The turn-by-turn page loaded in the activity: its view, or null when none is. */
    default View onCreate(Activity activity) {
        return null;
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onDestroy() {
    }
}
