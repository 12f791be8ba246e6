// Stands in for the AR SDK's way of filling the output surface with a frame.
package com.baidu.ar.arplay.core.renderer;

public enum OutputFillMode {
    KeepRatioFill, KeepRatioCrop
}
