/*
 * Shows the device-state row of the simple route-guide panel: satellite signal, VDR signal,
 * volume, indoor Bluetooth, the subscribed service-area count and a current-area label.
 * Construction looks up the child views under the given root. attach then fetches the
 * DeviceStateViewModel from the route-guide manager's UI context and observes its six LiveData
 * streams with the manager's lifecycle owner. Each observer sends its value to one onChange
 * method, which sets visibility, icons and text. reset releases icon drawables and removes the
 * observers, so attach must run again before updates resume.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.config.ImageDiskCacheStrategy
import com.baidu.navisdk.pronavi.data.vm.devicestate.BluetoothShowData
import com.baidu.navisdk.pronavi.data.vm.devicestate.CurrentAreaStateInfo
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateViewModel
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGSatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.devicestate.ServiceSubscribeData
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGVDRViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.util.UiUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil

/**
 * Any view field stays null if the root is null or the layout lacks that id, so most updates go
 * through safe calls and skip views that are missing.
 */
class SimpleGuideDeviceStateView(
    private var context: Context?,
    private var rootViewGroup: ViewGroup?,
    subView: RouteGuideSubView?
) {
    /**
     * Outer container shown or hidden as a whole by showStatusContainer and hideStatusContainer,
     * separately from the per-item visibility that the observers set.
     */
    private var statusContainer: ViewGroup? = null

    private var satellitePanel: ViewGroup? = null
    private var satelliteNumText: TextView? = null
    private var satelliteIcon: ImageView? = null

    private var indoorBluetoothIcon: ImageView? = null
    private var indoorBluetoothDesc: TextView? = null

    private var volumeIcon: ImageView? = null

    private var serviceAreaPanel: View? = null
    private var serviceAreaSubscribedNum: TextView? = null

    private var vdrSignalPanel: View? = null
    private var vdrSignalText: TextView? = null
    private var vdrSignalIcon: ImageView? = null
    /*是否进入vdr*/
    private var inVdrLowPrecisionGuide: Boolean = false

    private var currentAreaStateLabel: ImageView? = null

    private var deviceStateViewModel: DeviceStateViewModel? = null

    /**
     * Becomes true only once both a view model and a lifecycle owner were found, so repeated
     * attach calls do not register the same observers twice; unbindViewModel clears it.
     */
    private var isBound = false

    /**
     * Views are looked up at construction, so the root passed to the constructor is used until
     * setRootViewGroup replaces it.
     */
    init {
        findViews()
    }

    fun update() {
    }

    private fun bindViewModel() {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled) {
            logModule.e("RGSimpleGuideDeviceStateView", "bindVM: $isBound")
        }
        if (!isBound) {
            // The view model is looked up again on every attach while unbound; if the UI context
            // or the lifecycle owner is not available yet, isBound stays false and a later attach
            // retries.
            deviceStateViewModel = RouteGuideManager.getInstance().uiContext?.getViewModel(DeviceStateViewModel::class.java)
            val mLifecycleOwner = RouteGuideManager.getInstance().lifecycleOwner
            if (mLifecycleOwner != null && deviceStateViewModel != null) {
                if (logModule.isEnabled) {
                    logModule.e("RGSimpleGuideDeviceStateView", "bindVM run:$deviceStateViewModel")
                }
                isBound = true
                val tmpDeviceStateViewModel = deviceStateViewModel
                if (tmpDeviceStateViewModel != null) {
                    // Observing with a lifecycle owner makes LiveData deliver the latest value
                    // once the owner is active, so the views fill right after binding and updates
                    // pause while the owner is inactive.
                    tmpDeviceStateViewModel.currentAreaStateLiveData.observe(mLifecycleOwner, currentAreaStateObserver)
                    tmpDeviceStateViewModel.satelliteSignalLiveData.observe(mLifecycleOwner, satelliteSignalObserver)
                    tmpDeviceStateViewModel.vdrStateLiveData.observe(mLifecycleOwner, vdrStateObserver)
                    tmpDeviceStateViewModel.volumeIconLiveData.observe(mLifecycleOwner, volumeIconObserver)
                    tmpDeviceStateViewModel.serviceSubscribeLiveData.observe(mLifecycleOwner, serviceSubscribeObserver)
                    tmpDeviceStateViewModel.indoorBluetoothLiveData.observe(mLifecycleOwner, indoorBluetoothObserver)
                }
            }
        }
    }

    /**
     * The observers are lazy, so each is created once and the same instance goes to both observe
     * and removeObserver; a new lambda on each call could not be removed.
     */
    private val currentAreaStateObserver: Observer<CurrentAreaStateInfo> by lazy {
        Observer<CurrentAreaStateInfo> { info -> onChangeCurrentAreaState(info) }
    }
    private val vdrStateObserver: Observer<RGVDRViewData> by lazy {
        Observer<RGVDRViewData> { vdrState -> onChangeVdrState(vdrState) }
    }
    private val satelliteSignalObserver: Observer<RGSatelliteSignalData> by lazy {
        Observer<RGSatelliteSignalData> { satelliteSignal -> onChangeSatelliteSignal(satelliteSignal) }
    }
    private val volumeIconObserver: Observer<VolumeIconData> by lazy {
        Observer<VolumeIconData> { volumeIcon -> onChangeVolumeIcon(volumeIcon) }
    }
    private val serviceSubscribeObserver: Observer<ServiceSubscribeData> by lazy {
        Observer<ServiceSubscribeData> { serviceSubscribeData -> onChangeServiceSubscribe(serviceSubscribeData) }
    }
    private val indoorBluetoothObserver: Observer<BluetoothShowData> by lazy {
        Observer<BluetoothShowData> { info -> onChangeIndoorBluetooth(info) }
    }

    private fun unbindViewModel() {
        // Uses the view model stored by the last bind; LiveData ignores removal of an observer
        // that was never registered, so a bind that found no lifecycle owner is harmless here.
        val tmpDeviceStateViewModel = deviceStateViewModel
        if (tmpDeviceStateViewModel != null) {
            isBound = false
            tmpDeviceStateViewModel.currentAreaStateLiveData.removeObserver(currentAreaStateObserver)
            tmpDeviceStateViewModel.satelliteSignalLiveData.removeObserver(satelliteSignalObserver)
            tmpDeviceStateViewModel.vdrStateLiveData.removeObserver(vdrStateObserver)
            tmpDeviceStateViewModel.volumeIconLiveData.removeObserver(volumeIconObserver)
            tmpDeviceStateViewModel.serviceSubscribeLiveData.removeObserver(serviceSubscribeObserver)
            tmpDeviceStateViewModel.indoorBluetoothLiveData.removeObserver(indoorBluetoothObserver)
        }
    }

    private fun findViews() {
        val tmpViewGroup = rootViewGroup
        // A null root returns early and leaves any views found earlier in place instead of
        // clearing them.
        if (tmpViewGroup == null) {
            LogUtil.e("RGSimpleGuideDeviceStateView", "mRootViewGroup == null")
            return
        }
        if (tmpViewGroup != null) {
            this.statusContainer =
                tmpViewGroup.findViewById(R.id.bnav_rg_device_status_container)
            this.satellitePanel =
                tmpViewGroup.findViewById(R.id.bnav_rg_sg_satelite_panel)
            this.satelliteNumText =
                tmpViewGroup.findViewById(R.id.bnav_rg_sg_satelite_num)
            this.satelliteIcon =
                tmpViewGroup.findViewById(R.id.bnav_rg_sg_satelite_icon)
            this.indoorBluetoothIcon =
                tmpViewGroup.findViewById(R.id.bnav_rg_indoor_park_bluetooth_icon)
            this.indoorBluetoothDesc =
                tmpViewGroup.findViewById(R.id.bnav_rg_indoor_park_bluetooth_desc)
            this.volumeIcon =
                tmpViewGroup.findViewById(R.id.bnav_rg_sg_volume_icon)
            this.serviceAreaPanel = tmpViewGroup.findViewById(R.id.bnav_rg_service_area_panel)
            this.serviceAreaSubscribedNum =
                tmpViewGroup.findViewById(R.id.bnav_rg_service_area_subscribed_num)
            this.vdrSignalPanel = tmpViewGroup.findViewById(R.id.bnav_rg_vdr_signal_panel)
            this.vdrSignalText =
                tmpViewGroup.findViewById(R.id.bnav_rg_vdr_signal_tv)
            this.vdrSignalIcon =
                tmpViewGroup.findViewById(R.id.bnav_rg_vdr_signal_icon)
            this.currentAreaStateLabel =
                tmpViewGroup.findViewById(R.id.bnav_rg_cur_area_state_label)
            val imageView = volumeIcon
            // The volume icon's tag is cleared on every lookup, the same as reset does.
            if (imageView != null) {
                imageView.setTag(null)
            }
        }
    }

    fun exitVdrLowPrecisionGuide() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("RGSimpleGuideDeviceStateView", "default simple exitVdrLowPrecisionGuide: ")
        }
        // Only this flag changes, here and in intoVdrLowPrecisionGuide; no rendering code in this
        // class reads it.
        inVdrLowPrecisionGuide = false
    }

    fun hideStatusContainer() {
        val tmpStatusContainer = statusContainer
        tmpStatusContainer?.visibility = View.GONE
    }

    fun intoVdrLowPrecisionGuide() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(
                "RGSimpleGuideDeviceStateView",
                "default simple intoVdrLowPrecisionGuide: $inVdrLowPrecisionGuide"
            )
        }
        inVdrLowPrecisionGuide = true
    }

    /**
     * Read-only view of the flag that intoVdrLowPrecisionGuide, exitVdrLowPrecisionGuide and reset
     * set.
     */
    val isInVdrLowPrecisionGuide: Boolean
        get() = inVdrLowPrecisionGuide

    fun attach() {
        // Safe to call more than once: after a successful bind, further calls only log until reset
        // unbinds.
        bindViewModel()
    }

    fun showStatusContainer() {
        val tmpStatusContainer = statusContainer
        tmpStatusContainer?.visibility = View.VISIBLE
    }

    fun setRootViewGroup(viewGroup: ViewGroup?, index: Int) {
        // Replacing the root runs the lookup again, so every view field points into the new
        // hierarchy; observers stay bound and write into the new views on their next update.
        rootViewGroup = viewGroup
        findViews()
    }

    fun reset() {
        inVdrLowPrecisionGuide = false
        // Drawables are released and the tag cleared before unbinding. After this, isBound is
        // false, so attach binds again, while the view references and the context are kept.
        UiUtils.releaseImageViewDrawable(satelliteIcon)
        UiUtils.releaseImageViewDrawable(volumeIcon)
        val imageView = volumeIcon
        if (imageView != null) {
            imageView.tag = null
        }
        unbindViewModel()
    }

    /**
     * 改变当前区域状态
     */
    private fun onChangeCurrentAreaState(info: CurrentAreaStateInfo?) {
        val imageView = currentAreaStateLabel ?: return
        // A missing, hidden or invalid state hides the label. For example, isShow true with
        // isValid false gives GONE, and only when both are true is iconRes applied.
        if (info != null && info.isShow && info.isValid) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(info.iconRes)
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * vdr信号
     */
    private fun onChangeVdrState(vdrState: RGVDRViewData?) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled) {
            logModule.e("RGSimpleGuideDeviceStateView", "onChangeVdrState: $vdrState")
        }
        if (vdrState != null && vdrState.isShow){
            vdrSignalPanel?.visibility = View.VISIBLE
            vdrSignalText?.text = vdrState.vdrContent
            // A non-empty vdrUrl loads the icon remotely through ImageLoader with the SOURCE
            // disk-cache strategy and needs a non-null context. An empty URL, or a missing icon
            // view, falls back to the local vdrIcon resource.
            if (vdrSignalIcon != null && !TextUtils.isEmpty(vdrState.vdrUrl)) {
                ImageLoader.with(context!!.applicationContext)
                    .load(vdrState.vdrUrl)
                    .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                    .into(vdrSignalIcon)
            } else {
                vdrSignalIcon?.setImageResource(vdrState.vdrIcon)
            }
        } else {
            // A null value or isShow false hides the whole VDR panel; the text and icon keep their
            // last content.
            vdrSignalPanel?.visibility = View.GONE
        }
    }

    private fun onChangeSatelliteSignal(info: RGSatelliteSignalData?) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled) {
            logModule.e("RGSimpleGuideDeviceStateView", "onChangeSatelliteSignal: $info")
        }
        // A null value leaves the satellite panel as it was, unlike the area label, which hides on
        // null.
        if (info != null) {
            if (info.isShow) {
                satellitePanel?.visibility = View.VISIBLE
                satelliteIcon?.setImageResource(info.gpsIconId)
                // Text colour and text both come from the data, so the signal-strength colouring
                // is decided by the view model, not here.
                satelliteNumText?.setTextColor(info.signalTextColor)
                satelliteNumText?.text = info.signalText
            } else {
                satellitePanel?.visibility = View.GONE
            }
        }
    }

    /**
     * 服务区订阅数据更新
     */
    private fun onChangeServiceSubscribe(info: ServiceSubscribeData) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled) {
            logModule.e("RGSimpleGuideDeviceStateView", "onChangeServiceSubscribe: $info")
        }
        if (info.isShow) {
            // The count is shown as its decimal string, so 3 becomes "3". The text is set before
            // the panel is made visible.
            serviceAreaSubscribedNum?.text = info.subscribeNum.toString()
            serviceAreaPanel?.visibility = View.VISIBLE
        } else {
            serviceAreaPanel?.visibility = View.GONE
        }
    }

    private fun onChangeVolumeIcon(info: VolumeIconData) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled) {
            logModule.e("RGSimpleGuideDeviceStateView", "onChangeVolumeIcon: $info")
        }
        if (info.isShow) {
            volumeIcon?.visibility = View.VISIBLE
            // The icon comes only from a resource id; no remote loading applies to volume.
            volumeIcon?.setImageResource(info.volumeIconId)
        } else {
            volumeIcon?.visibility = View.GONE
        }
    }

    private fun onChangeIndoorBluetooth(info: BluetoothShowData) {
        val logModule = LogModule.PRO_NAV
        if (logModule.isEnabled) {
            logModule.e("RGSimpleGuideDeviceStateView", "onChangeIndoorBluetooth: $info")
        }
        if (info.isShowBluetooth) {
            // A non-empty iconUrl loads the icon remotely with the SOURCE disk-cache strategy.
            // Otherwise the local icon resource is used, which asserts that the icon view exists.
            if (!TextUtils.isEmpty(info.iconUrl)) {
                ImageLoader.with(context!!.applicationContext)
                    .load(info.iconUrl)
                    .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                    .into(indoorBluetoothIcon)
            } else {
                indoorBluetoothIcon!!.setImageResource(info.icon)
            }
            // Icon and description are shown together and hidden together, and the description
            // colour and text come from the same data.
            indoorBluetoothIcon?.visibility = View.VISIBLE
            indoorBluetoothDesc?.visibility = View.VISIBLE
            indoorBluetoothDesc?.setTextColor(info.signalTextColor)
            indoorBluetoothDesc?.text = info.signalText
        } else {
            indoorBluetoothIcon?.visibility = View.GONE
            indoorBluetoothDesc?.visibility = View.GONE
        }
    }

    companion object

}
