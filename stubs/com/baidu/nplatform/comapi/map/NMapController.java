// Stands in for the map engine's controller of the navigation map; only its kinds of animation to a new
// map status are used here.
package com.baidu.nplatform.comapi.map;

public class NMapController {
    public enum AnimationType {
        eAnimationNone,
        eAnimationArc
    }
}
