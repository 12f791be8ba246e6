/*
 * Holds what the bluetooth indicator shows: visibility, signal text and its color, an icon value
 * and an optional icon URL. Equality and hashing cover all five fields, so two instances showing
 * the same thing compare equal.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate

data class BluetoothShowData(
    var isShowBluetooth: Boolean,
    var signalText: String,
    var signalTextColor: Int,
    var icon: Int = 0,
    var iconUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BluetoothShowData) {
            return false
        }

        if (this.isShowBluetooth != other.isShowBluetooth) {
            return false
        }

        if (this.signalText != other.signalText) {
            return false
        }

        if (this.signalTextColor != other.signalTextColor) {
            return false
        }

        if (this.icon != other.icon) {
            return false
        }

        return iconUrl == other.iconUrl
    }

    /**
     * Combines the fields in declaration order with multiplier 31, using 1 or 0 for the flag and 0
     * for a null iconUrl, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = if (isShowBluetooth) 1 else 0
        result = 31 * result + signalText.hashCode()
        result = 31 * result + signalTextColor
        result = 31 * result + icon
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RGBluetoothShowData(isShowBluetooth=" + isShowBluetooth + ", signalText=" + signalText +
                ", signalTextColor=" + signalTextColor + ", icon=" + icon + ", iconUrl=" + iconUrl + ")"
    }
}
