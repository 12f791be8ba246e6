/*
 * In-car lane line view: it changes the shape, icon sizes, spacing and divider of
 * RG3DLaneLineView. Each size getter maps an image status to a dimension, with every unmatched
 * status falling back to the smallest.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * @描述 车机车道线
 *
 */
class RGICarLaneLineView(context: Context) : RG3DLaneLineView(context) {

    init {
        TAG = "RGICarLaneLineView"
        // Corner radius of the clip shape; it must be set before buildClipPath runs.
        radius = ViewUtil.getDimension(R.dimen.nsdk_rg_icar_lane_radius_size).toFloat()
    }

    /**
     * Keeps the top corners square and rounds the bottom two. The path starts at the origin after
     * reset. With width 100, height 40 and radius 8, it goes to (100,0), then down to (100,32),
     * arcs to (92,40), goes left to (8,40), arcs up to (0,32) and ends at (0,0).
     */
    override fun buildClipPath(width: Float, height: Float) {
        clipPath.reset()
        clipPath.lineTo(width, 0f)
        clipPath.lineTo(width, height - radius)
        // Arcs are given as a 2×radius box in the corner; the 0° start with a 90° sweep turns from
        // the right edge down to the bottom edge.
        clipPath.arcTo(width - radius * 2, height - radius * 2, width, height, 0f, 90f, false)
        clipPath.lineTo(radius, height)
        clipPath.arcTo(0f, height - radius * 2, radius * 2, height, 90f, 90f, false)
        clipPath.lineTo(0f, 0f)
    }

    override fun getLaneIconHeight(imageStatus: Int): Int {
        return when (imageStatus) {
            LANE_IMAGE_BIG -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_big_icon)
            }
            LANE_IMAGE_MEDIUM -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_middle_icon)
            }
            else -> {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_lane_line_small_icon)
            }
        }
    }

    override fun getLaneIconWidth(imageStatus: Int): Int {
        return when (imageStatus) {
            LANE_IMAGE_BIG -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_27dp)
            LANE_IMAGE_MEDIUM -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_23dp)
            else -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp)
        }
    }

    /**
     * If loading the dotted divider drawable throws, a solid color drawable is returned instead,
     * so callers never get null.
     */
    override fun getDividerDrawable(): Drawable {
        return try {
            JarUtils.getResources().getDrawable(R.drawable.nsdk_icar_ic_lane_dotted_line)
        } catch (e: Throwable) {
            ColorDrawable(Color.parseColor("#cc77797A"))
        }
    }

    /**
     * Spacing between lane icons, from largest for big images to smallest as the default.
     */
    override fun getLaneHorizontalMargin(imageStatus: Int): Int {
        return when (imageStatus) {
            LANE_IMAGE_BIG -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_7dp)
            LANE_IMAGE_MEDIUM -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_5dp)
            else -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
        }
    }

}
