// Stands in for the navigation SDK's truck avoidance store: whether the route engine reported a truck
// restriction ahead. No route engine here, so none is reported.
package com.baidu.navisdk.module.pronavi.model;

public final class TruckAvoidanceModel {
    private static final TruckAvoidanceModel INSTANCE = new TruckAvoidanceModel();
    private boolean remainder;

    public static TruckAvoidanceModel getInstance() {
        return INSTANCE;
    }

    public boolean hasTruckAvoidanceRemainder() {
        return remainder;
    }

}
