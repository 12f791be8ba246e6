// Stands in for the AR SDK's scaling of a frame into its output.
package com.baidu.ar.bean;

public enum ScaleType {
    FIT_XY, CENTER_CROP, CENTER_INSIDE
}
