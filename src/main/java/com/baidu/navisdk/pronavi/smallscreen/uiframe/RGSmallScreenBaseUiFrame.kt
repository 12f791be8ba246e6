package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.logic.interceptor.Interceptor
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.detachFromParent
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

/**
 * Small-screen frame that picks car or phone modules at construction and registers itself as
 * interceptor while the frame exists.
 */
abstract class RGSmallScreenBaseUiFrame<C: UiContext> (context: C, view: View?) :
    RGUiFrame<C>("RGSmallScreenUi", context, view, false),
    Interceptor {

    /**
     * This runs during construction, before subclass fields are set, so overrides of the init
     * hooks must not read subclass state.
     */
    init {
        initModules()
    }

    private fun initModules() {
        onPreInit()

        if (getContext().isOnlyICarModule()) {
            initCarModule()
        } else {
            initPhoneModule()
        }
    }

    protected open fun onPreInit() {}

    protected open fun initCarModule() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(frameName, "initOnlyICarModule: ")
        }
    }

    protected open fun initPhoneModule() {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(frameName, "initOnlyPhoneModule: ")
        }
    }

    override fun onCreateFrame() {
        super.onCreateFrame()

        mContext.interceptorController?.setInterceptor(this)

        // The onCreate and normal events are sent here, and the map is set to portrait unless the
        // orientation is landscape.
        dispatchEvents(mContext.getScreenOrientation(), arrayOf("onCreate", "normal"))

        mContext.mapController?.setPortraitMode(mContext.getScreenOrientation() != Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroyFrame() {
        super.onDestroyFrame()
        // The frame removes itself as interceptor here, matching the setInterceptor call in
        // onCreateFrame.
        mContext.interceptorController?.removeInterceptor(this)
    }

    override fun isCustomSizeEnabled(): Boolean {
        return false
    }

    override fun createModuleGroup(view: View?): UiModuleGroup<C> {
        return object : RGUiModuleGroup<C>(mContext) {

            override fun getModuleName(): String {
                return "RGSmallScreenUiModular"
            }

            override fun getModuleRootView(moduleId: Int, moduleView: View?): ViewGroup {
                return view as ViewGroup
            }

            override fun getModuleView(moduleId: Int, moduleView: View?): View {
                // The root view is reused if one is already loaded. Otherwise it is inflated, with
                // the module id passed as the layout id.
                return mUiFrameRootView ?: loadUiFrameRootView(mContext.activityContext, moduleId)
            }

            override fun releaseLayout() {
                super.releaseLayout()
                // The root view is detached so it can be attached again under a new parent later.
                mUiFrameRootView?.let {
                    detachFromParent(it)
                }
            }

            override fun getPreloadEvents(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getRequiredEvents(): Array<String> {
                return arrayOf("onCreate")
            }
        }
    }

    override fun getContext(): C {
        return super.getContext() as C
    }

    override fun handleApiCall(api: ApiRequest): ApiResult? {
        when (api.getFunctionId()) {
            // 显示指定模块
            10002 -> {
                // An empty or missing module name is ignored. Either way this returns null and
                // never falls through to super.
                val module: String? = api.getParam<String>("module") as String?
                if (!TextUtils.isEmpty(module)) {
                    showModules(module!!)
                }
                return null
            }
            else -> {
                return super.handleApiCall(api)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration, newRootView: View) {
        super.onConfigurationChanged(newConfig, newRootView)
    }

    /**
     * Any earlier root view is detached and cleared before a new one is inflated, so only one root
     * view is kept. An error during cleanup is printed and the new view is still inflated.
     */
    override fun loadUiFrameRootView(context: Context?, layoutId: Int): ViewGroup {
        super.loadUiFrameRootView(context, layoutId)

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(frameName, "loadUiFrameRootView:$layoutId")
        }

        try {
            mUiFrameRootView?.let {
                detachFromParent(it)
                it.removeAllViews()
                mUiFrameRootView = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val inflate =
            JarUtils.preloadInflate(context, getLayoutRes(layoutId), null, false)
        mUiFrameRootView = inflate as RGRootViewFrameLayout
        return mUiFrameRootView
    }

    /**
     * This returns the same layout whatever layoutId is passed.
     */
    protected fun getLayoutRes(layoutId: Int): Int {
        return R.layout.nsdk_layout_rg_small_screen_root_view
    }
}
