/*
 * Keeps the turn icon, distance, road names and indoor-parking values shown by the normal guidance
 * panel, filled from Bundles. updateFirstGuideInfo and updateNextRoadFromFuzzyGuide overwrite the
 * icon name, next road and distance together and resolve the icon through applyRoadAndIcon.
 * updateNormalGuideData changes the icon and road only when the bundle supplies usable values and
 * keeps the last ones otherwise. The icon resource id comes from the caller's getTurnIconRes
 * lambda, where 0 and -1 both mean the icon could not be resolved. clear resets most values but
 * not the current road name or the parking floor.
 */
package com.baidu.navisdk.pronavi.data.guide

import android.os.Bundle
import androidx.annotation.DrawableRes
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * 导航普通引导 UI 数据
 */
class RGNormalGuideData {
    /** 转向图标资源id */
    @DrawableRes
    var turnToResId: Int = 0
        private set
    /** 剩余距离 */
    var remainDist: Int = 0
        private set
    /** 进入道路名称 */
    var nextRoad: String = ""
        private set
    /** 当前道路名称 */
    var curRoadName: String = ViewUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word)
        private set
    /** 是否直行 */
    var isStraight: Boolean = false
        private set
    /** 转向图标名称 */
    var iconName: String = RouteGuideParams.gTurnIconName[1]
        private set
    /** 是否隐藏剩余距离 */
    var isRemainDistHidden = false
        private set
    /** 是否已更新过首次数据 */
    private var firstDataOk = false

    /** 转向类型 */
    var turnKind: Int = 0
        private set
    /** 室内停车场楼层 */
    var indoorParkFloor: String = ""
        private set
    /** 室内车位引导信息 */
    var gpAddDist: Int = 0
        private set
    var gpLength: Int = 0
        private set

    /**
     * 更新首次引导信息
     */
    fun updateFirstGuideInfo(guideData: Bundle?, getTurnIconRes: (String) -> Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "updateFirstGuideInfo: $guideData")
        }
        // A null bundle leaves every value and the first-data flag unchanged.
        guideData ?: return
        setFirstDataOk(true)
        // Missing keys give the turn_back.png icon name, an empty road and a distance of 0,
        // replacing whatever was there.
        iconName = guideData.getString("icon_name", "turn_back.png")
        nextRoad = guideData.getString("road_name", "")
        remainDist = guideData.getInt("remain_dist", 0)
        // An unresolved icon clears turnToResId to 0 here instead of keeping the previous id.
        applyRoadAndIcon(nextRoad, iconName, getTurnIconRes)
    }

    /**
     * VDR模糊引导下一路口名
     */
    fun updateNextRoadFromFuzzyGuide(fuzzyGuideData: Bundle?, getTurnIconRes: (String) -> Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "updateNextRoadFromFuzzyGuide: $fuzzyGuideData")
        }
        // Uses the same keys and defaults as updateFirstGuideInfo, so both paths leave the panel
        // in the same shape.
        fuzzyGuideData ?: return
        setFirstDataOk(true)
        iconName = fuzzyGuideData.getString("icon_name", "turn_back.png")
        nextRoad = fuzzyGuideData.getString("road_name", "")
        remainDist = fuzzyGuideData.getInt("remain_dist", 0)
        applyRoadAndIcon(nextRoad, iconName, getTurnIconRes)
    }

    /**
     * 更新普通引导数据
     */
    fun updateNormalGuideData(guideData: Bundle?, getTurnIconRes: (String) -> Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "updateNormalGuideData: $guideData")
        }
        guideData ?: return
        setFirstDataOk(true)
        // Null defaults let a missing road or icon key keep the previous nextRoad and icon, unlike
        // the two methods above, which overwrite them.
        val nextRoad = guideData.getString("road_name", null)
        val turnIconName = guideData.getString("icon_name", null)
        isRemainDistHidden = guideData.getBoolean("remain_dist_hide", false)
        isStraight = guideData.getInt("straight", 0) > 0

        if (!turnIconName.isNullOrEmpty()) {
            // 支持转向图标保底机制, 转向图标名称不为空，且不能获取到转向图标资源id使用上一次转向图标
            val turn = getTurnIconRes(turnIconName)
            // A resource id of 0 or -1 means the icon could not be resolved, so both the icon name and
            // the icon id keep their last values.
            if (turn != 0 && turn != -1) {
                iconName = turnIconName
                turnToResId = turn
            }
        }

        if (!nextRoad.isNullOrEmpty()) {
            // Commas become spaces, so "A,B" is shown as "A B".
            this.nextRoad = if (nextRoad.contains(",")) {
                nextRoad.replace(",", " ")
            } else {
                nextRoad
            }
        }

        // No default is given, and Bundle returns 0 when the key is absent.
        remainDist = guideData.getInt("remain_dist")
        guideData.getInt("start_dist")
        guideData.getInt("remain_time", 0)
        turnKind = guideData.getInt("TurnKind", 0)
        if (guideData.containsKey("isRightRudder")) {
            guideData.getInt("isRightRudder")
        }

        // The floor is replaced only by a non-empty value, so an earlier floor stays when the key
        // is missing, and clear does not reset it either.
        val floor = guideData.getString("parking_floor", null)
        if (!floor.isNullOrEmpty()) {
            indoorParkFloor = floor
        }

        // Both default to 0 when absent, overwriting earlier values.
        gpAddDist = guideData.getInt("nGPAddDist", 0)
        gpLength = guideData.getInt("nGPLength", 0)

        // Without the key the current road name is kept; with the key, a null or empty value
        // switches to the default string.
        if (guideData.containsKey("cur_road_name")) {
            val curRoadName = guideData.getString("cur_road_name")
            updateCurRoadName(curRoadName)
        }
    }

    /**
     * 应用道路与转向图标
     */
    private fun applyRoadAndIcon(road: String?, icon: String, getTurnIconRes: (String) -> Int) {
        // An empty road gives an empty nextRoad, whereas updateNormalGuideData would keep the old
        // one.
        this.nextRoad = if (road.isNullOrEmpty()) {
            ""
        } else {
            if (road.contains(",")) {
                road.replace(",", " ")
            } else {
                road
            }
        }

        turnToResId = getTurnIconRes(icon)
        // -1 is folded into 0, so readers only have to check one value for a missing icon.
        if (turnToResId == 0 || turnToResId == -1) {
            turnToResId = 0
        }
    }

    companion object {
        private const val TAG = "RGNormalGuideData"
    }

    /**
     * curRoadName, indoorParkFloor and the exit holder fields are not reset here.
     */
    fun clear() {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "clear: ")
        }
        turnToResId = 0
        remainDist = 0
        nextRoad = ""
        isStraight = false
        iconName = RouteGuideParams.gTurnIconName[1]
        isRemainDistHidden = false
        firstDataOk = false
        turnKind = 0
        gpLength = 0
        gpAddDist = 0
    }

    fun setFirstDataOk(isFirstDataOk: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "updateIsFirstDataOk: ${this.firstDataOk} -> $isFirstDataOk")
        }
        if (this.firstDataOk != isFirstDataOk) {
            firstDataOk = isFirstDataOk
        }
    }

    /**
     * 更新当前道路名称，为空时使用默认名称
     */
    fun updateCurRoadName(roadName: String?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("RGRouteGuideM", "updateCurRoadName:$roadName")
        }
        // A null or empty name falls back to the same default string used when the object is
        // created.
        curRoadName = if (roadName.isNullOrEmpty()) {
            val defaultRoad = ViewUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word)
            defaultRoad
        } else {
            roadName
        }
    }

    override fun toString(): String {
        return "RGNormalGuideData(turnToResId=$turnToResId, remainDist=$remainDist, nextRoad='$nextRoad', isStraight=$isStraight, iconName=$iconName)"
    }

    /** 驶离主路引导的出口信息：holder 键与序号、出口名称 */
    var holderKey: String? = null
    /**
     * These exit fields are set only from outside this class; clear and the update methods never
     * change them.
     */
    var holderIndex: Int = 0
    var exitName: String = ""
}
