/*
 * Interval-speed background view for small screens that can take its minimum and maximum sizes
 * from layout attributes. The init block scans those attributes only when a UiContext was passed
 * to the primary constructor. Each recognised size goes through resolveDimenAttr, which asks
 * DimenCommonView for a styled value and uses a default dimen resource when that value is not
 * positive.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DimenRes
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.jar.style.DimenAttr
import com.baidu.navisdk.util.jar.style.DimenCommonView

class RGSSMMIntervalSpeedBgView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    uiContext: UiContext?
) : RGMMIntervalSpeedBgView(context, attrs, defStyleAttr) {

    /**
     * These plain view constructors pass a null UiContext, so the init block leaves maxSize and
     * minSize untouched.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        context,
        attrs,
        defStyleAttr,
        null
    )

    /**
     * Uses the application context and a defStyleAttr of 0, and passes the UiContext on so that
     * size attributes get resolved.
     */
    constructor(uiContext: UiContext, attrs: AttributeSet?) : this(
        uiContext.applicationContext,
        attrs,
        0,
        uiContext
    )

    init {
        // Size attributes are only resolved when a UI context is available
        attrs?.takeIf { uiContext != null }?.run {
            val attrCount = attributeCount
            for (i in 0 until attrCount) {
                val attributeName = getAttributeName(i)
                val attributeValue = getAttributeValue(i)
                // Only nsdk_maxSize and nsdk_minSize are handled: the maximum defaults to the view
                // height dimen and the minimum to the view width dimen, and any other attribute is
                // ignored.
                when (attributeName) {
                    "nsdk_maxSize" -> {
                        maxSize =
                            resolveDimenAttr(
                                attributeName,
                                attributeValue,
                                uiContext,
                                R.dimen.nsdk_rg_ss_interval_speed_view_height
                            )
                    }
                    "nsdk_minSize" -> {
                        minSize =
                            resolveDimenAttr(
                                attributeName,
                                attributeValue,
                                uiContext,
                                R.dimen.nsdk_rg_ss_interval_speed_view_width
                            )
                    }
                }
            }
        }
    }

    private fun resolveDimenAttr(
        name: String,
        value: String?,
        uiContext: UiContext?,
        @DimenRes defaultResId: Int
    ): Int {
        val attr = DimenAttr.createDimenAttr(name, value)
        val targetDimen = DimenCommonView.getTargetDimen(
            attr,
            uiContext?.viewHelper?.getDimenResolver(),
            "interval_speed"
        )
        // The integer part must be positive, so a resolved 0 or a negative value falls back to the
        // default resource.
        return if (targetDimen.toInt() > 0) {
            targetDimen.toInt()
        } else {
            resolveDefaultDimen(uiContext, defaultResId)
        }
    }

    /**
     * Falls back to the resource's pixel offset when there is no UiContext or view helper, or when
     * adaptDimen gives null.
     */
    private fun resolveDefaultDimen(uiContext: UiContext?, @DimenRes defaultResId: Int): Int {
        return uiContext?.viewHelper?.adaptDimen(defaultResId)
            ?: JarUtils.getResources().getDimensionPixelOffset(defaultResId)
    }
}
