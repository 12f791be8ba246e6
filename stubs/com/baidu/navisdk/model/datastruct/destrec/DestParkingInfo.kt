// Stands in for the navigation SDK's parking info of the destination's lot, shown on the parking tip:
// free and total spaces, state (3 full), how a tap jumps (1 lot layer, 2 parking navigation).
package com.baidu.navisdk.model.datastruct.destrec

data class DestParkingInfo(
    var uid: String? = null,
    var jumpType: Int = 0,
    var isTesla: Boolean = false,
    var status: Int = 0,
    var emptyCount: Int = 0,
    var totalCount: Int = 0,
    var showType: Int = 0
) {
    /** A lot with spaces and no more free than it holds. */
    val isDataValid: Boolean get() = totalCount > 0 && emptyCount in 0..totalCount

    /** Where the lot comes from ("当前终点": the destination's own lot). */
    var source: String? = null

    /** Distance to the lot (m), how its exit is reached, and its floor. */
    var distance: Int = 0
    var exitType: Int = 0
    var level: Int = 0
}
