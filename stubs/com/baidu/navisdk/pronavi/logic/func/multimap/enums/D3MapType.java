// Stands in for the navigation SDK's kind of 3D second map; the callers use the lane map.
package com.baidu.navisdk.pronavi.logic.func.multimap.enums;

public enum D3MapType {
    LANE
}
