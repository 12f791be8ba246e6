// Stands in for the navigation SDK's listener told when a multi-map switch animation has run.
package com.baidu.navisdk.pronavi.logic.func.multimap.interfaces;

import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState;

public interface MapStateListener {
    void onAnimStart(MapState from, MapState to);

    void onAnimEnd(MapState from, MapState to);

    /** progress runs from 0 to 100. */
    void onAnimUpdate(MapState from, MapState to, float progress);
}
