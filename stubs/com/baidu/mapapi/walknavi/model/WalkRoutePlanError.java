// Stand-in for the Baidu walk navigation SDK's route-plan errors: a missing node, or start and end
// at the same point.
package com.baidu.mapapi.walknavi.model;

public enum WalkRoutePlanError {
    PARAM_ERROR, DISTANCE_TOO_SHORT
}
