/*
 * Holds the views of an inflated device-state layout (satellite panel, volume icon, VDR text) and
 * copies nullable view-model data into them. inflate must run first; until then every view field
 * is null and each bind method does nothing, because every view access is a safe call. Each bind
 * method follows one rule: null data hides the target view with GONE. Otherwise it writes the
 * content and turns isShow into VISIBLE or GONE.
 */
package com.baidu.navisdk.pronavi.jmode.ui.devicestate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGSatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGVDRViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.BNDrawableTextView
import com.baidu.navisdk.util.jar.JarUtils

/**
 * GPS信号，音量，Vdr 视图控制类
 */
class DeviceStateView(
    private val uiContext: UiContext
) {
    /**
     * Stays null until inflate runs; each inflate replaces it and all view fields below with views
     * from the new layout.
     */
    private var rootView: View? = null
    private var satellitePanel: ViewGroup? = null
    private var satelliteNumView: TextView? = null
    private var satelliteIconView: ImageView? = null
    private var volumeIconView: ImageView? = null
    private var vdrSignalView: BNDrawableTextView? = null

    /**
     * 加载layout
     */
    fun inflate(group: ViewGroup, index: Int): View? {
        // attachToRoot is false, so group only supplies layout parameters and the caller must add
        // the returned view itself.
        rootView = JarUtils.inflate(uiContext.getContext(), R.layout.nsdk_layout_rg_jmodel_device_state, group, false)
        rootView?.run {
            satellitePanel = findViewById(R.id.bnav_rg_sg_satelite_panel)
            satelliteNumView  = findViewById(R.id.bnav_rg_sg_satelite_num)
            satelliteIconView = findViewById(R.id.bnav_rg_sg_satelite_icon)
            volumeIconView = findViewById(R.id.bnav_rg_sg_volume_icon)
            vdrSignalView = findViewById(R.id.bnav_rg_vdr_signal_view)
        }
        return rootView
    }

    /**
     * 绑定ViewModel SatelliteSignal 数据
     */
    fun bindSatelliteSignal(data: RGSatelliteSignalData?) {
        if (data != null) {
            satelliteIconView?.setImageResource(data.gpsIconId)
            satelliteNumView?.setTextColor(data.signalTextColor)
            satelliteNumView?.text = data.signalText

            // Visibility is set on the whole panel, so the icon and the number hide together.
            // Content is written even when isShow is false, so a later show displays the latest
            // values.
            satellitePanel?.visibility = if (data.isShow) View.VISIBLE else View.GONE
        } else {
            satellitePanel?.visibility = View.GONE
        }
    }

    /**
     *  绑定ViewModel Volume 数据
     */
    fun bindVolume(volume: VolumeIconData?) {
        if (volume !=null) {
            volumeIconView?.setImageResource(volume.volumeIconId)
            // As with the satellite panel, the icon resource is updated before visibility, even
            // when the icon is about to be hidden.
            volumeIconView?.visibility = if (volume.isShow) View.VISIBLE else View.GONE
        } else {
            volumeIconView?.visibility = View.GONE
        }
    }

    /**
     *  绑定ViewModel VDR 数据
     */
    fun bindVdrData(vdrData: RGVDRViewData?) {
        if (vdrData != null) {
            vdrSignalView?.text = vdrData.vdrContent
            // The null branch below only hides the view and keeps the old text, so a later
            // non-null value must bring its own content.
            vdrSignalView?.visibility = if (vdrData.isShow) View.VISIBLE else View.GONE
        } else {
            vdrSignalView?.visibility = View.GONE
        }
    }
}
