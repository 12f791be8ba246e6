// Stands in for the navigation SDK's view helper (DestRecViewHelper): inflates the SDK's layouts
// and gives its views their sizes, art and colours, sizes scaled from dp to this screen's pixels.
package com.baidu.navisdk.ui.adapter.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.roundToInt

open class DestRecViewHelper(private val context: Context) {

    var nightMode = false
        private set

    fun inflate(context: Context, layoutId: Int, parent: ViewGroup?, attach: Boolean): View? =
        LayoutInflater.from(context).inflate(layoutId, parent, attach)

    fun inflate(context: Context, layoutId: Int, parent: ViewGroup?, styleKey: String?): View? =
        inflate(context, layoutId, parent, parent != null)

    fun inflateLayout(context: Context, layoutId: Int, parent: ViewGroup?, styleKey: String?): View? =
        inflate(context, layoutId, parent, styleKey)

    fun scale(dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun scale(dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun toPx(dp: Int): Int = scale(dp)

    fun dp2px(dp: Int): Int = scale(dp)

    fun toPx(styleKey: String?, dimenRes: Int): Int = dimen(dimenRes)

    fun dimen(styleKey: String?, dimenRes: Int): Int = dimen(dimenRes)

    fun dimen(dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** A colour goes to a text's colour; art goes to an image's picture or any other view's background. */
    fun applyResource(view: View?, resId: Int) {
        if (view == null || resId == 0) return
        if (context.resources.getResourceTypeName(resId) == "color") {
            if (view is TextView) view.setTextColor(context.resources.getColor(resId)) else view.setBackgroundResource(resId)
        } else if (view is ImageView) {
            view.setImageResource(resId)
        } else {
            view.setBackgroundResource(resId)
        }
    }

    fun applyBackgroundRes(view: View?, resId: Int) {
        if (resId != 0) view?.setBackgroundResource(resId)
    }

    fun applyIconRes(view: ImageView?, resId: Int) {
        if (resId != 0) view?.setImageResource(resId)
    }

    fun applyTextColorRes(view: TextView?, resId: Int) {
        if (resId != 0) view?.setTextColor(context.resources.getColor(resId))
    }

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
    }

    open fun onDestroy() {
    }

    // Sizes are read from the resources each time, so nothing is kept to redo on these.
    fun onOrientationChanged(model: Any?, orientation: Int) {
    }

    fun onRelayout() {
    }

    fun onRefresh() {
    }

    fun inflate(context: Context, layoutId: Int, parent: ViewGroup?, attach: Boolean, styleKey: String?): View =
        LayoutInflater.from(context).inflate(layoutId, parent, attach)

    fun resolveDimen(styleKey: String?, dimenRes: Int): Int = dimen(dimenRes)

    fun applyTextColor(view: TextView, resId: Int) = com.baidu.navisdk.ui.util.ViewUtil.setTextColorRes(view, resId)

    fun applyBgRes(view: View, resId: Int) = com.baidu.navisdk.ui.util.ViewUtil.setBgRes(view, resId)

    fun clearBg(view: View) = com.baidu.navisdk.ui.util.ViewUtil.clearBg(view)

    // The sizing and styling hooks a style wrapper takes over; here sizes are the resources' own.
    open fun changeStyleType(context: Context, styleType: Int) {
    }

    open fun releaseNullDimens() {
    }

    open fun refreshDimens() {
    }

    open fun adaptInt(value: Int): Int = value

    open fun adaptFloat(value: Float): Float = value

    open fun adaptDimen(dimenId: Int): Int = dimen(dimenId)

    open fun adaptValueByName(dimenName: String?, value: Int): Int = value

    open fun adaptDimenByName(dimenName: String?, dimenId: Int): Int = dimen(dimenId)

    open fun adaptIntByName(dimenName: String?, value: Int): Int = value

    open fun adaptFloatByName(dimenName: String?, dimenValue: Float): Float = dimenValue

    open fun inflate(context: Context?, layoutStyleRes: Int, widgetName: String?): View? =
        LayoutInflater.from(context ?: this.context).inflate(layoutStyleRes, null)

    open fun inflateInRoot(context: Context?, layoutStyleRes: Int, root: ViewGroup?, widgetName: String?): View? =
        inflateInRootAttach(context, layoutStyleRes, root, root != null, widgetName)

    open fun inflateInRootAttach(context: Context?, layoutStyleRes: Int, root: ViewGroup?, attachToRoot: Boolean, widgetName: String?): View? =
        LayoutInflater.from(context ?: this.context).inflate(layoutStyleRes, root, attachToRoot)

    open fun applyViewStyle(view: View?, viewStyleId: Int) =
        com.baidu.navisdk.ui.util.ViewUtil.applyViewStyle(view, viewStyleId, null)

    open fun applyTextViewStyle(view: TextView?, viewStyleId: Int) =
        com.baidu.navisdk.ui.util.ViewUtil.applyTextViewStyle(view, viewStyleId, null)

    open fun applyImageViewStyle(view: ImageView?, viewStyleId: Int) =
        com.baidu.navisdk.ui.util.ViewUtil.applyImageViewStyle(view, viewStyleId, null)

    open fun removeFromCache(view: View?) {
    }

    open fun getDimenResolver(): com.baidu.navisdk.ui.adapter.dimen.DimenResolver? = null

    open fun updateStyle(enabled: Boolean) {
    }

    open fun setCornerRadius(widgetName: String?, v: View?, radius: Int) {
        (v?.background as? android.graphics.drawable.GradientDrawable)?.cornerRadius = dimen(radius).toFloat()
    }
}
