/*
 * Holds what the bottom status area shows: a display type, its text and an optional loading
 * callback.
 */
package com.baidu.navisdk.pronavi.data

import com.baidu.navisdk.module.pronavi.RGCallback

class BottomStatusData(
    public val showType: Int,
    public val showText: String,
    public val loadingCallback: RGCallback?
) {
    override fun toString(): String {
        return "RGBottomStatusData(showType=$showType, showText='$showText', loadingCallback=$loadingCallback)"
    }
}
