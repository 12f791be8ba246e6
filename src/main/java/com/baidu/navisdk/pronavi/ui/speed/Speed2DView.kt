/*
 * Gives BaseSpeedView its resource choices. It provides a fixed border, inner drawables and text
 * colors that switch only on the over flag, a bold unit typeface, and a layout chosen by
 * ScreenUtil2.isIcarMode(). It has no green-wave variant, because these getters receive only the
 * over flag.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.pronavi.util.ScreenUtil2

open class Speed2DView(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseSpeedView(uiContext, attrs, defStyle) {
    //外边框线
    @DrawableRes
    override fun getBgRes(over: Boolean): Int {
        return R.drawable.bnav_common_speed_bg
    }


    @DrawableRes
    override fun getInnerBaseBgRes(over: Boolean): Int {
        return if (over) {
            // Returns 0 when not over, so only over-speed gets a base drawable; that drawable
            // matches getInnerBgRes for over.
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            0
        }
    }

    @DrawableRes
    override fun getInnerBgRes(over: Boolean): Int {
        return if (over) {
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            R.drawable.bn_rg_ic_2d_speed_normal_inner
        }
    }
    override fun getSpeedColorRes(over: Boolean): Int {
        return if (over) {
            R.color.bnav_speed_view_over_speed_text_color
        } else {
            R.color.bnav_speed_view_normal_speed_text_color
        }
    }

    @get:LayoutRes
    override val layoutId: Int get() {
        // The getter runs on each read, so it reflects the icar mode at that moment.
        return if (ScreenUtil2.isIcarMode()) {
            R.layout.bnav_layout_rg_icar_speed_view
        } else {
            R.layout.bnav_layout_rg_2d_speed_view
        }
    }

    override fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.BOLD)
    }

    @DrawableRes
    override fun getOuterBgRes(over: Boolean): Int {
        // No outer background in any state.
        return 0
    }

}
