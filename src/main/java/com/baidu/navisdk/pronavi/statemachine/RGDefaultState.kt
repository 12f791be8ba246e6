/*
 * Default state that wraps an RGUiFrame and identifies itself by the fixed name RGDefaultState.
 */
package com.baidu.navisdk.pronavi.statemachine

import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext

// 默认状态
class RGDefaultState<C : UiContext>(uiFrame: RGUiFrame<C>) : BaseState<C>(uiFrame) {
    override fun getStateName(): String = "RGDefaultState"
}
