// Stand-in for the Baidu bike navigation SDK's route-plan errors: a missing node, or start and end
// at the same point.
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    PARAM_ERROR, DISTANCE_TOO_SHORT
}
