/*
 * Tracks the route-demo speed and the running state, and forwards speed, pause and resume commands
 * to the BNRouteGuider singleton. The local fields only mirror what was last sent: reset restores
 * the defaults (speed 1, running) without telling the guider.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pronavi.base.BaseViewModel;
import com.baidu.navisdk.ui.util.ClickUtil;

public final class RouteDemoViewModel extends BaseViewModel {

    private int routeDemoSpeed = 1;

    // 路线演示是否运行中
    private boolean running = true;

    /**
     * The guider is called first and the cached speed is updated afterwards, so getRouteDemoSpeed
     * reports the last value passed here.
     */
    public final void setRouteDemoSpeed2(int speed) {
        BNRouteGuider.getInstance().setRouteDemoSpeed(speed);
        routeDemoSpeed = speed;
    }

    public final int getRouteDemoSpeed() {
        return this.routeDemoSpeed;
    }

    public final boolean isRunning() {
        return this.running;
    }

    /**
     * A rapid repeat tap returns false and changes nothing. Otherwise a running demo is paused, or
     * a paused one resumed, and then the flag flips and the method returns true. For example,
     * running true leads to pauseRouteGuide, running becomes false, and the call returns true.
     */
    public final boolean toggleRunning() {
        if (ClickUtil.isFastClick()) {
            return false;
        }
        if (this.running) {
            BNRouteGuider.getInstance().pauseRouteGuide();
        } else {
            BNRouteGuider.getInstance().resumeRouteGuide();
        }
        this.setRunning(!this.running);
        return true;
    }

    /**
     * Only the local fields change here. If the guider is paused when this is called, isRunning
     * still reports true.
     */
    public final void reset() {
        running = true;
        routeDemoSpeed = 1;
    }

    public final void setRunning(boolean bl) {
        this.running = bl;
    }
}
