/*
 * Rotates voice-command suggestions during speech recognition. The order list starts with two
 * default prompts, and a RepeatingTask publishes the next one to a lifecycle live data every 5
 * seconds. observeSource routes each ASR state event to orderRecommend, which may rebuild the list
 * from the parsed recognition result, and then to onOrder, which starts or stops the rotation.
 * Both apply the same event filter, so a list rebuild and a timer start happen on the same events.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import com.baidu.mapframework.voice.sdk.model.VoiceResult
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.model.asr.AsrModel
import com.baidu.navisdk.model.asr.AsrRequest
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerTask

@Suppress("USELESS_ELVIS")
class VoiceOrderViewModel constructor(private val context: UiContext) {

    companion object {

        private const val TAG = "BNVoiceOrderRecommend"

        fun getTag(): String {
            return TAG
        }
    }

    private val orderLiveData = LifecycleLiveData<AsrModel>()

    /**
     * Never empty: init fills it with defaults, and a result without options refills it with
     * defaults, so the timer's modulo never divides by zero.
     */
    private val orders = ArrayList<AsrModel>()

    init {
        orders.addAll(createDefaultOrders())
    }

    /**
     * index is pre-incremented, so with two orders the ticks show element 1, then 0, then 1, and
     * so on.
     */
    private val timer = RepeatingTask(object : WorkerTask(getTag()) {

        private var index = 0

        override fun run() {
            orderLiveData.value = orders[(++index) % orders.size]
        }

    }, 5 * 1000L)

    private fun createDefaultOrders(): List<AsrModel> {
        val models = ArrayList<AsrModel>()

        models.add(AsrModel().apply {
            mShowText = "你可以继续说"
        })

        models.add(AsrModel().apply {
            mShowText = "或者说\"退出\""
        })

        return models
    }

    fun getLiveData() = orderLiveData

    fun getRecommendLiveData() = orderLiveData

    fun getFirstOrder() = orders.takeIf { it.size > 1 }?.get(0)

    /**
     * Runs orderRecommend before onOrder, so a rotation that restarts already uses the rebuilt
     * list.
     */
    fun observeSource() {
        context?.getDataModel(AsrDataModel::class.java)?.asrState?.run {
            orderLiveData.addSource(this) {
                orderRecommend(it)
                onOrder(it)
            }
        }
    }

    /**
     * In duplex mode MUTIPLY_PLAY_END changes nothing. PLAY, RELISTEN and MUTIPLY_PLAY with blank
     * content start the timer, and any other type, including a null event, stops it. Outside
     * duplex mode only RELISTEN starts it.
     */
    private fun onOrder(event: VoiceEvent?) {
        if (LogModule.ASR.isLoggable()) LogModule.ASR.log(TAG, "onOrder, event = $event, isDuplex = ${AsrController.getInstance().isDuplex()}")
        if (AsrController.getInstance().isDuplex()) {
            when {
                event?.type == VoiceEventType.MUTIPLY_PLAY_END -> {
                    return
                }
                event?.type != VoiceEventType.PLAY
                        && (event?.type != VoiceEventType.MUTIPLY_PLAY || !event?.content.isNullOrBlank())
                        && event?.type != VoiceEventType.RELISTEN -> {
                    timer.stop()
                    return
                }
            }
        } else {
            when {
                event?.type == VoiceEventType.RELISTEN -> {
                }
                else -> {
                    timer.stop()
                    return
                }
            }
        }

        timer.start()
    }

    fun orderRecommend(event: VoiceEvent?) {
        if (LogModule.ASR.isLoggable()) LogModule.ASR.log(TAG, "orderRecommend, $event")

        if (AsrController.getInstance().isDuplex()) {
            when {
                event?.type == VoiceEventType.MUTIPLY_PLAY_END -> {
                    return
                }
                event?.type != VoiceEventType.PLAY
                        && (event?.type != VoiceEventType.MUTIPLY_PLAY || !event?.content.isNullOrBlank())
                        && event?.type != VoiceEventType.RELISTEN -> {
                    return
                }
            }
        } else {
            when {
                event?.type == VoiceEventType.RELISTEN -> {
                }
                else -> {
                    return
                }
            }
        }

        applyVoiceResult(AsrRequest.parse(VoiceResult.getInstance().resultsJson))
    }

    /**
     * A null parse leaves the list unchanged, empty or missing options restore the two defaults,
     * and otherwise the options replace the list.
     */
    private fun applyVoiceResult(optionBean: AsrRequest?) {
        if (optionBean == null) return
        optionBean.options.takeIf { null != it && it.isNotEmpty() }?.let {
            orders.clear()
            orders.addAll(optionBean.options)
        } ?: run {
            orders.clear()
            orders.addAll(createDefaultOrders())
        }
    }

}
