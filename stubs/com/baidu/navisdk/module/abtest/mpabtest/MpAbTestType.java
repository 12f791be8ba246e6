// Stands in for the navigation SDK's list of A/B experiments the map platform runs.
package com.baidu.navisdk.module.abtest.mpabtest;

public enum MpAbTestType {
    MapDefaultState
}
