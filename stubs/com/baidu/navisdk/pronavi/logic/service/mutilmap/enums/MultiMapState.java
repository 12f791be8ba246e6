// Stands in for the navigation SDK's multi-map state of the guidance page: none yet, 2D, 3D or split.
package com.baidu.navisdk.pronavi.logic.service.mutilmap.enums;

public enum MultiMapState {
    INVALID, D2, D3, SPLIT
}
