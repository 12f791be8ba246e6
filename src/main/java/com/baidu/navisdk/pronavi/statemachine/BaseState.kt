package com.baidu.navisdk.pronavi.statemachine

import com.baidu.navisdk.pronavi.base.BaseContext
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.uiframe.state.UiFrameState

// 绑定BaseUiFrame的状态基类
abstract class BaseState<C : BaseContext> constructor(uiFrame: BaseUiFrame<C>) :
    UiFrameState<C, BaseUiFrame<C>>(uiFrame)
