/*
 * Browse state with an inactivity timer. Entering starts a 10-second countdown and each map
 * gesture restarts it. When the countdown runs out, the task sends command 4098, which BasicState
 * turns into a switch to simple guidance. Leaving the state by any path cancels the pending task.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import android.os.Message
import com.baidu.navisdk.framework.statemachine.State
import com.baidu.navisdk.framework.statemachine.StateTransitionContext
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

private const val TAG = "Browse"

class BrowseState(uiFrame: RGUiFrame<SmallScreenFrame>) : BaseGuideState<SmallScreenFrame>(uiFrame) {

    // 倒计时结束后发送退出浏览指令
    private val exitBrowseRunnable = object : WorkerTask("ssExitBrowseRunnable") {
        override fun run() {
            if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e("BNWorkerCenter", "exitBrowseRunnable: ")
            mContext.sendCommand(4098)
        }
    }


    private fun cancelCountDown() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e(getStateName(), "cancelCountDown: ")
        WorkerCenter.cancelTask(exitBrowseRunnable)
    }

    private fun startCountDown() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e(getStateName(), "startCountDown: ")
        // Cancelling first keeps at most one exit pending; 10 * 1000L is 10,000 ms.
        cancelCountDown()
        WorkerCenter.executeDelayed(exitBrowseRunnable, 10 * 1000L)
    }

    override fun onEnterHook(from: State?, to: State?, transitionContext: StateTransitionContext?) {
        super.onEnterHook(from, to, transitionContext)
        startCountDown()
    }

    override fun onExitHook(from: State?, to: State?, transitionContext: StateTransitionContext?) {
        super.onExitHook(from, to, transitionContext)
        cancelCountDown()
    }

    override fun handleMessage(msg: Message?): Boolean {
        when (msg?.what ?: 0) {
            // 地图手势，重新开始倒计时
            4096 -> {
                startCountDown()
                // The gesture is consumed here, so super.handleMessage does not see it while
                // browsing.
                return true
            }
        }
        return super.handleMessage(msg)
    }

    override fun getStateName(): String = TAG
}
