/*
 * Turns guidance bundles into one mutable EnlargeMapShowModel for the enlarged-map view and
 * publishes it through LiveData. updateEnlargeGuideInfo marks the map shown, copies route
 * progress, and picks a turn icon. It then splits the formatted remaining distance into number and
 * unit text and posts. hideEnlargeMap clears the shown flag and posts only if the flag was set.
 * The same showModel instance is mutated and posted every time.
 */
package com.baidu.navisdk.pronavi.jmode.vm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.DistanceFormatter
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import java.util.regex.Pattern

class EnlargeMapViewModel : BaseStoreData() {
    private val showModel = EnlargeMapShowModel()
    private val liveShowModel = MutableLiveData<EnlargeMapShowModel?>()

    fun updateEnlargeGuideInfo(guideInfo: Bundle?, isTTsPlaying: Boolean) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGEnlargeMapViewVM", "updateEnlargeGuideInfo: $guideInfo, $isTTsPlaying")
        }
        // A null bundle leaves the model untouched and posts nothing.
        if (guideInfo == null) {
            return
        }
        if (!showModel.isShowEnlarge) {
            showModel.isShowEnlarge = true
        }
        val progress = RouteGuideModel.getInstance().getProgress()
        if (progress != showModel.progress) {
            showModel.progress = progress
        }

        // A missing "road_name" or "raster_type" yields null, which the checks below accept.
        val roadName: String? = guideInfo.getString("road_name", null)
        val mDistance = guideInfo.getString("replace_text", null)
        // Bundle.getInt returns 0 for a missing key.
        val totalDist = guideInfo.getInt("total_dist")
        val remDist = guideInfo.getInt("rem_dist")
        val rasterType: String? = guideInfo.getString("raster_type", null)
        val isRemDistHide = guideInfo.getBoolean("remain_dist_hide", false)
        //转向标志
        val turnDrawable = if ("raster_vector" == rasterType
            || "raster_direct_board" == rasterType
            || "raster_grid" == rasterType
            || "common_window" == rasterType
        ) {
            val resid = guideInfo.getInt("resid", 0)
            if (resid != 0 && resid != R.drawable.nsdk_drawable_rg_ic_turn_via_1 && TextUtils.isEmpty(
                    mDistance
                )
            ) {
                ViewUtil.getDrawable(resid)
            } else {
                null
            }
        } else {
            null
        }
        showModel.turnIcon = turnDrawable

        //剩余距离
        val sb = StringBuilder()
        // The split takes the first digit run as the number. If sb held "300米", the match ends at
        // 3, giving "300" and "米".
        DistanceFormatter.formatDistance(remDist, DistanceFormatter.DistanceUnit.ZH, sb)
        var disNumber: String? = null
        var disUnit: String? = ""
        try {
            val p = Pattern.compile("\\d+")
            val m = p.matcher(sb)
            if (m.find()) {
                val to = m.end()
                // If the digits run to the end of the text, as in "300", the end equals the
                // length. The split is then skipped, leaving the number null and the unit empty.
                if (to in 0 until sb.length) {
                    disNumber = sb.substring(0, to)
                    disUnit = sb.substring(to)
                }
            }
        } catch (ex: Exception) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log("RGEnlargeMapViewVM", "updateEnlargeGuideInfo: $ex")
            }
            disUnit = ""
        }

        // A non-empty replace_text sets the unit to "米后", and that text is appended after it
        // below.
        if (!TextUtils.isEmpty(mDistance)) {
            disUnit = "米后"
        }
        //剩余距离隐藏时，显示“现在”
        if (!TextUtils.isEmpty(disNumber) && !TextUtils.isEmpty(disUnit) && isRemDistHide) {
            disNumber = "现在"
            disUnit = ""
        }
        //到达《道路名》
        var addInfo = ""
        // The arrive text is added only for raster_street, with the road name appended when
        // present.
        if ("raster_street" == rasterType) {
            if (!TextUtils.isEmpty(roadName)) {
                addInfo = JarUtils.getResources()
                    .getString(R.string.nsdk_string_rg_arrive) + roadName
            } else {
                addInfo = JarUtils.getResources()
                    .getString(R.string.nsdk_string_rg_arrive)
            }
        }

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(
                "RGEnlargeMapViewVM",
                "updateEnlargeGuideInfo: $disNumber,$disUnit,$addInfo,$mDistance"
            )
        }
        showModel.distanceContent = disNumber
        // For example, unit "米", no street text and a null replace_text give "米". Unit "米后" with
        // replace_text appends the replace_text right after "米后".
        showModel.distanceUnitContent = disUnit + addInfo + (mDistance ?: "")

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGEnlargeMapViewVM", "updateEnlargeGuideInfo: $showModel")
        }
        postShowModel()
    }

    fun getEnlargeLiveData(): LiveData<EnlargeMapShowModel?> {
        return liveShowModel
    }

    fun hideEnlargeMap() {
        // Posting only on a change means repeated hides notify observers once.
        if (showModel.isShowEnlarge) {
            showModel.isShowEnlarge = false
            postShowModel()
        }
    }

    private fun postShowModel() {
        notifyDataChange(liveShowModel, showModel)
    }

    /**
     * 放大地图view数据模型
     */
    class EnlargeMapShowModel {
        var isShowEnlarge = false          // 放大地图是否显示
        var progress = 0                  // 当前剩余距离进度
        var turnIcon: Drawable? = null    // 转向Icon
        var distanceContent: String? = null // 剩余距离内容[数字]
        var distanceUnitContent: String? = null // 剩余距离单位内容[米]

        override fun toString(): String {
            return "RGEnlargeMapShowModel(isShowEnlarge=$isShowEnlarge, progress=$progress, turnIcon=$turnIcon, distanceContent=$distanceContent, distanceUnitContent=$distanceUnitContent)"
        }
    }
}
