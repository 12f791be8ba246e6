/*
 * Mirrors the multi-route state from MultiRouteStateModel into observable LiveData and swaps the
 * centre label between the overview text and the latest route content on timers. Model values
 * reach each onXChanged callback, which calls the matching setter, and each setter publishes only
 * values that differ. setContent publishes the text, then cancels both pending tasks and schedules
 * the next swap, unless the state says a search is running. Each task calls setContent again when
 * it fires, so the label keeps alternating while the prefer flag is on. init must run before any
 * source is bound, and onCleared cancels pending tasks.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

class MultiRouteContentVM : BaseViewModel() {

    /**
     * Each LiveData is created on first use; once bindSources has run, it mirrors the matching
     * model value.
     */
    private val stateLive by lazy { LifecycleLiveData<Int>() }
    private val flagLive by lazy { LifecycleLiveData<Boolean>() }
    private val numLive by lazy { LifecycleLiveData<Int>() }
    private val timeLive by lazy { LifecycleLiveData<Int>() }
    private val contentLive by lazy { LifecycleLiveData<String>() }
    private val fullViewLive by lazy { LifecycleLiveData<Boolean>() }

    /**
     * Last content received from the model; preferContentTask shows it again after an overview
     * period and does nothing while it is empty.
     */
    private var content: String = ""

    /**
     * Runs on the worker after a delay and calls setContent, which schedules the opposite task, so
     * the two tasks keep handing off to each other.
     */
    private val preferContentTask = object : WorkerTask("BNWorkerCentershowPreferContent") {
        override fun run() {
            if (content?.isNotEmpty() == true) {
                setContent(content)
            }
        }
    }

    private val normalContentTask = object : WorkerTask("BNWorkerCentershowNormalContent") {
        override fun run() {
            setContent("全览")
        }
    }

    override fun init() {
        super.init()
        bindSources()
    }

    private fun bindSources() {
        (ctx() as? UiContext)?.getModel(MultiRouteStateModel::class.java)?.let {
            stateLive.addSource(it.getState(), ::onStateChanged)
            flagLive.addSource(it.getPreferRoute()!!, ::onFlagChanged)
            numLive.addSource(it.getRouteNum(), ::onNumChanged)
            timeLive.addSource(it.getRotateTime(), ::onTimeChanged)
            contentLive.addSource(it.getResultContent(), ::onContentChanged)
        }
    }

    fun observeState(): LifecycleLiveData<Int> {
        return stateLive
    }

    fun observeFullView(): LifecycleLiveData<Boolean> {
        return fullViewLive
    }

    fun observeFlag(): LifecycleLiveData<Boolean> {
        return flagLive
    }

    fun observeNum(): LifecycleLiveData<Int> {
        return numLive
    }

    fun observeContent(): LifecycleLiveData<String> {
        return contentLive
    }

    fun setState(state: Int) {
        // Publishes only a new state, so a repeated value does not notify observers again; the
        // first value is always set.
        if (stateLive.value == null || stateLive.value != state)
            stateLive.setValue(state)
    }

    fun isSearching(): Boolean {
        // Only state 1 counts as searching; an unset state counts as not searching.
        val isSearchState = stateLive.value != null && stateLive.value == 1
        if (LogModule.PRO_NAV.isOpen())
            LogModule.PRO_NAV.log("pqrtest", "isSearchState = $isSearchState")
        return stateLive.value != null && stateLive.value == 1
    }

    fun setNum(num: Int) {
        numLive.setValue(num)
    }

    fun setFlag(flag: Boolean) {
        if (flag != flagLive.value) {
            flagLive.setValue(flag)
        }
    }

    fun getDisplayContent(): String {
        // Falls back to the overview label before any content has been published.
        return contentLive.value ?: "全览"
    }

    fun setTime(time: Int) {
        if (timeLive.value == null || timeLive.value != time)
            timeLive.setValue(time)
    }

    fun setFullView(fullView: Boolean) {
        if (fullView != fullViewLive.value) {
            fullViewLive.setValue(fullView)
        }
    }

    /**
     * Publishes the text first, then plans the next swap. For example, with the flag on, content X
     * schedules the overview label after preferDuration seconds. The overview label then schedules
     * X again after overviewDuration seconds.
     */
    fun setContent(content: String) {
        if (contentLive.value != content) {
            contentLive.setValue(content)
        }
        if (isSearching()) {
            return
        }
        // Switches back and forth between the overview label and the preferred content.
        WorkerCenter.cancelTask(normalContentTask)
        WorkerCenter.cancelTask(preferContentTask)
        // Without the prefer flag, whether false or unset, non-overview content reverts to the
        // overview label after 5000 ms, and the overview label itself schedules nothing.
        if (flagLive.value != true) {
            if (content != "全览") {
                WorkerCenter.submitTaskDelayed(normalContentTask, 10001, 5000L)
            }
            return
        }

        // The cloud-config durations are in seconds and are multiplied by 1000; for example,
        // overviewDuration 3 brings back the stored content after 3000 ms.
        if (flagLive.value == true) {
            if (content == "全览") {
                WorkerCenter.submitTaskDelayed(
                    preferContentTask,
                    10001,
                    CloudConfigManager.getInstance().centerShowConfig.overviewDuration * 1000L
                )
            } else {
                WorkerCenter.submitTaskDelayed(
                    normalContentTask,
                    10001,
                    CloudConfigManager.getInstance().centerShowConfig.preferDuration * 1000L
                )
            }
        }

    }

    override fun onCleared() {
        // Cancels pending swaps so that no task calls setContent after the view model is cleared.
        WorkerCenter.cancelTask(normalContentTask)
        WorkerCenter.cancelTask(preferContentTask)
        super.onCleared()
    }

    private fun onTimeChanged(time: Int) {
        setTime(time)
    }

    private fun onStateChanged(state: Int) {
        setState(state)
    }

    private fun onFlagChanged(isHas: Boolean) {
        setFlag(isHas)
    }

    private fun onNumChanged(num: Int) {
        setNum(num)
    }

    private fun onContentChanged(content: String) {
        // The field is updated after setContent returns; a task that setContent scheduled reads
        // the field only when it fires, so it sees this new value.
        setContent(content)
        this.content = content
    }

    companion object
}
