/*
 * Builds the dynamic button set, a fixed list of logic objects whose data carries title, icon and
 * position, then keeps the map-switch entry in step with the multi-map state. buildButtons fills
 * the inherited button list and then refreshes it. observeShareData subscribes to state changes
 * that later rewrite the map-switch data. onPageChanged refreshes the list and hides the
 * fixed-button view model on every page change.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.dynamic

import android.text.TextUtils
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic.IcarButtonLogic
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.BaseButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RGMultiMapSwitchBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ScenicBroadcastButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ParkBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.SaveParkButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.WeatherButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.share.AuxiliaryRoadOnBridgeButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.share.MainAuxiliaryRoadButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.share.ShareButtonLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData
import com.baidu.navisdk.pronavi.icar.ui.buttoncollect.dynamic.DynamicButtonBase
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedBtnViewModel
import com.baidu.navisdk.util.jar.JarUtils

class DynamicButtonCollect : DynamicButtonBase() {
    override fun observeShareData() {
        super.observeShareData()
        // The observer is registered only when both the context and its lifecycle owner exist;
        // otherwise the map switch keeps the data it was given at build time.
        uiContext?.run {
            lifecycleOwner?.let { lifecycleOwner ->
                getModel(MultiMapStateModel::class.java)?.typeStateLiveData?.observe(
                    lifecycleOwner,
                    {
                        updateMapSwitch(it.state)
                    }
                )
            }
        }
    }

    private fun updateMapSwitch(state: MultiMapState) {
        // If no button under the "mapSwitch" key has IcarButtonLogic as its logic type, the update
        // is silently skipped.
        findButton("mapSwitch", IcarButtonLogic::class.java)?.let {
            // The same state is passed twice. The result supplies the icon, the list of values and
            // the default index, and the title is the string form of the first value.
            val switchInfo = RGMultiMapSwitchBtnLogic.getSwitchInfo(state, state)
            it.buttonData?.setIcon(switchInfo.first)
            it.buttonData?.setTitle(switchInfo.second[0].toString())
            it.buttonData?.setValues(switchInfo.second.toList())
            it.buttonData?.setDefaultIndex(switchInfo.third)
            // Only scene 2 forces the switch visible; in other scenes its visibility is left as it
            // was.
            if (uiContext?.getScene() == 2) {
                setMapSwitchVisible(true)
            }
        }
    }

    override val buttonType = 3

    override fun buildButtons() {
        val tripShareBtn = NaviPlayBtnData("tripShare")
        // The share button starts selected only when the cloud config type is exactly "share".
        if ("share" == CloudConfigManager.getInstance().shareConfig.type) {
            tripShareBtn.setSelected(true)
        }
        val text = CloudConfigManager.getInstance().shareConfig.text
        val url = CloudConfigManager.getInstance().shareConfig.url
        // If either the text or the URL is empty, it falls back to the fixed title and plain icon,
        // and no URL is set. If both are present, the config text and URL are used and the icon
        // goes in the selected slot instead.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(url)) {
            tripShareBtn.setTitle("行程分享")
            tripShareBtn.setIcon(R.drawable.nsdk_drawable_dynamic_trip_share)
        } else {
            tripShareBtn.setTitle(text)
            tripShareBtn.setUrl(url)
            tripShareBtn.setSelectedIcon(R.drawable.nsdk_drawable_dynamic_trip_share)
        }
        val shareLogic: BaseButtonLogic = ShareButtonLogic()
        shareLogic.buttonData = tripShareBtn
        // When the share button is enabled it is added first at position 0. The later check uses
        // the opposite test, so a disabled button is added after the road buttons at position 6.
        if (tripShareBtn.isEnabled) {
            tripShareBtn.position = 0
            buttons.add(shareLogic)
        }

        val parkingDetailBtn =
            NaviPlayBtnData("parkBtn")
        parkingDetailBtn.setTitle("停车场")
        parkingDetailBtn.setIcon(R.drawable.nsdk_drawable_common_ic_park)
        parkingDetailBtn.position = 1
        val parkLogic = ParkBtnLogic()
        parkLogic.buttonData = parkingDetailBtn
        buttons.add(parkLogic)

        val savePlaceBtn =
            NaviPlayBtnData("saveParkBtn")
        savePlaceBtn.setTitle("记录车位")
        savePlaceBtn.setIcon(R.drawable.nsdk_drawable_common_ic_save_park)
        savePlaceBtn.position = 2
        val saveParkLogic = SaveParkButtonLogic()
        saveParkLogic.buttonData = savePlaceBtn
        buttons.add(saveParkLogic)

        val mapSwitch = NaviPlayBtnData("mapSwitch")
        // SPLIT is only the starting state. The observer overwrites title, values, icon and index
        // once the real multi-map state arrives.
        val state = MultiMapState.SPLIT
        val switchInfo = RGMultiMapSwitchBtnLogic.getSwitchInfo(state, state)
        mapSwitch.setTitle(switchInfo.second[0].toString())
        mapSwitch.setValues(switchInfo.second.toList())
        mapSwitch.setIcon(switchInfo.first)
        mapSwitch.setDefaultIndex(switchInfo.third)
        mapSwitch.position = 3
        val mapSwitchLogic = IcarButtonLogic()
        mapSwitchLogic.buttonData = mapSwitch
        buttons.add(mapSwitchLogic)

        val overPassBtnDetail =
            NaviPlayBtnData("bridgeOnUnder")
        overPassBtnDetail.setTitle(
            JarUtils.getResources()
                .getString(R.string.nsdk_string_rg_on_bridge)
        )
        overPassBtnDetail.setIcon(R.drawable.nsdk_drawable_switch_on_bridge)
        overPassBtnDetail.position = 4
        val overPassLogic = AuxiliaryRoadOnBridgeButtonLogic()
        overPassLogic.buttonData = overPassBtnDetail
        buttons.add(overPassLogic)

        val mainSideBtn =
            NaviPlayBtnData("mainAuxiliaryRoad")
        mainSideBtn.setTitle(
            JarUtils.getResources()
                .getString(R.string.nsdk_string_rg_in_main_road)
        )
        mainSideBtn.setIcon(R.drawable.nsdk_drawable_switch_main_road)
        mainSideBtn.position = 5
        val mainSideLogic = MainAuxiliaryRoadButtonLogic()
        mainSideLogic.buttonData = mainSideBtn
        buttons.add(mainSideLogic)

        if (!tripShareBtn.isEnabled) {
            tripShareBtn.position = 6
            buttons.add(shareLogic)
        }

        val weather = NaviPlayBtnData("weatherBtn")
        weather.setTitle("天气")
        weather.setIcon(R.drawable.nsdk_drawable_common_ic_weather)
        weather.position = 7
        val weatherLogic = WeatherButtonLogic()
        weatherLogic.buttonData = weather
        buttons.add(weatherLogic)

        val scenic = NaviPlayBtnData("scenicBroadcast")
        scenic.setTitle("景区介绍")
        scenic.setIcon(R.drawable.nsdk_drawable_audio_play)
        scenic.position = 8
        val scenicLogic = ScenicBroadcastButtonLogic()
        scenicLogic.buttonData = scenic
        buttons.add(scenicLogic)

        // Refresh runs once, after every button has been added, so the display sees the complete
        // list.
        refresh()
    }

    override fun onPageChanged(page: Int) {
        super.onPageChanged(page)
        refresh()
        // Hiding the fixed-button model comes after the refresh, so each page change leaves only
        // the dynamic buttons showing.
        uiContext?.getViewModel(FixedBtnViewModel::class.java)?.visibility = View.GONE
    }
}
