/*
 * Simple guidance state whose only work is to reset the map view angle for the current screen
 * orientation each time it is entered.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import com.baidu.navisdk.framework.statemachine.State
import com.baidu.navisdk.framework.statemachine.StateTransitionContext
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenFrame
import com.baidu.navisdk.pronavi.statemachine.BaseState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame

private const val TAG = "SimpleGuide"

class SimpleGuideState(uiFrame: RGUiFrame<SmallScreenFrame>) :
    BaseState<SmallScreenFrame>(uiFrame) {
    override fun onEnterHook(from: State?, to: State?, transitionContext: StateTransitionContext?) {
        super.onEnterHook(from, to, transitionContext)
        // 按当前屏幕方向更新地图视角
        mContext.getViewAngle()?.updateViewAngle(mContext.getScreenOrientation(), 1, mContext, null)
    }

    override fun getStateName(): String = TAG
}
