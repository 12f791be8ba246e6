/*
 * Turns the screen size and the views on each side of the car logo into a left and right bound for
 * the car's offset region. updateOffset derives four margins from the screen size and cloud-config
 * ratios. updateOffsetRegion then uses the width-based margins (xLeft, xRight), or the
 * height-based ones (yLeft, yRight) when the mode is 2. It writes the results of calcLeftOffset
 * and calcRightOffset into one shared Rect, where each side's bound moves inward past visible
 * views that cross a check line. Until updateOffset has run with a real size, all margins are 0
 * and both bounds are set to 100000.
 */
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import android.graphics.Rect
import android.view.View
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.util.common.LogModule
import java.lang.ref.WeakReference

class CarLogoOffsetCalculator() {

    /**
     * Pixel margins computed in updateOffset as screen size times a cloud ratio, truncated; a side
     * is used only when its margin is above 0.
     */
    private var xLeft = 0

    private var xRight = 0

    private var yLeft = 0

    private var yRight = 0

    /**
     * Last screen size seen; updateOffset compares against it to skip recomputing the margins.
     */
    private var width = 0

    private var height = 0

    /**
     * One Rect reused for every result; only left and right are ever written, so top and bottom
     * stay at 100000, and 100000 is also written to a side whose margin is 0.
     */
    private val rect = Rect(100000, 100000, 100000, 100000)

    /**
     * Returns the live field, not a copy, so callers share the object that later updates
     * overwrite.
     */
    fun getRegion(): Rect {
        return rect
    }

    private fun hasYLeft(): Boolean {
        return yLeft > 0
    }

    private fun hasYRight(): Boolean {
        return yRight > 0
    }

    private fun hasXLeft(): Boolean {
        return xLeft > 0
    }

    private fun hasXRight(): Boolean {
        return xRight > 0
    }

    private fun calcLeftOffset(
        x: Int,
        y: Int,
        offset: Int,
        leftRegionList: ArrayList<WeakReference<View>>?
    ): Int {
        var leftRegion: Int
        if (offset == 2) {
            leftRegion = x + height / 2 - yLeft
            if (leftRegion <= 0) {
                leftRegion = 0
            }
        } else {
            leftRegion = x + width / 2 - xLeft
            if (leftRegion <= 0) {
                leftRegion = 0
            }
        }

        var iterator: MutableIterator<WeakReference<View>>
        // 找到与车标中心线相交的可见元素，取其中最大的右边界为边界
        val checkY = if (offset == 2) width / 2 else height / 2
        // The check line runs across the other axis: half the width in height mode, half the
        // height otherwise, shifted by the car's y.
        val checkPoint: Int = checkY - y
        var optimizeCheckPoint = leftRegion
        val searchRect = Rect()
        if (leftRegionList != null) {
            iterator = leftRegionList.iterator()
            while (iterator.hasNext()) {
                val searchControlWrapper = iterator.next()
                if (searchControlWrapper.get() == null) {
                    continue
                }
                val searchControl = searchControlWrapper.get()
                if (searchControl == null || !searchControl.isShown) {
                    continue
                }
                searchControl.getGlobalVisibleRect(searchRect)
                // A view counts only if the check line falls in (top, bottom]; views wholly above
                // or below it are ignored.
                if (searchRect.bottom >= checkPoint && searchRect.top < checkPoint) {
                    if (searchRect.right > optimizeCheckPoint) {
                        optimizeCheckPoint = searchRect.right
                    }
                }
            }
        }

        if (optimizeCheckPoint < leftRegion) {
            optimizeCheckPoint = leftRegion
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e("CarLogoOffsetRegion", "calcLeftOffsetRegion diff: " + leftRegion + ", " + optimizeCheckPoint)
        }

        // Never negative, since optimizeCheckPoint starts at leftRegion and only grows; 0 means
        // that no crossing view reached past the base edge.
        val diff = optimizeCheckPoint - leftRegion

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("CarLogoOffsetRegion", "calcLeftOffsetRegion diff: $diff")
        }
        // The result drops the half-screen term, so it is x less the margin pushed right by diff;
        // it is not clamped and can be negative, as in the example above.
        leftRegion = x - (if (offset == 2) yLeft else xLeft) + diff
        return leftRegion
    }

    /**
     * Mirrors calcLeftOffset: the base edge is x plus half the screen plus the margin, capped at
     * the screen extent, and crossing views pull it left by how far their left edges reach inside
     * it. Example, width mode, width 1080, xRight 200, x 0: base 740; a crossing view with left
     * edge 700 gives diff 40 and a result of 0 + 200 - 40 = 160.
     */
    private fun calcRightOffset(
        x: Int,
        y: Int,
        offset: Int,
        rightRegionList: ArrayList<WeakReference<View>>?
    ): Int {
        var rightRegion: Int

        // In height mode the cap is the screen height, otherwise the screen width.
        if (offset == 2) {
            rightRegion = x + height / 2 + yRight
            if (rightRegion > height) {
                rightRegion = height
            }
        } else {
            rightRegion = x + width / 2 + xRight
            if (rightRegion > width) {
                rightRegion = width
            }
        }

        var iterator: MutableIterator<WeakReference<View>>
        // 找到与车标中心线相交的可见元素，取其中最小的左边界为边界
        val checkY = if (offset == 2) width / 2 else height / 2
        val checkPoint: Int = checkY - y
        var optimizeCheckPoint = rightRegion
        val searchRect = Rect()
        if (rightRegionList != null) {
            iterator = rightRegionList.iterator()
            while (iterator.hasNext()) {
                val searchControlWrapper = iterator.next()
                if (searchControlWrapper.get() == null) {
                    continue
                }
                val searchControl = searchControlWrapper.get()
                if (searchControl == null || !searchControl.isShown) {
                    continue
                }
                searchControl.getGlobalVisibleRect(searchRect)
                // Keeps the smallest left edge among shown views that cross the check line.
                if (searchRect.bottom >= checkPoint && searchRect.top < checkPoint) {
                    if (searchRect.left < optimizeCheckPoint) {
                        optimizeCheckPoint = searchRect.left
                    }
                }
            }
        }

        if (optimizeCheckPoint > rightRegion) {
            optimizeCheckPoint = rightRegion
        }

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e("CarLogoOffsetRegion", "calcRightOffsetRegion diff: " + rightRegion + ", " + optimizeCheckPoint)
        }

        // Never negative, since optimizeCheckPoint starts at rightRegion and only shrinks.
        val diff = rightRegion - optimizeCheckPoint

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("CarLogoOffsetRegion", "calcRightOffsetRegion diff: $diff")
        }
        rightRegion = x + (if (offset == 2) yRight else xRight) - diff
        return rightRegion
    }

    fun updateOffsetRegion(
        x: Float,
        y: Float,
        offset: Int,
        leftRegionList: ArrayList<WeakReference<View>>,
        rightRegionList: ArrayList<WeakReference<View>>
    ) {
        // offset 为 2 时按高度方向的偏移计算，否则按宽度方向
        val isLeftEnable = (if (offset == 2) hasYLeft() else hasXLeft())
        // A side whose margin is 0 or less is skipped and gets 100000 instead of a computed bound.
        val isRightEnable = (if (offset == 2) hasYRight() else hasXRight())

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    "CarLogoOffsetRegion",
                    "updateOffsetRegion1234567: " + x + ", " + y + ", " + offset + ", " + isLeftEnable + ", " + isRightEnable
                )
        }

        // Writes into the shared Rect, so getRegion and isSameRegion see the new values
        // immediately.
        val rect = getRegion()

        // x and y are truncated toward zero by toInt before use.
        rect.left =
            if (isLeftEnable) calcLeftOffset(x.toInt(), y.toInt(), offset, leftRegionList) else 100000
        rect.right =
            if (isRightEnable) calcRightOffset(x.toInt(), y.toInt(), offset, rightRegionList) else 100000

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("CarLogoOffsetRegion", "updateOffsetRegion1234567 end: " + getRegion())
        }
    }

    /**
     * Compares only left and right, the only fields updateOffsetRegion writes; a null region
     * counts as different.
     */
    fun isSameRegion(region: Rect?): Boolean {
        if (region == null) {
            return false
        }

        if (getRegion().left == region.left && getRegion().right == region.right) {
            return true
        }
        return false
    }

    fun updateOffset(screenWidth: Int, screenHeight: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    "CarLogoOffsetRegion",
                    "updateOffset: " + screenWidth + ", " + screenHeight
                )
        }

        // An unchanged size returns early, so the cloud ratios are read again only when the size
        // changes.
        if (width == screenWidth && height == screenHeight) {
            return
        }

        // 更新最新的width,height
        width = screenWidth
        height = screenHeight

        // 按宽度计算
        val cloudConfig = CloudConfigManager.getInstance().carLogoOffsetConfig
        // Example: width 1080 and an xLeftRatio of 0.2 give an xLeft of 216, the product being
        // truncated by toInt.
        xLeft = (cloudConfig.xLeftRatio * width.toDouble()).toInt()
        xRight = (width.toDouble() * cloudConfig.xRightRatio).toInt()

        // 按高度计算
        yLeft = (cloudConfig.yLeftRatio * height.toDouble()).toInt()
        yRight = (height.toDouble() * cloudConfig.yRightRatio).toInt()

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV
                .e(
                    "CarLogoOffsetRegion",
                    "updateOffsetRegion1234567 updateOffset: " + xLeft + ", " + xRight + ", " + yLeft + ", " + yRight
                )
        }
    }
}
