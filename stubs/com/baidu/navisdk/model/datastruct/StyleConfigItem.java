// Stands in for the navigation SDK's style config entry: the scale a named widget's sizes take.
package com.baidu.navisdk.model.datastruct;

public class StyleConfigItem {
    public float scale = 1f;
}
