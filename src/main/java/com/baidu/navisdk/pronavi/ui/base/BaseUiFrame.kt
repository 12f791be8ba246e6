/*
 * Base UI frame that stores a map of named function switches and tells subclasses when they
 * change. updateFunSwitch replaces the stored map with the full map and then, if the changed map
 * is not empty, calls onNaviMapFunChange before overlaying the changed entries.
 * getMergedFunSwitchMap returns a new copy of the stored map with any subclass extras laid over
 * it. Subclasses can override hooks for content creation, configuration changes, background
 * visibility and the show/hide phases of switching frames, which by default only log in debug
 * builds.
 */
package com.baidu.navisdk.pronavi.ui.base

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.pageframe.ui.BNStoreUiFrame
import com.baidu.navisdk.pageframe.ui.PageHost
import com.baidu.navisdk.util.common.LogModule

/**
 * UI Frame基类
 */
open class BaseUiFrame<C : PageHost>(
    name: String,
    context: C,
    view: View?,
    private val canSwitch: Boolean
) : BNStoreUiFrame<C>(name, context, view) {

    // 当前保存的功能开关状态
    private val funSwitchMap: HashMap<String, Any?> by lazy { HashMap(8, 1f) }

    val frameName: String
        get() = mFrameName

    /**
     * 创建ContentView的方法
     */
    open fun createContentView(context: Context?, layoutId: Int): ViewGroup? {
        return null
    }

    /**
     * 配置变化回调
     */
    open fun onConfigurationChange(configuration: Configuration?) {
    }

    /**
     * 子类通过重载该方法返回自己维护的开关状态
     */
    protected open fun getExtraFunSwitchMap(): HashMap<String, Any?>? {
        // Null means no extras, so getMergedFunSwitchMap returns only the stored switches.
        return null
    }

    /**
     * 返回合并后的开关状态
     */
    fun getMergedFunSwitchMap(): HashMap<String, Any?> {
        // A new map is built on each call, so callers can change it without touching the stored
        // switches; extras win on duplicate keys because they are put last. Example: stored
        // {a=1,b=2} with extras {b=3} gives {a=1,b=3}.
        val map: HashMap<String, Any?> = HashMap<String, Any?>(8, 1f)
        map.putAll(funSwitchMap)
        val extra = getExtraFunSwitchMap()
        if (extra != null) {
            map.putAll(extra)
        }
        return map
    }

    fun isCanSwitch(): Boolean {
        return canSwitch
    }

    /**
     * 将功能开关，从Map格式格式化成字符串
     */
    private fun formatMap(map: HashMap<String, Any?>?): String {
        // Each entry becomes key=value followed by a newline, for the debug logs; a null or empty
        // map gives an empty string.
        val mapFormat = StringBuilder()
        if (map != null) {
            for ((key, value) in map) {
                mapFormat.append(key).append("=").append(value).append("\n")
            }
        }
        return mapFormat.toString()
    }

    /**
     * 功能开关发生变化的回调
     */
    protected open fun onNaviMapFunChange(changedFunSwitchMap: HashMap<String, Any?>) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "handleNaviMapFunChange: "+formatMap(changedFunSwitchMap))
        }
    }

    open fun isBackgroundVisible(): Boolean {
        return true
    }

    /**
     * 更新功能开关
     */
    fun updateFunSwitch(
        changedFunSwitchMap: HashMap<String, Any?>?,
        fullFunSwitchMap: HashMap<String, Any?>?
    ) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag,"handleNaviMapFun: "+formatMap(changedFunSwitchMap))
        }
        // 先清空上一次的功能开关
        funSwitchMap.clear()
        // A null full map leaves the stored switches empty after the clear.
        if (fullFunSwitchMap != null) {
            funSwitchMap.putAll(fullFunSwitchMap)
        }
        // The hook runs before the changed entries are merged, so during onNaviMapFunChange
        // funSwitchMap holds only the full map. Changed values then replace full-map values with
        // the same key: full {a=1} with changed {a=2} stores {a=2}.
        if (changedFunSwitchMap != null && !changedFunSwitchMap.isEmpty()) {
            onNaviMapFunChange(changedFunSwitchMap)
            // 更新最新的地图功能开关
            funSwitchMap.putAll(changedFunSwitchMap)
        }
    }

    /**
     * By default the show/hide hooks below only log the other frame's name in debug builds; a null
     * uiFrame is logged as null.
     */
    open fun onShow4SwitchUiFrame(uiFrame: BaseUiFrame<*>?) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "onShow4SwitchUiFrame: "+uiFrame?.frameName)
        }
    }

    open fun onHide4SwitchUiFrame(uiFrame: BaseUiFrame<*>?) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "onHide4SwitchUiFrame: "+uiFrame?.frameName)
        }
    }

    open fun onShowBefore4SwitchUiFrame(uiFrame: BaseUiFrame<*>?) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "onShowBefore4SwitchUiFrame: "+uiFrame?.frameName)
        }
    }

    open fun onHideBefore4SwitchUiFrame(uiFrame: BaseUiFrame<*>?) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "onHideBefore4SwitchUiFrame: "+uiFrame?.frameName)
        }
    }

    open fun onShowAfter4SwitchUiFrame(uiFrame: BaseUiFrame<*>?) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "onShowAfter4SwitchUiFrame: "+uiFrame?.frameName)
        }
    }

    open fun onHideAfter4SwitchUiFrame(uiFrame: BaseUiFrame<*>?) {
        if (LogModule.PRO_NAV.isDebug) {
            LogModule.PRO_NAV.e(tag, "onHideAfter4SwitchUiFrame: "+uiFrame?.frameName)
        }
    }
}
