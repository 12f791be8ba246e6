// Stands in for the AR SDK's mirroring of a camera frame.
package com.baidu.ar.bean;

public enum MirriorType {
    NO_MIRRIOR, VERTICAL_MIRRIOR, HORIZONTAL_MIRRIOR
}
