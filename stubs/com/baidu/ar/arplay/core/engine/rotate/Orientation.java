// Stands in for the AR SDK's screen orientation of a render.
package com.baidu.ar.arplay.core.engine.rotate;

public enum Orientation {
    PORTRAIT, LANDSCAPE, LANDSCAPE_REVERSE
}
