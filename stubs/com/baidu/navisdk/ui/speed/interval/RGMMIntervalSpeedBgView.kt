// Stands in for the navigation SDK's interval-speed panel background: shows the portrait or landscape
// background drawable for the current orientation, darkened at night where night mode is supported.
package com.baidu.navisdk.ui.speed.interval

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View

open class RGMMIntervalSpeedBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var portraitRes = 0
    private var landRes = 0
    private var supportNight = false
    private var night = false

    fun setBgDrawables(portrait: Int, land: Int) {
        portraitRes = portrait
        landRes = land
        applyBg()
    }

    fun setIsSupportNightMode(support: Boolean) {
        supportNight = support
        applyBg()
    }

    fun setNightMode(isNight: Boolean) {
        night = isNight
        applyBg()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyBg()
    }

    private fun applyBg() {
        val land = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val res = if (land && landRes != 0) landRes else portraitRes
        if (res != 0) setBackgroundResource(res)
        if (supportNight && night) background?.setColorFilter(0xFF666666.toInt(), PorterDuff.Mode.MULTIPLY)
        else background?.clearColorFilter()
    }

    /** The view's large and small size in pixels, as its layout attributes give them (0: not given). */
    var maxSize = 0
    var minSize = 0
}
