/*
 * Holds one snapshot of what the voice text area should show: a TextType choosing the layout, the
 * main and hint text, colour, an optional view, the icon flag and kind, and the alignment and bold
 * flags. VoiceViewModel builds a fresh instance, fills it with apply and pushes it as a LiveData
 * value. equals and hashCode cover all nine properties, so two states match only when every one of
 * them matches, with the view compared by its own equals.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import android.view.View
import com.baidu.navisdk.ui.util.ViewUtil

class VoiceTextState(
    val type: TextType,
    var text: String = "",
    var hintText: String = "",
    var textColor: Int = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_text_black),
    var view: View? = null,
    var showIcon: Boolean = false,
    var iconType: IconType = IconType.NORMAL,
    var isNeedTextLeft: Boolean = false,
    var isTextBold: Boolean = false
) {
    /**
     * EMPTY is emitted with no fields set, for the non-duplex mini case in VoiceViewModel.
     */
    enum class TextType {
        TWO_LINE_RECOMMEND,
        NORMAL_TEXT,
        MINI_TEXT,
        PLAY_WITH_VIEW,
        EMPTY,
        REJECT_SPECIAL
    }

    /**
     * REJECT is set by the reject path. Every other path keeps the default NORMAL.
     */
    enum class IconType {
        NORMAL,
        REJECT;
    }

    override fun toString(): String {
        return "BNVoiceViewModel(type=$type, text=$text, hintText=$hintText, textColor=$textColor, view=$view, isShowIcon=$showIcon, iconType=$iconType, isNeedTextLeft=$isNeedTextLeft, isTextBold=$isTextBold)"
    }

    /**
     * Identity check first, then field by field in constructor order; any mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceTextState) return false

        if (type != other.type) return false
        if (text != other.text) return false
        if (hintText != other.hintText) return false
        if (textColor != other.textColor) return false
        if (view != other.view) return false
        if (showIcon != other.showIcon) return false
        if (iconType != other.iconType) return false
        if (isNeedTextLeft != other.isNeedTextLeft) return false
        if (isTextBold != other.isTextBold) return false

        return true
    }

    /**
     * Folds fields in the same order as equals with multiplier 31. Booleans add 1 or 0 and a null
     * view adds 0. Since the fields are var, changing one after the state is stored in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + hintText.hashCode()
        result = 31 * result + textColor
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (if (showIcon) 1 else 0)
        result = 31 * result + iconType.hashCode()
        result = 31 * result + (if (isNeedTextLeft) 1 else 0)
        result = 31 * result + (if (isTextBold) 1 else 0)
        return result
    }

}
