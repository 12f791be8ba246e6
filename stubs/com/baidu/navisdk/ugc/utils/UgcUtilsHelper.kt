// Stands in for the navigation SDK's UGC helper: the vehicle type the report statistics are tagged with.
package com.baidu.navisdk.ugc.utils

import com.baidu.navisdk.module.vehiclemanager.VehicleManager

object UgcUtilsHelper {
    @JvmStatic
    fun getVehicleType(): String = VehicleManager.getInstance().getVehicleType().toString()
}
