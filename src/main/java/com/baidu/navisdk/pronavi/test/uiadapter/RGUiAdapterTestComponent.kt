/*
 * Adds a test guide panel to the small-screen guide container. It creates a TestScreenAdapterView
 * once and inflates its layout into the given parent. It rescales that layout through the
 * context's view helper both on creation and on every configuration change.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGUiAdapterTestComponent protected constructor() :
    RGUiComponent<UiContext>(null) {

    private var adapter: TestScreenAdapterView? = null

    override fun getComponentName(): String = "RGUiAdapterTestComponent"

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the scaled sizes so the panel follows the new configuration; a null adapter,
        // meaning no view was made yet, skips this.
        adapter?.adaptLayout(mContext.viewHelper)
    }

    override fun onCreateView(index: Int, parentView: View?): View? {
        super.onCreateView(index, parentView)
        var root: View? = null
        // The adapter is built only once, on the first call that has a parent. Later calls reuse
        // it and inflate a fresh view from it.
        if (adapter == null && parentView != null) {
            adapter = TestScreenAdapterView(mContext.activity)
        }
        if (parentView != null) adapter?.let {
            root = it.createView(
                mContext.activity,
                parentView as ViewGroup,
                mContext.viewHelper
            )
        }
        // Sizes are applied at once after inflating, not deferred to the next configuration
        // change.
        adapter?.adaptLayout(mContext.viewHelper)
        return root
    }

    override fun getContainerId(): Int = R.id.bnav_rg_small_screen_guide_panel_container

    override fun release() {
        super.release()
    }
}
