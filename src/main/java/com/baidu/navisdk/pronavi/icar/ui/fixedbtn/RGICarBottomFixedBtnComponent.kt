/*
 * Builds and drives the bottom row of fixed buttons, shown only for view type 2. For that type,
 * createView wraps an RGBottomFixedBtnLayout and an RGBottomSubScriptView in a FrameLayout. onBind
 * subscribes to the FixedBtnViewModel: a new full list rebuilds every button, and a selected item
 * changes the icon of one button. Clicks go back to the view model through ItemClickListener. A
 * switch away from landscape detaches both child views and drops them. From then on every update
 * is a no-op until createView builds them again.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.FixedBtnItem
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGBottomFixedBtnLayout
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGBottomSubScriptView
import com.baidu.navisdk.pronavi.icar.viewmodel.FixedBtnViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.detachFromParent
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RGICarBottomFixedBtnComponent(uiContext: UiContext) : RGUiComponent<UiContext>(uiContext) {

    /**
     * Null until createView builds it for type 2 with a non-null context, and null again after a
     * non-landscape configuration change, so every use goes through a safe call.
     */
    private var bottomBtnLayout: RGBottomFixedBtnLayout? = null
    private var containerLayout: FrameLayout? = null

    private var subScriptView: RGBottomSubScriptView? = null
    /**
     * Lazy, so one listener instance is shared by every layout this component builds.
     */
    private val clickListener by lazy {
        ItemClickListener(uiContext)
    }

    /**
     * Looks up by tag, and the tag is the item's type rather than its position. This yields the
     * button whose FixedBtnItem.type is 4, or null if no such button or no layout exists.
     */
    private val fourthItemView: View?
        get() = bottomBtnLayout?.findItemViewByTag(4)

    override fun getName(): String = "RGICarBottomFixedBtnComponent"

    /**
     * Any type other than 2 gets no view from this component.
     */
    override fun createView(type: Int, parent: View?): View? {
        super.createView(type, parent)
        if (type == 2) {
            return buildLayout(parent?.context)
        }
        return null
    }

    override fun onBind() {
        super.onBind()
        // Both observers use this component as lifecycle owner; if the view model is missing,
        // nothing is observed and the buttons never fill.
        uiContext.getViewModel(FixedBtnViewModel::class.java)?.apply {
            getFixedBtnList().observe(this@RGICarBottomFixedBtnComponent) {
                updateAllItems(it)
            }
            getSelectedItem().observe(this@RGICarBottomFixedBtnComponent) {
                updateItem(it)
            }
        }
        // The subscript view is given its context and owner before start, and onUnbind and the
        // portrait branch stop it again.
        subScriptView?.setUiContext(uiContext)
        subScriptView?.setOwner(this)
        subScriptView?.start()
    }

    override fun onUnbind() {
        super.onUnbind()
        subScriptView?.stop()
    }

    override fun getContainer(type: Int, parent: View?): ViewGroup? {
        return if (type == 2 && parent != null) {
            parent.findViewById(R.id.bnav_rg_bottom_btn_collect_view)
        } else {
            null
        }
    }

    /**
     * A null context builds nothing, so the fields stay null and later updates do nothing.
     */
    private fun buildLayout(context: Context?): View? {
        if (context == null) {
            return null
        }
        bottomBtnLayout = RGBottomFixedBtnLayout(context).apply {
            setOnClickItem(clickListener)
            layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        subScriptView = RGBottomSubScriptView(context).apply {
            layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        containerLayout = FrameLayout(context).apply {
            layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply {
                        bottomMargin =
                            JarUtils.getResources()
                                .getDimensionPixelSize(R.dimen.nsdk_rg_land_bottom_fixed_btn_margin_bottom)
                    }
            addView(bottomBtnLayout)
            // Added after the buttons, so the FrameLayout draws the subscript view on top of them.
            addView(subScriptView)
        }
        return containerLayout
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Re-applies the view model's last list value; if it is null, updateAllItems leaves the
        // buttons as they are.
        updateAllItems(uiContext.getViewModel(FixedBtnViewModel::class.java)?.getFixedBtnList()?.value)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape, the buttons are refreshed from getCurrentFixedBtnList and the subscript
        // view is restarted. Otherwise both views are stopped or detached, then released.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bottomBtnLayout?.updateItems(uiContext.getViewModel(FixedBtnViewModel::class.java)?.getCurrentFixedBtnList())
            subScriptView?.setUiContext(uiContext)
            subScriptView?.setOwner(this)
            subScriptView?.start()
        } else {
            bottomBtnLayout?.let {
                detachFromParent(it)
            }
            bottomBtnLayout = null
            subScriptView?.stop()
            subScriptView?.let {
                detachFromParent(it)
            }
            subScriptView = null
        }
    }

    private fun updateAllItems(list: ArrayList<FixedBtnItem>?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "updateAllItem: $list")
        }
        // A null list keeps the current buttons instead of clearing them.
        list?.also {
            bottomBtnLayout?.updateItems(it)
        }
    }

    private fun updateItem(item: FixedBtnItem) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "updateItem: $item")
        }
        bottomBtnLayout?.updateItem(item)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Code 40100 is answered with the tag-4 button's view, which may be null. All other codes
        // go to the base class.
        if (api.code == 40100) {
            return ApiResult.create().setView(fourthItemView)
        }
        return super.handleApi(api)
    }

    /**
     * The value passed as position is the clicked view's tag, which is the item type set in
     * RGBottomFixedBtnLayout.createItemView.
     */
    private class ItemClickListener(private val uiContext: UiContext) : RGBottomFixedBtnLayout.OnClickItemListener {

        override fun onClickItem(position: Int, view: View) {
            uiContext.getViewModel(FixedBtnViewModel::class.java)?.onClickItem(position, view)
        }

    }
}
