/*
 * Holds the remaining distance and time texts, a traffic-light number and a title for a via point,
 * writable only inside the module; hasRemainData is true only when both texts are non-empty.
 */
package com.baidu.navisdk.pronavi.data

import android.text.TextUtils

class ViaPointShowMode {
    var remainDistS: String = ""
        internal set
    var remainTimeS: String = ""
        internal set
    var trafficLight: Int = 0
        internal set
    var title: String = ""
        internal set

    fun hasRemainData(): Boolean {
        return !TextUtils.isEmpty(this.remainTimeS) && !TextUtils.isEmpty(this.remainDistS)
    }

    override fun toString(): String {
        return "ViaPointShowMode{remainDistS='" + this.remainDistS + '\''.toString() + ", remainTimeS='" + this.remainTimeS + '\''.toString() + ", trafficLight=" + this.trafficLight + ", title='" + this.title + '\''.toString() + '}'.toString()
    }
}
