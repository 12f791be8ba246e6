// Stands in for the navigation SDK's parameters of a guidance run handed to its logic context.
package com.baidu.navisdk.module.pronavi.model;

import android.os.Bundle;

public class RGModel {
    public final Bundle params = new Bundle();

    /** The vehicle of this run ("vehicle_type": 2 motorcycle, 3 truck, else a car). */
    public int getVehicleType() {
        return params.getInt("vehicle_type", 1);
    }

    /** Whether the run's car is a new-energy one ("new_energy"). */
    public boolean isNewEnergy() {
        return params.getBoolean("new_energy", false);
    }
}
