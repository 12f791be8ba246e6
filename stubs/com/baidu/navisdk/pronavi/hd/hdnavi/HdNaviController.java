// Stands in for the navigation SDK's HD (lane-level) guidance controller: no HD engine runs here, so it
// keeps whether the HD resources were preloaded and whether HD guidance is on.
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
}
