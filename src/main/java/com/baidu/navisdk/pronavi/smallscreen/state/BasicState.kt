/*
 * Top-level small-screen state that turns commands into state switches: a map gesture moves to the
 * browse state and an exit-browse command moves to simple guidance.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import android.os.Message
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenFrame
import com.baidu.navisdk.pronavi.statemachine.BaseState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame

private const val TAG = "BasicState"

class BasicState(uiFrame: RGUiFrame<SmallScreenFrame>) : BaseState<SmallScreenFrame>(uiFrame) {
    override fun handleMessage(msg: Message?): Boolean {
        // A null message reads as 0, which matches neither case. Every message, switched or not,
        // still reaches super.handleMessage, whose result is returned.
        when (msg?.what ?: 0) {
            // 地图手势，切换到浏览态
            4096 -> {
                mFrame.dispatchState(mFrame.getStateByTag("Browse"))
            }
            // 退出浏览，切换到简单诱导态
            4098 -> {
                mFrame.dispatchState(mFrame.getStateByTag("SimpleGuide"))
            }
        }
        return super.handleMessage(msg)
    }

    override fun getStateName(): String = TAG

}
