/*
 * Holds one electricity option: its display name, its type code and a mutable selection flag.
 * Equality, hashing and text output all use the same three fields, isCheck included.
 */
package com.baidu.navisdk.ui.chargelist.data.beans

data class ElectricityData(val electricityName: String, val electricityType: Int, var isCheck: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElectricityData) {
            return false
        }
        // Because isCheck is a var and takes part in equality, toggling it after the object is put
        // in a hash-based set or map makes that entry unreachable.
        return this.electricityName == other.electricityName && this.electricityType == other.electricityType && this.isCheck == other.isCheck
    }

    override fun hashCode(): Int {
        var result = electricityName.hashCode()
        result = 31 * result + electricityType
        // For a checked item of type 2, the result is 31 * (31 * name hash + 2) + 1.
        result = 31 * result + (if (isCheck) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ElectricityData(electricityName=$electricityName, electricityType=$electricityType, isCheck=$isCheck)"
    }
}
