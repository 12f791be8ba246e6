// Stands in for the AR SDK's rotation of a camera frame.
package com.baidu.ar.bean;

public enum RotationType {
    ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270
}
