// Stands in for the navigation SDK's remaining-stall (smart parking) model: what the parking server's
// "parking_info" answer says about the destination's free stalls, read from its JSON.
package com.baidu.navisdk.ui.routeguide.model

import org.json.JSONObject

class RemainStallModel {
    var state = 0
    var showType = 0
    private var supportSmartParking = false
    private var remainCount = 0
    private var stallList: MutableList<String>? = null
    private var enabled = false
    private var tesla = false

    fun parse(info: JSONObject?, isTesla: Boolean) {
        tesla = isTesla
        info ?: return
        state = info.optInt("status")
        showType = info.optInt("show_type")
        supportSmartParking = info.optInt("support_smart_parking") == 1
        remainCount = info.optInt("remain_count")
        stallList = info.optJSONArray("stall_list")?.let { arr -> MutableList(arr.length()) { arr.optString(it) } }
    }

    fun getStatus(): Int = state

    fun isSupportSmartParking(): Boolean = supportSmartParking

    fun getRemainCount(): Int = remainCount

    fun getStallList(): MutableList<String>? = stallList

    fun isTesla(): Boolean = tesla

    fun setEnabled(on: Boolean) {
        enabled = on
    }

    fun isEnabled(): Boolean = enabled

    override fun toString(): String =
        "RemainStallModel(state=$state, showType=$showType, support=$supportSmartParking, remain=$remainCount, stalls=$stallList)"

    companion object {
        const val DYNAMIC_CLOSED = 3

        fun getDynamicClosedStatus(): Int = DYNAMIC_CLOSED
    }
}
