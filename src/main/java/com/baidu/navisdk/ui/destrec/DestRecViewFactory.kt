/*
 * Maps a numeric element type to the view class that renders it and returns the view as a
 * DestRecView. uniqueIdentifier is passed to every view as its name, while type and proNav go only
 * to the constructors that take them.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper

object DestRecViewFactory {
    /**
     * 按元素类型创建对应的视图
     *
     * @param proNav 是否是导航中
     */
    @JvmStatic
    fun create(
        context: Context,
        uniqueIdentifier: String,
        wrapper: DestRecViewHelper,
        type: Int,
        proNav: Boolean
    ): DestRecView {
        // Any type not listed, such as 15, falls to DestRecHtmlTextView, which gives type 15 the
        // gray text color. A type listed in two branches would match only the first one.
        val v: DestRecView = when (type) {
            1, 2, 3, 16 ->
                DestRecPlainLayout(uniqueIdentifier, wrapper, type, proNav, context)

            4 ->
                DestRecTextLayout(uniqueIdentifier, wrapper, proNav, context)

            // Type 7 is accepted here but gets the yellow default in DestRecTagLayout.
            5, 6, 7 ->
                DestRecTagLayout(uniqueIdentifier, wrapper, type, proNav, context)

            8, 9, 10, 13, 14, 18, 19, 24 ->
                DestRecTextView(uniqueIdentifier, wrapper, type, context)

            11 ->
                DestRecMoreLayout(uniqueIdentifier, wrapper, type, context)

            12 ->
                DestRecSpannableTextView(uniqueIdentifier, wrapper, type, context)

            17, 21, 27, 28, 31 ->
                DestRecIconTextView(uniqueIdentifier, wrapper, type, context)

            20, 25 ->
                DestRecTagView(uniqueIdentifier, wrapper, type, context)

            23 ->
                DestRecRoundTextView(uniqueIdentifier, wrapper, type, context)

            26 ->
                DestRecSimpleTextView(uniqueIdentifier, wrapper, type, context)

            22, 101 ->
                DestRecImageTextView(uniqueIdentifier, wrapper, type, context)

            // Types 29 and 30 reach the button view as its style, where 30 selects the red text
            // color.
            29, 30 ->
                DestRecOperateButtonView(uniqueIdentifier, wrapper, type, context)

            else ->
                DestRecHtmlTextView(uniqueIdentifier, wrapper, type, proNav, context)

        }
        return v
    }
}
