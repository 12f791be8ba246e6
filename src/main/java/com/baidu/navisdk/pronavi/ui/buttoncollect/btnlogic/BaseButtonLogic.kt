/*
 * Base class for button logic that implements both the click and visibility contracts. It holds
 * optional button data, returns false by default for switch, selected and enabled states, has a
 * no-op reset, and offers a helper that releases the context's button controller.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData

/**
 * <pre>
 * desc: 按钮逻辑基类，负责按钮逻辑处理
 * </pre>
 */
abstract class BaseButtonLogic : ButtonLogicContract.OnClickLogic, ButtonLogicContract.VisibilityLogic {
    var buttonData: NaviPlayBtnData? = null

    /**
     * 是否是开关类型按钮，区别于点击操作按钮
     */
    open fun isSwitchable(): Boolean {
        return false
    }

    /**
     * 开关类型按钮是否是开状态
     */
    open fun isSelectedState(): Boolean {
        return false
    }


    open fun isEnabledState(): Boolean {
        return false
    }

    open fun reset() {

    }

    protected fun releaseUiContext(uiContext: UiContext) {
        uiContext.getButtonController().release()
    }

    fun getButtonTitle(): String {
        // The title is empty when no button data is attached.
        return buttonData?.getTitle() ?: ""
    }

}
