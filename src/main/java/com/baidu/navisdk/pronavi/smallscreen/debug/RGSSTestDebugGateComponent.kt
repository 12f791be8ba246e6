/*
 * Shows a debug gate on the small-screen navigation UI, but only while the PRO_NAV log module is
 * enabled. createView asks SmallScreenDebugGate to show itself inside the view passed in,
 * switching to the main thread first when needed. The component adds no view of its own, because
 * createView always returns null. onUpdate and onConfigurationChanged only call super.
 */
package com.baidu.navisdk.pronavi.smallscreen.debug

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

class RGSSTestDebugGateComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    override fun getComponentName(): String {
        return "RGSSTestDebugGateComponent"
    }

    override fun createView(flag: Int, view: View?): View? {
        super.createView(flag, view)
        val log = LogModule.PRO_NAV
        if (log.isEnabled()) {
            // 不在主线程时切到主线程显示
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                WorkerCenter.postToMainThread(object : WorkerTask("RGSSDebugGate") {
                    override fun run() {
                        SmallScreenDebugGate.show(businessContext.activity, view as ViewGroup?, 0)
                    }
                })
            } else {
                SmallScreenDebugGate.show(businessContext.activity, view as ViewGroup?, 0)
            }
        }
        return null
    }

    override fun onUpdate() {
        super.onUpdate()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

}
