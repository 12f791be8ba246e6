/*
 * Turns ACE store data into one green-light display Model and a visibility event. onBind feeds
 * both the ACE state stream and the bubble stream into a single LifecycleLiveData. Bubble events
 * rebuild the prefix, status, count text and animation flag, while state updates can only hide the
 * model. Each update mutates the same Model and republishes it. The event also requires the
 * route-guide progress value to equal 2.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.framework.lifecycle.VisibleLiveEvent
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.AceStore
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideProgressViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.speed.constant.LightShowState as AceLightStatus
import com.baidu.navisdk.ui.routeguide.ace.AceBubbleModel as AceLightEvent
import com.baidu.navisdk.ui.routeguide.ace.AceStatusModel

class TrafficLightViewModel : BaseViewModel() {
    /**
     * A single shared mutable instance; a state update keeps the text and count set by the last
     * bubble.
     */
    private val model = Model()
    private val lightLiveData = LifecycleLiveData<Model>()

    private val aceEvent = VisibleLiveEvent("RGACETrafficLight3D")

    override fun onBind(context: UiContext) {
        super.onBind(context)

        (getBaseHost() as? UiContext)?.let { uiContext ->
            uiContext.getStoreData(AceStore::class.java)?.stateLiveData?.let {
                lightLiveData.addSource(it) { data ->
                    updateAceData(data)
                }
            }
            uiContext.getStoreData(AceStore::class.java)?.bubbleLiveData?.let {
                lightLiveData.addSource(it) { event ->
                    updateLight(event)
                }
            }

            aceEvent.addCondition("aceData", lightLiveData) { it.isShow }

            uiContext.getViewModel(RouteGuideProgressViewModel::class.java)?.let { vm ->
                aceEvent.addCondition("3DGuidePanel", vm.getProgressLiveData()) { it == 2 }
            }
        }

    }

    fun getModel() = model

    fun getLightLiveData() = lightLiveData

    fun getAceEvent() = aceEvent

    /**
     * 更新绿灯计数
     */
    private fun updateLight(event: AceLightEvent?) {
        // Status is stored first; in the remain or pass branch, a count of zero overrides it with
        // LIGHT_SHOW_PASS_COUNT.
        model.status = event?.status()
        when (event?.status()) {
            AceLightStatus.LIGHT_SHOW_REMAIN, AceLightStatus.LIGHT_PASS -> {
                model.isShow = shouldShowGreenLight()
                model.prefix = "剩余绿灯"
                // Example: a LIGHT_SHOW_REMAIN event with count 0 shows the pass prefix with an
                // empty number, because counts below 1 give blank text.
                if (event.count() == 0) {
                    model.status = AceLightStatus.LIGHT_SHOW_PASS_COUNT
                    model.prefix = "通过绿灯"
                }
                model.isNeedAnim = event.status() == AceLightStatus.LIGHT_PASS
            }

            AceLightStatus.LIGHT_SHOW_PASS_COUNT, AceLightStatus.LIGHT_SHOW_PASS_COUNT_LABEL -> {
                model.isShow = shouldShowGreenLight()
                model.prefix = "通过绿灯"
                model.isNeedAnim = event.status() == AceLightStatus.LIGHT_SHOW_PASS_COUNT_LABEL
            }
            else -> {
                // Any other status, or a null event, hides the model; a null event also leaves the
                // previous lightNum in place.
                model.isShow = false
            }
        }
        if (event != null) {
            // The count text is clamped: 5 gives "5", 1500 gives "999", and 0 or a negative count
            // gives an empty string.
            if (event.count() in 1..999) {
                model.lightNum = "${event.count()}"
            } else if (event.count() > 999) {
                model.lightNum = "999"
            } else {
                model.lightNum = ""
            }
        }
        lightLiveData.setValue(model)
    }

    /**
     * 是否需要显示绿灯图标
     */
    private fun shouldShowGreenLight(): Boolean {
        var isShow = false
        val uiContext = getBaseHost() as? UiContext
        // Shows only when the current ACE state is in green, is not hidden, and the crossroad is
        // not in green wave; with no state value the result is false.
        uiContext?.getStoreData(AceStore::class.java)?.stateLiveData?.value?.let {
            val isCandorGreenWave = BNRouteGuider.getInstance().isCrossRoadGreenWave
            isShow = it.inGreen && !it.hideView && !isCandorGreenWave
        }

        return isShow
    }

    private fun updateAceData(data: AceStatusModel?) {
        data?.let {
            val isCandorGreenWave = BNRouteGuider.getInstance().isCrossRoadGreenWave
            // State changes can only turn the display off; turning it back on waits for the next
            // bubble event.
            if (!it.inGreen || it.hideView || isCandorGreenWave) {
                model.isShow = false
            }
            lightLiveData.setValue(model)
        }
    }

    data class Model(
        var isShow: Boolean = false,
        var prefix: String? = null,
        var status : AceLightStatus? = null,
        var lightNum: String = "",
        var isNeedAnim: Boolean = false,
    )
}
