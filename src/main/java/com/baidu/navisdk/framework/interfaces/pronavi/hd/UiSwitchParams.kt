/*
 * Carries the parameters for switching the navigation UI: a navi type (1, 2 or 3 per the class
 * doc), a ui state and multi-map heights for portrait and landscape. The public resolveNaviType,
 * isUiSwitchEnabled, canShowPortraitMultiMap and canShowLandMultiMap each check isUiStateHidden
 * (state 0 or -1) first and return a fixed answer in that case. Otherwise they delegate to a
 * protected open hook that subclasses may override; the base hooks return 14, true, false and
 * false.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.hd

import android.text.TextUtils

/**
 * UI切换的参数<br></br>
 * uiSwitchNaviType: 1 高精导航，2 AR导航，3 普通车道级导航
 */
open class UiSwitchParams(@JvmField var uiSwitchNaviType: Int = 0,
                          name: String = "") {

    /**
     * 名字(仅供打印日志)
     */
    private var name: String = if (TextUtils.isEmpty(name)) {
        // With an empty name the label comes from the type: uiSwitchNaviType 2 gives "ArNavi", and
        // any value outside 1 to 3 gives "Other". The label is fixed at construction and does not
        // follow later changes to uiSwitchNaviType.
        when (uiSwitchNaviType) {
            1 -> "HDNavi"
            2 -> "ArNavi"
            3 -> "NormalLaneHD"
            else -> "Other"
        }
    } else {
        name
    }

    /**
     * ui状态值
     */
    @JvmField
    var uiState = 0

    /**
     * 竖屏时多图层的高度
     */
    @JvmField
    var portraitMultiMapViewHeight = 0

    /**
     * 横屏时多图层的高度
     */
    @JvmField
    var landMultiMapViewHeight = 0

    /**
     * 预留变量F
     */
    @JvmField
    var reservedF: Int = 0

    /**
     * 预留变量G
     */
    @JvmField
    var reservedG: Int = 0

    /**
     * uiState为隐藏状态时返回14，否则返回默认的导航类型
     */
    fun resolveNaviType(flag: Boolean): Int {
        // A hidden state short-circuits to 14, so flag reaches the subclass hook only when uiState
        // is neither 0 nor -1.
        return if (isUiStateHidden) {
            14
        } else {
            getDefaultNaviType(flag)
        }
    }

    /**
     * 获取默认的导航类型
     */
    protected open fun getDefaultNaviType(flag: Boolean): Int {
        return 14
    }

    /**
     * 是否是高精度导航
     */
    val isHdNavi: Boolean
        get() = uiSwitchNaviType == 1

    /**
     * A hidden state returns true without consulting canShowUiSwitch; any other state, such as 2
     * (expanded), defers to the hook.
     */
    fun isUiSwitchEnabled(flag: Boolean): Boolean {
        return if (isUiStateHidden) {
            true
        } else {
            canShowUiSwitch(flag)
        }
    }

    /**
     * uiSwitch按钮是否展开状态
     */
    val isUiStateExpanded: Boolean
        get() = uiState == 2

    /**
     * 判断uiState是否为隐藏状态(不可用状态)，因为初始化时是0，隐藏状态是-1，所以这里判断0和-1
     */
    val isUiStateHidden: Boolean
        get() = uiState == -1 || uiState == 0

    /**
     * 是否支持uiSwitch按钮在特定情况下的切换操作
     *
     * @param highPrecision 是否是高精度导航
     * @return true
     */
    protected open fun canShowUiSwitch(highPrecision: Boolean): Boolean {
        return true
    }

    /**
     * 是否支持展示竖屏下的多图层视图
     *
     * @param highPrecision 是否是高精度导航
     * @return false
     */
    protected open fun isPortraitMultiMapAllowed(highPrecision: Boolean): Boolean {
        return false
    }

    /**
     * 是否支持展示横屏下的多图层视图
     *
     * @param highPrecision 是否是高精度导航
     * @return false
     */
    protected open fun isLandMultiMapAllowed(highPrecision: Boolean): Boolean {
        return false
    }

    /**
     * Unlike isUiSwitchEnabled, a hidden state answers false here, so a freshly built instance
     * (uiState 0) shows no portrait multi-map.
     */
    fun canShowPortraitMultiMap(highPrecision: Boolean): Boolean {
        return if (isUiStateHidden) {
            false
        } else {
            isPortraitMultiMapAllowed(highPrecision)
        }
    }

    fun canShowLandMultiMap(highPrecision: Boolean): Boolean {
        return if (isUiStateHidden) {
            false
        } else {
            isLandMultiMapAllowed(highPrecision)
        }
    }

    override fun toString(): String {
        return "RGHDUiSwitchParams{" +
                "name=" + name +
                ", uiSwitchNaviType=" + uiSwitchNaviType +
                ", uiState=" + uiState +
                ", portraitMultiMapViewHeight=" + portraitMultiMapViewHeight +
                ", landMultiMapViewHeight=" + landMultiMapViewHeight +
                '}'
    }
}
