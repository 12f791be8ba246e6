/*
 * Publishes a randomly chosen recommendation on recommendLive, but only while the voice state is
 * START. bindSources subscribes recommendLive to AsrDataModel's asrState and asrList. A state
 * change starts or stops the scheduler, and a list change replaces recommendations. Each run of
 * the task reads the list and the state afresh, so a stop that arrives between runs is still
 * respected.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import android.text.format.DateUtils
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.model.asr.AsrModel
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.worker.lite.WorkerTask
import java.util.Random

class RecommendRepository(val context: UiContext) {

    val recommendLive = LifecycleLiveData<AsrModel>()

    var recommendations: List<AsrModel>? = null

    fun getRecommendStore(): LifecycleLiveData<AsrModel> {
        return recommendLive
    }

    /**
     * Handed to RepeatingTask with a 5000 ms period (5 × SECOND_IN_MILLIS). A null or empty list,
     * or any state other than START, publishes nothing.
     */
    private val scheduler = RepeatingTask(object : WorkerTask("BNWorkerCenter") {
        override fun run() {
            recommendations?.let {
                if (it.size > 0) {
                    val event = context.getModel(AsrDataModel::class.java)?.asrState?.value
                    if (isStart(event)) {
                        // nextInt(size) gives an index from 0 to size − 1. For example, with 3
                        // items it yields 0, 1 or 2, so the same item can repeat.
                        recommendLive.setValue(it[Random().nextInt(it.size)])
                    }
                }
            }
        }
    }, DateUtils.SECOND_IN_MILLIS * 5)

    /**
     * Null and every non-START type stop the scheduler.
     */
    private fun onOrderEvent(event: VoiceEvent?) {
        if (isStart(event)) {
            scheduler.start()
        } else {
            scheduler.stop()
        }
    }

    private fun isStart(event: VoiceEvent?): Boolean {
        return event?.type == VoiceEventType.START
    }

    /**
     * Call this before relying on recommendLive. Nothing is observed until it runs, and a null
     * model or state leaves the store silent.
     */
    fun bindSources() {
        context?.let {
            it.getModel(AsrDataModel::class.java)?.asrState?.let { liveData ->
                recommendLive.addSource(liveData) { event ->
                    onOrderEvent(event)
                }
                // Nested inside the asrState branch, so without an asrState the list is not
                // tracked either. The observer reads liveData.value rather than its lambda
                // argument.
                it.getModel(AsrDataModel::class.java)?.asrList?.let { liveData ->
                    recommendLive.addSource(liveData) { list ->
                        recommendations = liveData.value
                    }
                }
            }
        }

    }
}
