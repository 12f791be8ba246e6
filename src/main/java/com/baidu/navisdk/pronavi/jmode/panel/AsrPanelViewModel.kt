/*
 * Derives the voice panel's display mode by merging three inputs into one MediatorLiveData: the
 * ASR event stream from AsrDataModel, a notification flag and an only-action flag. A change in any
 * source triggers updateState, which recomputes the mode from all current values rather than from
 * the changed one alone. onAttach must run first to wire the sources. A separate lifecycle-bound
 * observer keeps listeningFlag in step with the same event stream. Two helpers forward actions to
 * the virtual human service when that feature is enabled.
 */
package com.baidu.navisdk.pronavi.jmode.panel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.jmode.asr.VoiceMode
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType

/**
 * 面板的一些状态
 */
internal class AsrPanelViewModel : BaseViewModel() {
    private val stateLiveData: MediatorLiveData<VoiceMode> by lazy {
        MediatorLiveData()
    }
    val asrState: LiveData<VoiceMode>
        get() {
            return stateLiveData
        }
    val notificationFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val speakingFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    private val onlyActionFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val listeningFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Needs a UiContext that provides AsrDataModel, because the !! throws otherwise. The mode
     * starts at HOLDING until a source reports, and assigning value here requires the main thread.
     */
    override fun onAttach(uiContext: UiContext) {
        super.onAttach(uiContext)
        stateLiveData.value = VoiceMode.HOLDING
        stateLiveData.addSource(getUiContext()?.getModel(AsrDataModel::class.java)!!.asrState) {
            refreshOnRouteState(it)
        }
        stateLiveData.addSource(this.notificationFlag) {
            refreshOnNotification(it)
        }
        stateLiveData.addSource(this.onlyActionFlag) {
            refreshOnOnlyAction(it)
        }

        // listeningFlag is driven only when a lifecycle owner exists, and the observer is tied to
        // that owner's lifecycle.
        if (getUiContext()?.getLifecycleOwner() != null) {
            getUiContext()?.getModel(AsrDataModel::class.java)?.asrState
                ?.observe(getUiContext()!!.getLifecycleOwner()!!) {
                    updateListeningFromRoute(it)
                }
        }
    }

    /**
     * Sets value directly, so unlike setOnlyActionFlag, callers must be on the main thread.
     */
    fun setNotificationFlag(flag: Boolean) {
        this.notificationFlag.value = flag
    }

    fun release() {

    }

    /**
     * Does nothing when the feature is off or no service is registered under that name.
     */
    fun sendVirtualHumanId(id: String) {
        if (NavSdkUtils.isVirtualHumanEnabled()) {
            (getUiContext()?.getService("RGVirtualHumanService") as RGVirtualHumanService<*>?)?.doAction(id)
        }
    }

    private fun refreshOnNotification(flag: Boolean?) {
        updateState()
    }

    private fun refreshOnRouteState(event: VoiceEvent?) {
        updateState()
    }

    private fun refreshOnOnlyAction(onlyAction: Boolean?) {
        updateState()
    }

    /**
     * A non-terminal ASR event takes precedence with IN_ASR, then notification, then only-action,
     * and otherwise HOLDING. Example: a LISTEN event with notification true still gives IN_ASR,
     * while a STOP event with notification true gives SHOW_NOTIFICATION.
     */
    private fun updateState() {
        if (isRouteStateIdle()) {
            stateLiveData.value = VoiceMode.IN_ASR
        } else {
            if (notificationFlag.value == true) {
                stateLiveData.value = VoiceMode.SHOW_NOTIFICATION
            } else {
                if (onlyActionFlag.value == true) {
                    stateLiveData.value = VoiceMode.ONLY_ACTION
                } else {
                    stateLiveData.value = VoiceMode.HOLDING
                }
            }
        }
    }

    /**
     * The same five terminal types used in isRouteStateIdle count as not listening; every other
     * type, such as START or PLAY, counts as listening.
     */
    private fun updateListeningFromRoute(event: VoiceEvent) {
        when(event.type) {
            VoiceEventType.INVALID,
            VoiceEventType.STOP,
            VoiceEventType.CANCEL,
            VoiceEventType.FINISH,
            VoiceEventType.CANCEL_ALL -> {
                setListeningFlag(false)
            }
            else -> {
                setListeningFlag(true)
            }
        }
    }

    /**
     * Skips equal values so observers are not notified again for a repeated state.
     */
    private fun setListeningFlag(newVal: Boolean) {
        if (newVal != this.listeningFlag.value) {
            this.listeningFlag.value = newVal
        }
    }

    /**
     * Returns true for any event outside the five terminal types. It also returns true when no
     * event exists yet, since a null type falls to the else branch, so the mode becomes IN_ASR.
     */
    private fun isRouteStateIdle(): Boolean {
        val routeState: VoiceEvent? =
            getUiContext()?.getModel(AsrDataModel::class.java)!!.asrState?.value
        return when (routeState?.type) {
            VoiceEventType.INVALID,
            VoiceEventType.STOP,
            VoiceEventType.CANCEL,
            VoiceEventType.FINISH,
            VoiceEventType.CANCEL_ALL -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Off the main thread, postValue defers the update to the main thread; on it, setting value
     * applies the update at once.
     */
    fun setOnlyActionFlag(isOnlyAction: Boolean) {
        if (isMainThread()) {
            this.onlyActionFlag.value = isOnlyAction
        } else {
            this.onlyActionFlag.postValue(isOnlyAction)
        }
    }

    /**
     * Calls stopAction on the same service, under the same feature check as sendVirtualHumanId.
     */
    fun resumeVirtualHuman() {
        if (NavSdkUtils.isVirtualHumanEnabled()) {
            (getUiContext()?.getService("RGVirtualHumanService") as RGVirtualHumanService<*>?)?.stopAction()
        }
    }
}
