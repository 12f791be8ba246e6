/*
 * Adapts map-view callbacks so that clicks on map items go to RouteClickManager along with the
 * caller's route-click listener. The animation, action, render-mode and resize callbacks have
 * empty bodies.
 */
package com.baidu.navisdk.adapter.impl;

import com.baidu.navisdk.adapter.IBNMiniMapViewManager;
import com.baidu.navisdk.RouteClickManager;
import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.map.NaviMapViewListener;

public class NaviMapViewListenerImpl implements NaviMapViewListener {

    private IBNMiniMapViewManager.IRouteClickedListener mRouteClickedListener;

    @Override
    public boolean onItemClick(String id, int x, int y) {
        // The id and coordinates go to the manager together with the listener held at click time,
        // which stays null until setRouteClickedListener is called. The manager's boolean is
        // returned as is.
        return RouteClickManager.getInstance().handleItemClick(id,x,y,mRouteClickedListener);
    }

    @Override
    public void onAction(int action, Object object) {

    }

    @Override
    public void onMapAnimationFinish() {

    }

    @Override
    public void onMapRenderModeChange(int mode) {

    }

    @Override
    public void resizeScreen(int width, int height) {

    }

    @Override
    public Point onTapInterception(Point point) {
        // Returns null for every tap without reading the point.
        return null;
    }

    /**
     * Replaces any earlier listener; only later item clicks see the new one.
     */
    public void setRouteClickedListener(IBNMiniMapViewManager.IRouteClickedListener mRouteClickedListener) {
        this.mRouteClickedListener = mRouteClickedListener;
    }
}
