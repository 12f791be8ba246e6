// Stands in for the navigation SDK's size adapter of the guidance page: sizes from the SDK's dimension
// resources, scaled by the page's ratio and, for a widget name the style config lists, by its scale.
package com.baidu.navisdk.ui.adapter

import android.content.Context
import com.baidu.navisdk.model.datastruct.StyleConfigItem
import com.baidu.navisdk.ui.adapter.dimen.DimenResolver
import kotlin.math.roundToInt

class UiSizeAdapter(
    private val context: Context,
    var styleType: Int,
    val isNight: Boolean,
    private val styles: HashMap<String, StyleConfigItem>?,
    ratioSize: Pair<Float, Float>?
) : DimenResolver {
    private val ratio = ratioSize?.first ?: 1f

    fun changeStyleType(context: Context, styleType: Int) {
        this.styleType = styleType
    }

    private fun scale(name: String?): Float = ratio * (name?.let { styles?.get(it)?.scale } ?: 1f)

    fun adaptInt(value: Int): Int = (value * ratio).roundToInt()

    fun adaptFloat(value: Float): Float = value * ratio

    fun adaptDimen(dimenId: Int): Int = resolveId(null, dimenId).roundToInt()

    fun adaptValueByName(dimenName: String?, value: Int): Int = resolvePx(dimenName, value)

    fun adaptDimenByName(dimenName: String?, dimenId: Int): Int = resolveId(dimenName, dimenId).roundToInt()

    fun adaptIntByName(dimenName: String?, value: Int): Int = resolvePx(dimenName, value)

    fun adaptFloatByName(dimenName: String?, dimenValue: Float): Float = dimenValue * scale(dimenName)

    override fun resolveId(widgetTag: String?, dimenId: Int): Float =
        context.resources.getDimension(dimenId) * scale(widgetTag)

    override fun resolvePx(widgetTag: String?, px: Int): Int = (px * scale(widgetTag)).roundToInt()

    override fun resolveDip(widgetTag: String?, dip: Int): Int =
        (dip * context.resources.displayMetrics.density * scale(widgetTag)).roundToInt()

    override fun resolveSp(widgetTag: String?, sp: Float): Float =
        sp * context.resources.displayMetrics.scaledDensity * scale(widgetTag)
}
