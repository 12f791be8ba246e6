/*
 * Turns navigation store updates into road-name panel content and a Boolean visibility stream.
 * onBind subscribes the mediator to the guidance text, tunnel, road name, road position, highway
 * enter/exit and road-visibility stores. Each handler calls RoadNameLogic.onShow or onHide with
 * its own type number: 4 for text tips, 3 for tunnel distance, 2 for road position and 5 for
 * highway. applyRoadName updates the base name instead. RoadNameLogic's live data then feeds back
 * into the mediator, which maps the shown entry's type and the user setting to visible or hidden.
 * onBind needs mPageHost to be set, since every store is looked up through it.
 */
package com.baidu.navisdk.pronavi.data.vm

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.framework.lifecycle.NaviMediatorLiveData
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.RouteData
import com.baidu.navisdk.pronavi.data.RGRoadNameSuffixData
import com.baidu.navisdk.pronavi.data.model.AceStore
import com.baidu.navisdk.pronavi.data.model.EnterExitStateModel
import com.baidu.navisdk.pronavi.data.model.EnterExitStateModel.EnterExitState
import com.baidu.navisdk.pronavi.data.model.RoadNameModel
import com.baidu.navisdk.pronavi.data.vm.roadname.RoadNameTunnelData
import com.baidu.navisdk.pronavi.data.vm.roadname.RoadPositionData as RoadNameTunnelState
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameLogic
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameLogic.RoadNameInfo
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.CommonUtils
import com.baidu.navisdk.util.common.LogModule

class CurRoadNameVm : BaseViewModel() {

    companion object {
        private const val TAG = "RGCurRoadNameVM"
    }

    /**
     * Resolved on first use, and throws if the page host or its RoadNameModel store is not
     * available by then.
     */
    private val roadNameModel by lazy {
        mPageHost!!.getStore(RoadNameModel::class.java)!!
    }

    private val roadNameLogic by lazy { RoadNameLogic() }
    /**
     * Reading this also resolves roadNameModel, so the same host requirement applies.
     */
    private val roadNameFlag by lazy { roadNameModel.getRoadLane() }
    private val roadNameMediator: NaviMediatorLiveData<Boolean> = NaviMediatorLiveData("isShowRoadName")

    fun getCurRoadName(): String {
        return roadNameLogic.getCurRoadName()
    }

    fun getRoadNameFlagData(): NaviLiveData<Int> {
        return roadNameFlag
    }

    fun getRoadNameLiveData(): MutableLiveData<RoadNameInfo> {
        return roadNameLogic.getRoadNameLiveData()
    }

    fun getShowRoadNameFlag(): NaviMediatorLiveData<Boolean> {
        return roadNameMediator
    }

    /**
     * A store that is missing is skipped, so its updates never reach RoadNameLogic.
     */
    override fun onBind() {
        mPageHost?.run {
            (getStore(AceStore::class.java))?.run {
                getTextLiveData()?.let { data ->
                    roadNameMediator.addSource(data) {
                        updateGreenSubText(it)
                    }
                }
            }

            getStore(RoadNameModel::class.java)?.run {
                getRoadTunnel()?.let { data ->
                    roadNameMediator.addSource(data) { tunnelData ->
                        applyTunnelInfo(tunnelData)
                    }
                }
            }

            getStore(RoadNameModel::class.java)?.run {
                getRoadName()?.let { data ->
                    roadNameMediator.addSource(data) { name ->
                        applyRoadName(name)
                    }
                }
            }

            getStore(RoadNameModel::class.java)?.run {
                getRoadPosition()?.let { data ->
                    roadNameMediator.addSource(data) { tunnelData ->
                        applyTunnelData(tunnelData)
                    }
                }
            }

            getStore(EnterExitStateModel::class.java)?.run {
                // guideData is read from the EnterExitStateModel at the moment each state change
                // arrives.
                roadNameMediator.addSource(stateLiveData) {
                    updateHighwayState(it, guideData)
                }
            }

            run {
                getStore(RoadNameModel::class.java)
                    ?.getRoadVisible()
                    ?.let { data ->
                        roadNameMediator.addSource(data) {
                            LogModule.PRO_NAV.d(TAG) {
                                "isShowRoadName4UserSetting: $it"
                            }
                            // Saved for the "curShowData" mapping below. The refresh runs only
                            // when an entry already exists, so RoadNameLogic re-emits it and the
                            // mapping is evaluated again with the new setting.
                            isShowRoadNameSetting = it
                            if (roadNameLogic.getRoadNameLiveData().value != null) {
                                roadNameLogic.refreshCurRoadName()
                            }
                        }
                    }
            }

            roadNameMediator.addSource(
                "curShowData",
                roadNameLogic.getRoadNameLiveData(),
                false
            ) { data ->
                data?.let {
                    // Type 2 entries are always visible and type 3 tunnel text follows the user
                    // setting. Any other entry is hidden when the setting is off, or when it is
                    // updatable and carries a placeholder name. A null entry yields false.
                    when (data.type) {
                        2 -> {
                            true
                        }
                        3 -> {
                            // 隧道引导信息
                            isShowRoadNameSetting
                        }
                        else -> {
                            if (isShowRoadNameSetting && !(data.updatable && isInvalidRoadName(data.roadName))) {
                                true
                            } else {
                                false
                            }
                        }
                    }
                } ?: false
            }
            // True while the road name is not marked visible; setShowRoadName calls refresh so
            // this is recomputed.
            roadNameMediator.addSource("showNotifyPanel") {
                !isRoadNameVisible
            }
        }
    }

    /**
     * Shows the text tips as type 4, or hides type 4 when the list is empty.
     */
    private fun updateGreenSubText(list: ArrayList<CharSequence>) {
        LogModule.PRO_NAV.d(TAG) { "upDateGreenSubText: textList = $list" }
        if (list.size > 0) {
            val textList = ArrayList<CharSequence>()
            for (s in list) {
                // Entries longer than four characters are cut to three plus an ellipsis, so
                // "ABCDEF" becomes "ABC...", while a four-character entry is kept whole.
                if (s.length > 4) {
                    textList.add(s.subSequence(0, 3).toString() + "...")
                } else
                    textList.add(s)
            }

            //显示时长
            var time = CloudConfigManager.getConfig().tipConfigMap.get(CommonUtils.getKey())?.value
                ?: 3

            // The display time comes from the cloud tip config for CommonUtils.getKey() and
            // defaults to 3 seconds. It is passed in milliseconds, so 3 becomes 3000.
            val info = RGRoadNameSuffixData(
                textList, (time * 1000).toLong(), R.color.bnav_rg_road_name_greed_light
            )
            // The current road name is reused as the main text, so only the suffix tips change.
            roadNameLogic.onShow(
                4,
                roadNameLogic.getCurRoadName(),
                info,
                true
            )
        } else {
            roadNameLogic.onHide(4)
        }
    }

    /**
     * Type 3 carries only the built distance text, with no name or suffix.
     */
    private fun applyTunnelInfo(tunnelData: RoadNameTunnelData) {
        // no tunnel hint while the page is in mode 3 or 2
        if (mPageHost?.getMode() == 3
            || mPageHost?.getMode() == 2) {
            return
        }
        // A closed tunnel state removes the type 3 entry.
        if (!tunnelData.isOpen) {
            roadNameLogic.onHide(3)
            return
        }
        roadNameLogic.onShow(
            3, null, null, false, buildTunnelText(tunnelData.distance)
        )
    }

    private fun updateHighwayState(state: EnterExitState, data: RouteData?) {
        LogModule.PRO_NAV.d(TAG) { "updateRoadNameHighwayState-->state:$state, data:$data" }
        // Entering a highway with a non-empty RouteData shows its name with the highway-colored
        // suffix. Any other state, or null or empty RouteData, hides type 5.
        if (state == EnterExitState.ENTER && data != null && !data.isContentEmpty()) {
            roadNameLogic.onShow(
                5, data.roadName, data.toSuffixData(R.color.nsdk_color_road_name_highway), true, null
            )
        } else {
            roadNameLogic.onHide(5)
        }
    }

    /**
     * Near the exit it shows the "about to exit the tunnel" phrase. Otherwise it shows a "distance
     * to tunnel exit" label followed by a rounded distance, all at 17dp.
     */
    private fun buildTunnelText(distance: Int): SpannableStringBuilder {
        val roadNameBuilder = SpannableStringBuilder()
        // The cloud-configured threshold is used only when positive; otherwise it is 100 metres.
        val tunnelExitDistance =
            if (CloudConfigManager.getConfig().section.tunnelExitDistance > 0) CloudConfigManager.getConfig().section.tunnelExitDistance else 100

        if (distance <= tunnelExitDistance) {
            val guideText = SpannableString("即将出隧道")
            guideText.setSpan(
                AbsoluteSizeSpan(ViewUtil.getDimension(R.dimen.navi_dimens_17dp)),
                0,
                guideText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            guideText.setSpan(
                ForegroundColorSpan(ViewUtil.getColor(R.color.nsdk_color_road_name_tunnel)),
                0,
                guideText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            roadNameBuilder.append(guideText)
        } else {
            val guideText = SpannableString("距隧道出口")
            guideText.setSpan(
                AbsoluteSizeSpan(ViewUtil.getDimension(R.dimen.navi_dimens_17dp)),
                0,
                guideText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            guideText.setSpan(
                ForegroundColorSpan(ViewUtil.getColor(R.color.bnav_cur_roadname_text_color)),
                0,
                guideText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            roadNameBuilder.append(guideText)

            var distanceText = distance.toString() + "米"
            // From 1000 m up, the distance is shown in kilometres with one decimal. For 2350, left
            // is 2 and 3.5 rounds to 4, giving "2.4公里".
            if (distance >= 1000) {
                var left = distance / 1000
                var right = Math.round((distance % 1000 / 100.0f)) * 100

                // Rounding can reach a full kilometre. For 1960, 9.6 rounds to 10, so right is
                // 1000; this becomes left 2, right 0 and "2公里".
                if (right == 1000) {
                    left += 1
                    right = 0
                }

                distanceText = if (right > 0) left.toString() + "." + (right / 100) + "公里"
                else left.toString() + "公里"
            } else {
                // Below 1000 m, multiples of 50 are shown as they are and others round up to the
                // next 50, so 730 becomes 750米. Values from 951 to 999 reach 1000 and are shown as
                // "1公里".
                if (distance % 50 == 0) {
                    distanceText = distance.toString() + "米"
                } else {
                    var speed = (distance / 50 + 1) * 50
                    distanceText = if (speed == 1000) "1公里" else speed.toString() + "米"
                }
            }

            val distanceString = SpannableString(distanceText)
            distanceString.setSpan(
                AbsoluteSizeSpan(ViewUtil.getDimension(R.dimen.navi_dimens_17dp)),
                0,
                distanceString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            distanceString.setSpan(
                ForegroundColorSpan(ViewUtil.getColor(R.color.nsdk_color_road_name_tunnel)),
                0,
                distanceString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            roadNameBuilder.append(distanceString)
        }
        return roadNameBuilder
    }

    private fun applyTunnelData(state: RoadNameTunnelState) {
        // Any state other than -1 or 0 shows the position entry as type 2; those two values hide
        // it.
        if (state.state != -1 && state.state != 0) {
            roadNameLogic.onShow(
                2, null, null, false, state
            )
        } else {
            roadNameLogic.onHide(2)
        }
    }

    private fun applyRoadName(name: String?) {
        var finalName = name
        // A null or empty name falls back to the default resource word, so RoadNameLogic is never
        // given an empty name.
        if (finalName.isNullOrEmpty()) {
            finalName = ViewUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word)
        }
        roadNameLogic.updateRoadName(finalName)
    }

    /**
     * Missing names and the placeholders "unnamed road", "current road" and "road without data"
     * count as invalid. The visibility mapping applies this only to updatable entries.
     */
    private fun isInvalidRoadName(roadName: String?): Boolean {
        return roadName.isNullOrEmpty() || roadName == "无名路" || roadName == "当前道路" || roadName == "无数据道路"
    }

    /**
     * Driven by the road-visibility store; defaults to showing.
     */
    private var isShowRoadNameSetting = true
    /**
     * Set through setShowRoadName; the "showNotifyPanel" source emits its negation.
     */
    private var isRoadNameVisible = false

    /**
     * Null and unchanged values are ignored, so the mediator is refreshed only on a real change.
     */
    fun setShowRoadName(enable: Boolean?) {
        if (null != enable) {
            if (isRoadNameVisible != enable) {
                isRoadNameVisible = enable
                roadNameMediator.refresh()
            }
        }
    }
}
