/*
 * Builds a two-text destination view whose font sizes, weights, divider visibility and text order
 * all depend on the integer viewType. The constructor inflates the two-text layout through the
 * helper and then styles the divider and both labels once. After that, onDestinationChanged only
 * fills the two texts and shows or hides the split view. Types 21, 28 and 31 put text on the left
 * and summaryText on the right; every other type swaps them.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * 左右双文本的目的地承接样式视图
 *
 * - 支持纯文本标签
 */
internal class DestRecIconTextView constructor(
    private val styleKey: String, private val wrapper: DestRecViewHelper, private val viewType: Int, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecView {

    /**
     * leftText, rightText and splitView are read with safe calls, so a missing id in the inflated
     * layout just skips that view; divideLine is used without a check.
     */
    private val leftText: TextView?
    private val rightText: TextView?
    private val divideLine: View
    private val splitView: View?

    init {
        // Inflation has to run before the findViewById calls below, or none of the ids would be
        // found inside this view.
        wrapper.inflate(context, R.layout.nsdk_layout_dest_rec_element_two_text, this, styleKey)
        orientation = VERTICAL
        leftText = findViewById(R.id.left_text)
        rightText = findViewById(R.id.right_text)
        divideLine = findViewById(R.id.divide_line)
        splitView = findViewById(R.id.split_view)
        setLineVisibleState(divideLine)
        setLeftText(viewType)
        setRightText(viewType)
    }

    private fun setLeftText(i: Int) {
        // Type 27 gets a 13dp bold left label. Every other type gets 12dp and keeps the typeface
        // from the layout.
        if (i == 27) {
            leftText?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.dimen(styleKey, R.dimen.navi_dimens_13dp).toFloat()
                )
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            leftText?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.dimen(styleKey, R.dimen.navi_dimens_12dp).toFloat()
                )
            }
        }
    }

    private fun setLineVisibleState(view: View) {
        view.apply {
            // Types outside 17, 21, 27, 28 and 31 leave the divider with whatever visibility the
            // layout declares.
            if (viewType == 17 || viewType == 31) {
                visibility = GONE
            } else if (viewType == 21) {
                visibility = VISIBLE
            } else if (viewType == 27 || viewType == 28) {
                visibility = VISIBLE
            }
        }
    }

    private fun setRightText(i: Int) {
        // Types 27 and 28 get a plain 12dp right label; all others get 13dp bold. For type 27 the
        // bold side is therefore the left one.
        if (i == 27 || i == 28) {
            rightText?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.dimen(styleKey, R.dimen.navi_dimens_12dp).toFloat()
                )
            }
        } else {
            rightText?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.dimen(styleKey, R.dimen.navi_dimens_13dp).toFloat()
                )
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun onDestinationChanged(data: DestRecData) {
        // The split view shows only when both strings have content; a null summaryText counts as
        // empty.
        if (data.text.isEmpty() || data.summaryText.isNullOrEmpty()) {
            splitView?.visibility = GONE
        } else {
            splitView?.visibility = VISIBLE
        }
        // For example, type 28 with text "A" and summary "B" shows A on the left and B on the
        // right, while type 27 shows B then A.
        if (viewType == 21
            || viewType == 28
            || viewType == 31
        ) {
            leftText?.text = data.text
            rightText?.text = data.summaryText
        } else {
            leftText?.text = data.summaryText
            rightText?.text = data.text
        }
    }
}
