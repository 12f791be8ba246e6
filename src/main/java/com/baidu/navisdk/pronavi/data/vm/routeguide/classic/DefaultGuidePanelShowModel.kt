/*
 * Holds the mutable display state of the classic guide panel: style code, turn icon, distance and
 * unit, road, exit and direction texts, and the loading and yawing flags. A producer writes these
 * fields and hands the same instance on. reset returns every field to its default so each new
 * frame starts blank. setTextPair reuses one TextPair across calls.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic

import androidx.annotation.DrawableRes

import com.baidu.navisdk.ui.routeguide.model.FollowGuideData

/**
 * 经典导航引导面板展示数据
 */
open class DefaultGuidePanelShowModel {
    var isShowGuidePanel: Boolean = true // 是否显示引导面板
    var guidePanelStyle: Int = 0 // 引导面板样式
    @DrawableRes
    var turnIconRes: Int = 0 // 对应的drawable 资源
    var distance: String? = null // 距离
    var distanceUnit: String? = null // 距离单位
    var nextRoadName: String? = null // 下个道路名称
    var exitId: String? = null // 出口号
    var exitDirectionName: String? = null // 出口方向名称
    var exitName: String? = null // 出口名称
    var gotoContent: String? = null // 去往
    var directionContent: String? = null // 方向
    var turnKind: Int = 0 // 转向类型

    var isYawing: Boolean = false // 算路状态特化
    var isHighWayAlongMode: Boolean = false // 高速沿途模式
    var loadingContent: String? = null // 算路状态提示内容

    // 模糊定位扩展属性
    var textPair: TextPair? = null

    class TextPair(var first: String? = null, var second: String? = null)

    /**
     * Creates the pair on first use, then overwrites both texts in place, so anyone holding the
     * old reference sees the new values. After reset nulls textPair, the next call allocates a
     * fresh pair.
     */
    fun setTextPair(first: String?, second: String?) {
        if (textPair == null) {
            textPair = TextPair()
        }
        textPair?.let {
            it.first = first
            it.second = second
        }
    }

    var isGuideUpdated: Boolean = false
    var guideInfo: FollowGuideData? = null
    var indoorParkFloor: String = ""

    /**
     * Every field declared in this class returns to its initializer value, including textPair,
     * guideInfo and isGuideUpdated. A subclass override that skips super leaves these fields
     * unchanged.
     */
    open fun reset() {
        isShowGuidePanel = true
        guidePanelStyle = 0
        distanceUnit = null
        turnIconRes = 0
        directionContent = null
        gotoContent = null
        distance = null
        nextRoadName = null
        exitId = null
        exitDirectionName = null
        isHighWayAlongMode = false
        isYawing = false
        indoorParkFloor = ""
        turnKind = 0
        loadingContent = null
        exitName = null
        textPair = null
        isGuideUpdated = false
        guideInfo = null
    }

    /**
     * The text leaves out exitName, textPair, isGuideUpdated and guideInfo, so logs of the model
     * do not show those values.
     */
    override fun toString(): String {
        return "RGDefaultGuidePanelShowModel(isShowGuidePanel=${isShowGuidePanel}, guidePanelStyle=${guidePanelStyle}, turnIconRes=${turnIconRes}, distance=${distance}, distanceUnit=${distanceUnit}, nextRoadName=${nextRoadName}, exitId=${exitId}, exitDirectionName=${exitDirectionName}, gotoContent=${gotoContent}, directionContent=${directionContent}, turnKind=${turnKind}, indoorParkFloor='${indoorParkFloor}', " + "isYawing=${isYawing}, isHighWayAlongMode=${isHighWayAlongMode}, loadingContent=${loadingContent})"
    }

    companion object
}
