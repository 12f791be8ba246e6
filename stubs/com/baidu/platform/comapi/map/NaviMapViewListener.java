// Stands in for the map engine's map-view callbacks (item taps, actions, animation, render mode, size,
// tap interception).
package com.baidu.platform.comapi.map;

import com.baidu.platform.comapi.basestruct.Point;

public interface NaviMapViewListener {
    boolean onItemClick(String id, int x, int y);

    void onAction(int action, Object object);

    void onMapAnimationFinish();

    void onMapRenderModeChange(int mode);

    void resizeScreen(int width, int height);

    Point onTapInterception(Point point);
}
