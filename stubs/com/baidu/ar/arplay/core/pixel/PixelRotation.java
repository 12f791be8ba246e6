// Stands in for the AR SDK's turn and flip applied to pixels read back from a render.
package com.baidu.ar.arplay.core.pixel;

public enum PixelRotation {
    NoRotation, RotateLeft, RotateRight, Rotate180, FlipVertical, FlipHorizontal,
    RotateRightFlipVertical, RotateRightFlipHorizontal
}
