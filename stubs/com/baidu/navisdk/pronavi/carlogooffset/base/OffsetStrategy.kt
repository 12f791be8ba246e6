// Stands in for the navigation SDK's OffsetStrategy: how far the car logo's anchor moves on the map
// for a screen and navigation orientation.
package com.baidu.navisdk.pronavi.carlogooffset.base

import android.os.Bundle
import com.baidu.navisdk.pronavi.ui.base.UiContext

interface OffsetStrategy {
    fun getOffset(screenOrientation: Int, naviOrientation: Int, uiContext: UiContext?, bundle: Bundle?): Pair<Int, Int>

    fun getStrategyName(): String
}
