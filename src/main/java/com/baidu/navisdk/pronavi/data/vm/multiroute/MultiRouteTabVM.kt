/*
 * Decides whether the multi-route tab is covered by other UI and whether multi-route mode is on.
 * stateLive merges the notification, ASR listening, indoor-park and nearby-search sources. Any
 * change to these sources recomputes isOverlayVisible from all inputs through refreshState.
 * multiRouteLive follows the full-view flag of NaviStateModel. isMultiRouteActive combines that
 * flag with the overlay check. init must run first, because it binds the sources and looks up the
 * ASR panel that isOverlayVisible reads.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.NaviStateModel
import com.baidu.navisdk.pronavi.jmode.panel.AsrPanelViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.LogModule

class MultiRouteTabVM : BaseViewModel() {

    /**
     * Set in init; while null, the ASR listening flag neither feeds stateLive nor counts in
     * isOverlayVisible.
     */
    private var jmodePanel: AsrPanelViewModel? = null
    private val multiRouteLive by lazy { MediatorLiveData<Boolean>() }
    val stateLive by lazy { MediatorLiveData<Boolean>() }
    val notificationLive by lazy { MutableLiveData<Boolean>(false) }
    /**
     * Changed only through setXdWakeUp and read by observeXdWakeUp and isXdWakeUp; it is not a
     * source of stateLive.
     */
    private val xdWakeUpLive by lazy { MediatorLiveData<Boolean>() }
    val indoorParkLive by lazy { MediatorLiveData<Boolean>() }
    val nearbySearchLive by lazy { MutableLiveData<Boolean>() }
    val multiTabAnimState by lazy { MutableLiveData<Boolean>() }

    override fun init() {
        super.init()
        // Each callback uses its argument only for logging and recomputes from every input through
        // refreshState, so the order in which sources are added does not change the result.
        stateLive.addSource(notificationLive, ::onNotificationChanged)
        jmodePanel = ctx()?.getViewModel(AsrPanelViewModel::class.java)
        jmodePanel?.let {
            stateLive.addSource(it.listeningFlag, ::onXdWakeUpChanged)
        }
        stateLive.addSource(IndoorParkController.getInstance().getStateLiveData(), ::onIndoorParkChanged)
        stateLive.addSource(nearbySearchLive, ::onNearbySearchChanged)
        (ctx() as? UiContext)?.getModel(NaviStateModel::class.java)?.let {
            // Multi-route follows full view only when the context is a UiContext holding
            // NaviStateModel; otherwise it changes only through setMultiRoute.
            multiRouteLive.addSource(it.fullViewLiveData, ::onFullViewChanged)
        }
    }

    fun setNotification(value: Boolean) {
        notificationLive.value = value
    }

    fun setXdWakeUp(value: Boolean) {
        if (xdWakeUpLive.value != value) {
            notifyDataChange(xdWakeUpLive, value)
        }
    }

    fun setIndoorPark(value: Boolean) {
        notifyDataChange(indoorParkLive, value)
    }

    fun setNearbySearch(value: Boolean) {
        nearbySearchLive.value = value
    }

    fun setMultiRoute(value: Boolean) {
        if (multiRouteLive.value != value) {
            notifyDataChange(multiRouteLive, value)
        }
    }

    fun observeXdWakeUp(): LiveData<Boolean> = xdWakeUpLive

    fun observeMultiRoute(): MediatorLiveData<Boolean> = multiRouteLive

    /**
     * Active only when multi-route is set and nothing covers the tab; for example, multi-route
     * true while a notification shows gives false.
     */
    fun isMultiRouteActive(): Boolean = multiRouteLive.value == true && !isOverlayVisible()

    fun isXdWakeUp(): Boolean = xdWakeUpLive.value == true

    fun refreshState() {
        // Reads the current value of every input directly, so it also reflects route-guide panel
        // or view covering, which has no source of its own.
        notifyDataChange(stateLive, isOverlayVisible())
    }

    // True while another panel or navigation state covers the multi-route tab.
    private fun isOverlayVisible(): Boolean =
        IndoorParkController.getInstance().getStateLiveData().value == true ||
                notificationLive.value == true ||
                nearbySearchLive.value == true ||
                jmodePanel?.listeningFlag?.value == true ||
                RouteGuideState.getInstance().isPanelCovering() || RouteGuideState.getInstance().isViewCovering()


    private fun onXdWakeUpChanged(value: Boolean?) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log("RGMultiRouteTabVM", "xdWakeUpState change: $value ")
        }
        refreshState()
    }

    private fun onIndoorParkChanged(value: Boolean?) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log("RGMultiRouteTabVM", "iParkNaviStateModel state change: $value ")
        }
        refreshState()
    }

    private fun onNearbySearchChanged(value: Boolean?) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log("RGMultiRouteTabVM", "nearbySearchState change: $value ")
        }
        refreshState()
    }

    private fun onNotificationChanged(value: Boolean?) {
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.log("RGMultiRouteTabVM", "NotificationState change: $value ")
        }
        refreshState()
    }

    private fun onFullViewChanged(value: Boolean) {
        // Entering full view sends request 69633 to RGMultiRouteService when a navigation UI
        // context exists. It then turns multi-route on only if the user set full view. Leaving
        // full view always turns multi-route off.
        if (value) {
            val naviCtx = RouteGuideManager.getInstance()?.getUiContext()
            if (naviCtx != null) {
                naviCtx.getApiCenter().target("RGMultiRouteService").find(69633).send()
            }
            setMultiRoute(RouteGuideFSM.getInstance().isSetFullViewByUser())
        } else {
            setMultiRoute(false)
        }
    }

    companion object
}
