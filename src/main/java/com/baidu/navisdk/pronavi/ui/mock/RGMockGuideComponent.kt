/*
 * Shows a mock-guide view only in demo mode. The root view group is captured when the container is
 * created and is used both to build the view and to handle orientation changes. onStart creates
 * the view once and shows it when DemoModeUtil reports demo mode, and otherwise drops the
 * reference. Arrival and indoor-parking events reset the RouteDemoViewModel, and visibility,
 * configuration and destroy calls are forwarded to the view when one exists.
 */
package com.baidu.navisdk.pronavi.ui.mock

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.data.vm.RouteDemoViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MockGuideView
import com.baidu.navisdk.util.common.DemoModeUtil

/**
 * Mock导航
 */
class RGMockGuideComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    private var mockGuideView: MockGuideView? = null

    override fun createContainerView(index: Int, view: View): ViewGroup? {
        // Captured before super runs, so rootViewGroup is set no matter what super returns.
        rootViewGroup = view as? ViewGroup
        return super.createContainerView(index, view)
    }

    override fun getListenedEvents(): Array<String> {
        // Only "onCreate" is declared, yet onEvent also reacts to "ArriveDest" and
        // "IndoorPark" if those reach it.
        return arrayOf("onCreate")
    }

    override fun onEvent(type: String?, event: String?, bundle: Bundle?) {
        super.onEvent(type, event, bundle)
        when (event) {
            "ArriveDest", "IndoorPark" -> {
                // The reset is skipped when the UI context has no RouteDemoViewModel.
                uiContext.getViewModel(RouteDemoViewModel::class.java)?.reset()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateMockGuide()
    }

    override fun onDestroy() {
        super.onDestroy()
        mockGuideView?.let {
            it.onDestroy()
            mockGuideView = null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration falls back to portrait.
        mockGuideView?.onOrientationChanged(rootViewGroup, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        mockGuideView?.onVisibleChanged(visible)
    }

    private fun updateMockGuide() {
        if (DemoModeUtil.isDemoMode()) {
            // The existing view is reused across onStart calls, so a later start shows the same
            // view again instead of building a second one.
            if (mockGuideView == null) {
                mockGuideView = MockGuideView(uiContext, rootViewGroup, false)
            }
            mockGuideView?.show()
        } else {
            mockGuideView = null
        }
    }

    override fun getComponentName(): String {
        return "RGMockGuideComponent"
    }
}
