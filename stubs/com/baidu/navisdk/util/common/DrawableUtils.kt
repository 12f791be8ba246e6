// Stands in for the navigation SDK's drawable helper: a tinted copy of a drawable.
package com.baidu.navisdk.util.common

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    @JvmStatic
    fun tint(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }
}
