// Stands in for the navigation SDK's car-logo offset strategy: its name and the (x, y) offset of the
// car logo for a screen and navigation orientation.
package com.baidu.navisdk.pronavi.carlogooffset.base

import android.os.Bundle
import com.baidu.navisdk.pronavi.ui.base.UiContext

interface OffsetStrategy {
    fun getStrategyName(): String

    fun getOffset(screenOrientation: Int, naviOrientation: Int, uiContext: UiContext?, bundle: Bundle?): Pair<Int, Int>
}
