package com.baidu.navisdk.pronavi.statemachine

import com.baidu.navisdk.pageframe.ui.PageHost
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame
import com.baidu.navisdk.uiframe.state.UiState

// 绑定BaseUiFrame的状态基类
abstract class BaseState<C : PageHost> constructor(uiFrame: BaseUiFrame<C>) :
    UiState<C, BaseUiFrame<C>>(uiFrame)
