// Stands in for the navigation SDK's HD (lane-level) guidance controller: no HD engine runs here, so it
// keeps whether the HD resources were preloaded and whether HD guidance is on, and the overheat listener
// (no device heat sensor here, so it is never told of overheating).
package com.baidu.navisdk.pronavi.hd.hdnavi;

public class HdNaviController {
    private boolean preloaded;
    private boolean inHd;

    public void preload() {
        preloaded = true;
    }

    public void onEnterHd() {
        inHd = true;
    }

    public void onExitHd() {
        inHd = false;
    }

    public void release() {
        preloaded = false;
        inHd = false;
    }

    /** Told of the device overheating while HD guidance runs. */
    public interface HdListener {
        boolean checkOverHeat();

        void onConfirmClick();

        void onOverHeat();
    }

    private HdListener listener;

    public void setListener(HdListener listener) {
        this.listener = listener;
    }
}
