// Stands in for the AR SDK's pixel read-back settings: whether the frame is portrait, and the
// rotation to apply to the pixels read.
package com.baidu.ar.arplay.core.pixel;

public class PixelReadParams {
    private final boolean portrait;
    private PixelRotation pixelRotate = PixelRotation.NoRotation;

    public PixelReadParams(boolean portrait) {
        this.portrait = portrait;
    }

    public boolean getIsPortrait() {
        return portrait;
    }

    public void setPixelRotate(PixelRotation rotation) {
        pixelRotate = rotation;
    }
}
