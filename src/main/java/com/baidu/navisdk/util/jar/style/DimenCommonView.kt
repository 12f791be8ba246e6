/*
 * Holds a weakly referenced view together with the DimenAttr list and four padding attributes
 * parsed for it, and writes their resolved sizes back onto the view in updateDimen. Each size goes
 * through getTargetDimen, which passes either a resource id or a size with its unit code to the
 * DimenResolver, together with the widget tag. updateDimen writes width, height, margins, gone
 * margins, text size and minimum sizes according to each attribute name, then reassigns the layout
 * params and finally applies padding. Padding comes from whatever setPaddingAttr last stored.
 */
package com.baidu.navisdk.util.jar.style

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.navisdk.ui.adapter.dimen.DimenResolver

import java.lang.ref.WeakReference

/**
 * 持有属性
 * @param attr MutableList<DimenAttr>?
 * @param view View
 */
class DimenCommonView(view: View, attr: MutableList<DimenAttr>?) {

    /**
     * 尺寸属性
     */
    var attr: MutableList<DimenAttr>? = null

    /**
     * view 生成的唯一key
     */
    var mKey = 0


    /**
     * 弱引用的属性持有
     */
    var mView: WeakReference<View>? = null

    /**
     * padding left 属性
     */
    var paddingLeft: DimenAttr? = null
    /**
     * padding right 属性
     */
    var paddingRight: DimenAttr? = null
    /**
     * padding top 属性
     */
    var paddingTop: DimenAttr? = null
    /**
     * padding bottom 属性
     */
    var paddingBottom: DimenAttr? = null

    /**
     * view 所属标识，比如 navi other car wiget
     */
    var mWidgetTag: String? = null


    /**
     * The list is stored as given, not copied. mKey is the view's hashCode taken now, so it stays
     * the same even after the weak reference is cleared.
     */
    init {
        this.attr = attr
        this.mView = WeakReference(view)
        this.mKey = view.hashCode()
    }

    /**
     * Clear
     */
    fun clear() {
        // This also empties the list the caller passed to the constructor, since the same object
        // is held. Afterwards mView is null, so updateDimen does nothing.
        attr?.clear()
        attr = null

        paddingLeft = null
        paddingRight = null
        paddingTop = null
        paddingBottom = null

        mView = null
        mKey = 0
        mWidgetTag = null
    }


    /**
     * 属性设置padding 属性
     *
     * @param paddingLeft DimenAttr?
     * @param paddingTop DimenAttr?
     * @param paddingRight DimenAttr?
     * @param paddingBottom DimenAttr?
     */
    fun setPaddingAttr(paddingLeft: DimenAttr?, paddingTop: DimenAttr?, paddingRight: DimenAttr?, paddingBottom: DimenAttr?) {
        this.paddingLeft = paddingLeft
        this.paddingTop = paddingTop
        this.paddingRight = paddingRight
        this.paddingBottom = paddingBottom
    }

    /**
     * 设置view的 padding 属性
     */
    private fun setViewPadding(resolver: DimenResolver?) {
        // All four sides are resolved even if the view has been collected. A side whose attribute
        // is null resolves to 0 and replaces the view's existing padding. No widget tag is passed,
        // so the resolver gets null here.
        val view = mView?.get()
        val viewPaddingLeft = getTargetDimen(paddingLeft, resolver).toInt()
        val viewPaddingRight = getTargetDimen(paddingRight, resolver).toInt()
        val viewPaddingTop = getTargetDimen(paddingTop, resolver).toInt()
        val viewPaddingBottom = getTargetDimen(paddingBottom, resolver).toInt()
        if (view != null) {
            view.setPadding(viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom)
        }
    }

    override fun toString(): String {
        return "DimenCommonView(attr=$attr, mKey=$mKey, mView=$mView, paddingLeft=$paddingLeft, paddingRight=$paddingRight, paddingTop=$paddingTop, paddingBottom=$paddingBottom, tag=$mWidgetTag)"
    }

    /**
     * 更新view 的尺寸属性到view上，request layout
     *
     */
    fun updateDimen(resolver: DimenResolver?) {
        var view = mView?.get()
        view?.let {
            val layoutParams = view.layoutParams
            // Only MarginLayoutParams are edited. For any other type, or none, the whole attribute
            // loop is skipped, including text size and minimum sizes, and only padding is applied.
            val lp: ViewGroup.MarginLayoutParams? =
                if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null

            // Attributes are applied in list order, so a later entry overwrites an earlier one
            // touching the same field. For example, marginVertical followed by marginTop leaves
            // the top margin at the second value.
            attr?.takeIf { lp != null }?.forEach { dimenAttr ->

                val size = getTargetDimen(dimenAttr, resolver, mWidgetTag)
                // Layout fields get the value truncated toward zero, so 12.7 becomes 12. Text size
                // below uses the unrounded float.
                val sizeInt = size.toInt()

                when (dimenAttr.mAttrName) {
                    DimenAttr.DIMEN_WIDTH -> {
                        lp?.width = sizeInt
                    }
                    DimenAttr.DIMEN_HEIGHT -> {
                        lp?.height = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_START -> {
                        lp?.marginStart = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_END -> {
                        lp?.marginEnd = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_BOTTOM-> {
                        lp?.bottomMargin = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_TOP -> {
                        lp?.topMargin = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_LEFT -> {
                        lp?.leftMargin = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_RIGHT -> {
                        lp?.rightMargin = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_VERTICAL -> {
                        lp?.topMargin = sizeInt
                        lp?.bottomMargin = sizeInt
                    }
                    DimenAttr.DIMEN_MARGIN_HORIZON -> {
                        lp?.leftMargin = sizeInt
                        lp?.rightMargin = sizeInt
                    }
                    DimenAttr.DIMEN_GONE_MARGIN_TOP -> {
                        // Gone margins exist only on ConstraintLayout params; under any other
                        // parent these names change nothing.
                        if (lp is ConstraintLayout.LayoutParams) {
                            lp.goneTopMargin = sizeInt
                        }
                    }
                    DimenAttr.DIMEN_GONE_MARGIN_BOTTOM -> {
                        if (lp is ConstraintLayout.LayoutParams) {
                            lp.goneBottomMargin = sizeInt
                        }
                    }
                    DimenAttr.DIMEN_GONE_MARGIN_LEFT -> {
                        if (lp is ConstraintLayout.LayoutParams) {
                            lp.goneLeftMargin = sizeInt
                        }
                    }
                    DimenAttr.DIMEN_GONE_MARGIN_RIGHT -> {
                        if (lp is ConstraintLayout.LayoutParams) {
                            lp.goneRightMargin = sizeInt
                        }
                    }
                    DimenAttr.DIMEN_GONE_MARGIN_START -> {
                        if (lp is ConstraintLayout.LayoutParams) {
                            lp.goneStartMargin = sizeInt
                        }
                    }
                    DimenAttr.DIMEN_GONE_MARGIN_END -> {
                        if (lp is ConstraintLayout.LayoutParams) {
                            lp.goneEndMargin = sizeInt
                        }
                    }
                    DimenAttr.DIMEN_TEXT_SIZE -> {
                        val textView = view as? TextView
                        // The size is applied as pixels, so the resolver's result is used without
                        // further unit conversion.
                        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    }
                    DimenAttr.DIMEN_MIN_WIDTH -> {
                        view.minimumWidth = sizeInt;
                    }
                    DimenAttr.DIMEN_MIN_HEIGHT -> {
                        view.minimumHeight = sizeInt;
                    }
                }
            }
            // Setting the params back on the view, even the same object, makes the view request a
            // layout with the changed values.
            lp?.let {
                view.layoutParams = lp
            }
            setViewPadding(resolver)
        }
    }


    companion object {
        const val TAG = "DimenCommonView"

        /**
         * 数值转换，由于配置的类型问题，去获取属性的尺寸
         *
         * @param attr DimenAttr
         * @return Float
         */
        fun getTargetDimen(attr: DimenAttr?, resolver: DimenResolver?, widgetTag: String? = null): Float {
            // Returns 0 when the attribute or resolver is null, or for a value type other than 0,
            // 1 or 2. With a null resolver, updateDimen writes 0 into every matched field and all
            // padding.
            var size = 0F
            if (attr != null && resolver != null) {
                // A positive id takes priority over any parsed size and is handed to the resolver
                // directly.
                if (attr.mId > 0) {
                    size = resolver.resolveId(widgetTag, attr.mId)
                } else {
                    // 0 px，1 dip，2 sp
                    when (attr.mValueType) {
                        1 -> {
                            // dip and px sizes are truncated to Int before resolving, so "12.5dip"
                            // is passed as 12, while sp keeps the float 12.5.
                            size = resolver.resolveDip(widgetTag, attr.mSize.toInt()).toFloat()
                        }
                        0 -> {
                            size = resolver.resolvePx(widgetTag, attr.mSize.toInt()).toFloat()
                        }
                        2 -> {
                            size = resolver.resolveSp(widgetTag, attr.mSize);
                        }

                    }

                }
            }

            return size
        }
    }
}
