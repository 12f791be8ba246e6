/*
 * Component that, when handed a non-null container view outside the host app, stops speech
 * recognition and marks the recognizer inactive, then lets the base class build the container.
 */
package com.baidu.navisdk.pronavi.ui.sdk

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGSDKViewChangeComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    override fun getComponentName() = "RGSDKComponent"
    override fun createContainerView(index: Int, view: View?): ViewGroup? {
        // Runs before the base call, so recognition is already stopped when the container is
        // built; a null view skips it.
        stopAsrIfNeeded(view)
        return super.createContainerView(index, view)
    }

    private fun stopAsrIfNeeded(view: View?) {
        if (view == null) {
            return
        }
        if (!NavSdkUtils.isHostApp()) {
            stopAsr()
        }
    }

    private fun stopAsr() {
        AsrManager.getInstance().stop()
        AsrManager.getInstance().setActive(false)
    }
}
