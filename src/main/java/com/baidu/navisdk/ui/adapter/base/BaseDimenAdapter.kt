/*
 * Scales pixel and dp values for the navigation UI by one factor derived from the screen. On
 * construction and on each orientation change, loadDisplay reads the context's resources and
 * display metrics, stores the density and sets scaleFactor. The public scale methods then multiply
 * their input by that factor. In compact mode the factor is the smallest screen width in dp
 * divided by a 360 dp base, optionally multiplied by an orientation-specific custom factor and
 * then by 0.96. Otherwise it stays 1.0, so the scale methods return unscaled values.
 */
package com.baidu.navisdk.ui.adapter.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.DimenRes
import com.baidu.navisdk.util.common.LogModule
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.math.max

@Suppress("KDocMissingDocumentation")
class BaseDimenAdapter(
    context: Context,
    private var orientation: Int,
    private val compact: Boolean,
    private val customFactor: Pair<Float, Float>?
) {

    private lateinit var res: Resources
    private var density = 1.0f
    private var scaleFactor = 1.0f

    init {
        loadDisplay(context)
    }

    private fun loadDisplay(context: Context) {
        // res must be assigned before calculateScaleFactor runs, because that method logs
        // res.configuration and would otherwise hit an uninitialised lateinit property.
        res = context.resources
        val displayMetrics = context.resources.displayMetrics
        density = displayMetrics.density

        val calculateFactor = calculateScaleFactor(displayMetrics)
        // Example: 1080 x 2340 px at density 3 gives a smallest width of 360 dp and a width factor
        // of 1.0, which becomes 0.96 in compact mode.
        scaleFactor = if (compact) {
            calculateFactor * 0.96f
        } else {
            1.0f
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "initParams: $displayMetrics, $scaleFactor, $calculateFactor"
            )
        }
    }

    private fun calculateScaleFactor(displayMetrics: DisplayMetrics): Float {
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val smallestWidthDp = (min(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        ) / displayMetrics.density + 0.5f).toInt()
        val inch = diagonalInches(displayMetrics)
        val densityDpi = displayMetrics.densityDpi

        val widthDp = widthPixels / displayMetrics.density
        val heightDp = heightPixels / displayMetrics.density
        val sw = min(widthDp, heightDp)
        val swAdapterFactor = sw / BASE_WIDTH
        val inchFactor = inch / BASE_INCH
        val pxAdapterFactor =
            min(
                max(heightPixels, widthPixels) / DESIGN_WIDTH,
                min(heightPixels, widthPixels) / DESIGN_HEIGHT
            )
        val dpiFactor = densityDpi / 160f

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "calculateScaleFactor: widthDp:$widthDp, " +
                    "heightDp:$heightDp, sw:$sw, swFactor:$swAdapterFactor, " +
                    "inchFactor:$inchFactor, pxFactor:$pxAdapterFactor, " +
                    "densityDpiFactor:$dpiFactor, smallestWidthDp:$smallestWidthDp " +
                    "orientation:$orientation, customFactor:$customFactor"
            )
        }

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "calculateScaleFactor: configuration: ${res.configuration}")
        }

        // The custom pair is read as second for landscape and first for any other orientation
        // value. With a pair of (1.0, 1.1) in landscape and a 360 dp width, the result is 1.1.
        var finalFactor = swAdapterFactor
        customFactor?.let {
            finalFactor *= if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.second
            } else {
                it.first
            }
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "calculateScaleFactor: final swFactor: $finalFactor")
        }
        return finalFactor
    }

    /**
     * 切换横竖屏
     */
    fun setOrientation(context: Context, orientation: Int) {
        // The orientation must be stored before reloading so that calculateScaleFactor picks the
        // matching half of the custom pair.
        this.orientation = orientation
        loadDisplay(context)
    }

    private fun diagonalInches(metrics: DisplayMetrics): Float {
        val x = metrics.widthPixels / metrics.xdpi
        val y = metrics.heightPixels / metrics.ydpi
        return sqrt(x * x + y * y)
    }

    /**
     * Results are truncated toward zero, so 10 at a factor of 0.96 gives 9.
     */
    fun scaleValue(source: Int): Int = (source * scaleFactor).toInt()

    /**
     * Converts dp to pixels and scales in one step: 10 dp at density 3 and factor 0.96 gives 28.8,
     * truncated to 28.
     */
    fun scaleDp(dp: Int): Int = (dp * scaleFactor * density).toInt()

    fun scaleFloat(source: Float): Float = source * scaleFactor * density

    /**
     * Reads the resource already converted to whole pixels, then scales it and truncates the
     * result.
     */
    fun getScaledDimen(@DimenRes dimenRes: Int): Int =
        (res.getDimensionPixelSize(dimenRes) * scaleFactor).toInt()

    companion object {
        private const val TAG = "BNScreenUISize"

        private const val BASE_WIDTH = 360f
        private const val BASE_INCH = 5f

        /**
         * 调节par为16：9时的设计宽度
         */
        private const val DESIGN_WIDTH = 1920f

        /**
         * par为16：9时的设计高度
         */
        private const val DESIGN_HEIGHT = 1080f
    }
}
