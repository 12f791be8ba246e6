// Stands in for the navigation SDK's multi-map type: none, one map, or the lane map beside the main one.
package com.baidu.navisdk.pronavi.logic.service.mutilmap.enums;

public enum MultiMapType {
    INVALID, ONE_MAP, LANE
}
