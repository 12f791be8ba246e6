/*
 * Converts a dimen resource id to a whole pixel size, reading it through the UiContext's own
 * dimens or through its Android resources.
 */
package com.baidu.navisdk.pronavi.smallscreen.utils

import androidx.annotation.DimenRes
import com.baidu.navisdk.pronavi.ui.base.UiContext

/**
 * 静态获取dimen的方法
 */
object UiDimens {

    /**
     * 是否通过uiContext来获取dimen，为false时通过context.getResources的方式获取
     * 默认使用uiContext的方式
     */
    private var useUiContext = true
    fun getDimenPixelSize(uiContext: UiContext, @DimenRes id: Int) =
        if (useUiContext) {
            // This is the default path, because useUiContext starts as true.
            uiContext.getDimens().getDimensionPixelSize(id)
        } else {
            uiContext.getContext().resources.getDimensionPixelSize(id)
        }
}
