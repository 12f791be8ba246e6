// Stands in for the navigation SDK's map display state of the multi-map function: 2D, 3D or split.
package com.baidu.navisdk.pronavi.logic.func.multimap.enums;

public enum MapState {
    D2, D3, SPLIT
}
