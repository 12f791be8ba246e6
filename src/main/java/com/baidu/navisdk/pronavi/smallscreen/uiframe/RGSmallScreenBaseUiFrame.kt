/*
 * Base UI frame for the small-screen view. Construction picks car or phone modules by layout size.
 * Creation registers the frame as an interceptor and sets portrait mode, and destruction
 * unregisters it. Its module group puts one fixed root layout into the constructor's view, and API
 * call 10002 shows a named module.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.pronavi.model.ProNaviTrace
import com.baidu.navisdk.pronavi.logic.interceptor.Interceptor
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.detachFromParent
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

abstract class RGSmallScreenBaseUiFrame<C: UiContext> (context: C, view: View?) :
    RGUiFrame<C>("RGSmallScreenUi", context, view, false),
    Interceptor {

    /**
     * This runs inside the constructor, so subclass overrides of the init hooks execute before the
     * subclass's own properties are initialized and must not depend on them.
     */
    init {
        initModules()
    }

    private fun initModules() {
        onPreInit()

        // onPreInit always runs before either module set, and only one of the two init methods is
        // called.
        if (getStateContext().isLargeLayout()) {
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

        mData.interceptorController?.setInterceptor(this)

        trace(ProNaviTrace.INSTANCE, arrayOf("onCreate", "normal"))

        // Only landscape counts as non-portrait; any other orientation value sets portrait mode.
        mData.mapController?.setPortraitMode(mData.getScreenOrientation() != Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroy() {
        super.onDestroy()
        mData.interceptorController?.removeInterceptor(this)
    }

    fun isCustomSizeEnabled(): Boolean {
        return false
    }

    override fun createModuleGroup(view: View?): UiModuleGroup<C> {
        return object : RGUiModuleGroup<C>(mData) {

            override fun getModuleName(): String {
                return "RGSmallScreenUiModular"
            }

            override fun getContainer(moduleId: Int, moduleView: View?): ViewGroup {
                // Every module is placed in the view given to the constructor; a null or
                // non-ViewGroup view makes this cast throw.
                return view as ViewGroup
            }

            override fun onCreateView(moduleId: Int, moduleView: View?): View {
                // An existing root view is reused. Only a missing one triggers a fresh inflate,
                // with the module id passed as the layout id.
                return mRootView ?: loadRootView(mData.activity, moduleId)
            }

            override fun onDestroyLayout() {
                super.onDestroyLayout()
                mRootView?.let {
                    detachFromParent(it)
                }
            }

            override fun getListenedEvents(): Array<String> {
                return arrayOf("onCreate")
            }

            fun getRequiredEvents(): Array<String> {
                return arrayOf("onCreate")
            }
        }
    }

    override fun getStateContext(): C {
        // Unchecked cast of the parent's context to the frame's type parameter.
        return super.getStateContext() as C
    }

    override fun handleApiCall(api: ApiRequest): ApiResult? {
        when (api.getApiId()) {
            // 显示指定模块
            10002 -> {
                val module: String? = api.getParam("module") as String?
                if (!TextUtils.isEmpty(module)) {
                    showModules(arrayOf(module!!))
                }
                return null
            }
            else -> {
                return super.handleApiCall(api)
            }
        }
    }

    override fun applyConfiguration(newConfig: Configuration, newRootView: View) {
        super.applyConfiguration(newConfig, newRootView)
    }

    override fun loadRootView(context: Context?, layoutId: Int): ViewGroup {
        super.loadRootView(context, layoutId)

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(frameName, "loadUiFrameRootView:$layoutId")
        }

        // Any earlier root is detached and emptied before inflating. Failures there are only
        // logged, so the new inflate still happens.
        try {
            mRootView?.let {
                detachFromParent(it)
                it.removeAllViews()
                mRootView = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val inflate =
            JarUtils.preloadInflate(context, getLayoutRes(layoutId), null, false)
        // The layout's root must be an RGRootViewFrameLayout, otherwise this cast throws.
        mRootView = inflate as RGRootViewFrameLayout
        return mRootView
    }

    protected fun getLayoutRes(layoutId: Int): Int {
        // The id argument is ignored: every call returns the same small-screen root layout.
        return R.layout.nsdk_layout_rg_small_screen_root_view
    }
}
