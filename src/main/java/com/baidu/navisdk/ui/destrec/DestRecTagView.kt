/*
 * Shows a tag made of a left icon, a big centre label and two small side labels. Init inflates the
 * complex layout, makes the icon visible and picks its drawable by type. onDestinationChanged has
 * two modes. Without summaryText, only the left label shows text, in 13dp bold, and the
 * constraints are rewritten so it sits right after the icon. With summaryText and a "%s" in text,
 * the text is split around it into the two side labels, summaryText goes in the centre, and sizes
 * are chosen from the string lengths.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.util.common.LogModule

/**
 * 包含标签样式的文本承接视图
 *
 * - 左侧 Drawable 标签
 * - 中间大号文本标签
 * - 右侧小号文本标签
 */
internal open class DestRecTagView constructor(
    private val styleKey: String, private val wrapper: DestRecViewHelper, private val `type`: Int, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DestRecView {

    companion object {
        private const val TAG = "DestRecComplexView"
    }

    private val leftText: TextView?
    private val centerText: TextView?
    private val rightText: TextView?
    private val leftIcon: ImageView?

    init {
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_complex_view, this, styleKey)
        leftText = findViewById(R.id.bnav_dest_rec_element_small_text1)
        centerText = findViewById(R.id.bnav_dest_rec_element_big_text)
        rightText = findViewById(R.id.bnav_dest_rec_element_small_text2)
        leftIcon = findViewById<ImageView>(R.id.bnav_dest_rec_it_left_drawable)
        // getLeftDrawableVisibility always returns VISIBLE, so the icon is shown for every type,
        // even those for which applyIcon sets no drawable.
        leftIcon.visibility = getLeftDrawableVisibility()
        applyIcon(leftIcon, type)
    }


    override fun onDestinationChanged(data: DestRecData) {
        if (data.summaryText.isNullOrEmpty()) {
            leftText?.text = data.text
            centerText?.text = ""
            rightText?.text = ""

            leftText?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.dimen(styleKey, R.dimen.navi_dimens_13dp).toFloat()
                )
                typeface = Typeface.DEFAULT_BOLD
            }

            // clone copies the current constraints of this layout's children, which requires every
            // child to have an id. Only the connections set below change, and applyTo writes the
            // result back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this@DestRecTagView)
            if (leftText != null && leftIcon != null) {
                // The icon is pinned to the parent start and centred vertically. The left label is
                // then chained to the icon's end with a 2dp margin, also centred. That margin is
                // resolved without styleKey.
                constraintSet.connect(leftIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(leftIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(leftIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.setVerticalBias(leftIcon.id, 0.5f)

                constraintSet.connect(
                    leftText.id, ConstraintSet.START, leftIcon.id, ConstraintSet.END
                )
                constraintSet.connect(leftText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(
                    leftText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                )
                constraintSet.setVerticalBias(leftText.id, 0.5f)
                constraintSet.setMargin(
                    leftText.id, ConstraintSet.START, wrapper.dimen(R.dimen.navi_dimens_2dp)
                )
                constraintSet.applyTo(this@DestRecTagView)
            }
        } else {
            // For example, text "X%sY" with summary "12" gives left "X", right "Y" and centre
            // "12". Any pieces after a second "%s" are dropped.
            val list = data.text.split("%s")
            // Without a "%s" the plain text goes to the left label and the other two are cleared,
            // as in the no-summary case, but size and constraints are left as they are.
            if (list.size < 2) {
                leftText?.text = data.text
                centerText?.text = ""
                rightText?.text = ""
                return
            }

            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "text=" + data.text + ", summaryText=" + data.summaryText + ", list=" + list)
            }

            var bigTextSize = R.dimen.navi_dimens_20dp
            var smallTextSize = R.dimen.navi_dimens_12dp
            // summaryText.length>=4, list[1].length()-1>=4
            if (data.summaryText!!.length >= 4 && (list[1].length - 1) >= 4) {
                bigTextSize = R.dimen.navi_dimens_14dp
                smallTextSize = R.dimen.navi_dimens_10dp
                // list[1].length()-1>=3
            } else if ((list[1].length - 1) >= 3) {
                bigTextSize = R.dimen.navi_dimens_16dp
                smallTextSize = R.dimen.navi_dimens_10dp
                // default sizes
            } else {
                bigTextSize = R.dimen.navi_dimens_20dp
                smallTextSize = R.dimen.navi_dimens_12dp
            }
            val bigTextSizePx: Float = wrapper.dimen(styleKey, bigTextSize).toFloat()
            val smallTextSizePx: Float = wrapper.dimen(styleKey, smallTextSize).toFloat()

            leftText?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSizePx)
            }
            rightText?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSizePx)
            }
            centerText?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTextSizePx)
            }
            // Both side labels are bolded through the paint. The typeface and constraints set by
            // the no-summary branch stay in place when this branch runs later.
            leftText?.paint?.isFakeBoldText = true
            rightText?.paint?.isFakeBoldText = true
            leftText?.text = list[0]
            rightText?.text = list[1]
            centerText?.text = data.summaryText
        }
    }

    /**
     * Type 25 gets the charge icon and type 20 the park icon; any other type keeps the drawable
     * from the layout.
     */
    private fun applyIcon(icon: ImageView, type: Int) {
        when (type) {
            25 -> wrapper.applyIconRes(icon, R.drawable.nsdk_drawable_charge_white_icon)
            20 -> wrapper.applyIconRes(
                icon, R.drawable.nsdk_drawable_dest_rec_element_white_park_icon
            )
        }
    }

    private fun getLeftDrawableVisibility(): Int {
        return VISIBLE
    }
}
