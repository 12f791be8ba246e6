/*
 * Shared base for guide states that count as browsing: entering sets the route guider's browse
 * status and notifies guide control, and exiting clears the status again. Subclasses such as
 * BrowseState add their own work after calling these hooks.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.framework.statemachine.State
import com.baidu.navisdk.framework.statemachine.StateTransitionContext
import com.baidu.navisdk.pronavi.statemachine.BaseState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGGuideControl

abstract class BaseGuideState<C : UiContext>(uiFrame: RGUiFrame<C>) : BaseState<C>(uiFrame) {

    override fun onEnterHook(from: State?, to: State?, transitionContext: StateTransitionContext?) {
        // The base enter work runs first, so the browse flag is set only after it has finished.
        super.onEnterHook(from, to, transitionContext)

        // 进入浏览宣告
        BNRouteGuider.getInstance().setBrowseStatus(true)
        RGGuideControl.getInstance().onEnterBrowse()
    }

    override fun onExitHook(from: State?, to: State?, transitionContext: StateTransitionContext?) {
        super.onExitHook(from, to, transitionContext)

        // 退出浏览宣告
        BNRouteGuider.getInstance().setBrowseStatus(false)
    }
}
