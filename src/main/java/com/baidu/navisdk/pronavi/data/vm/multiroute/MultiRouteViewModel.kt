/*
 * Keeps the multi-route center label's text, search state, full-view flag and route flag in
 * LifecycleLiveData stores, fed from MultiRouteStateModel and NaviStateModel. It also rotates that
 * label on a timer. Sources are wired once in onCreate, and every text change goes through
 * updateContent. updateContent writes the text and then, outside search state, cancels all three
 * workers and schedules at most one. With a route, the label alternates every 10 s between the
 * route count and the stored result text. Without one, a non-empty label is cleared after 5 s.
 * onCleared cancels the pending workers.
 */
package com.baidu.navisdk.pronavi.data.vm.multiroute

import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.NaviStateModel
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

class MultiRouteViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "RGICarMultiRouteStateVM"
    }

    /**
     * Last route count and result text from the model; the workers read these when they fire, not
     * when they are scheduled.
     */
    private var routeNum = 0
    private var content = ""


    /**
     * 下次更新文案时显示路线数量
     */
    private var pendingNumber = false
    @get:JvmName("fullLiveDataLazy") private val fullLiveData by lazy { LifecycleLiveData<Boolean>() }
    fun getFullLiveData(): LifecycleLiveData<Boolean> = getFullStore()

    @get:JvmName("hasRouteLiveDataLazy") private val hasRouteLiveData by lazy { LifecycleLiveData<Boolean>() }
    fun getHasRouteLiveData(): LifecycleLiveData<Boolean> = getHasRouteStore()

    fun getContentText(): String {
        return getContentStore().value ?: ""
    }

    @get:JvmName("contentLiveDataLazy") private val contentLiveData by lazy { LifecycleLiveData<String>() }
    fun getContentLiveData(): LifecycleLiveData<String> = getContentStore()

    @get:JvmName("searchStateLiveDataLazy") private val searchStateLiveData by lazy { LifecycleLiveData<Int>() }
    fun getSearchStateLiveData(): LifecycleLiveData<Int> = getSearchStateStore()

    /**
     * True only when the stored state equals 1; a null value gives false.
     */
    fun isSearchState(): Boolean {
        val isSearchStateStore = getSearchStateStore().value != null && getSearchStateStore().value == 1

        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.printLog(TAG, "isSearchState = $isSearchStateStore")
        }

        return getSearchStateStore().value != null && getSearchStateStore().value == 1
    }


    private val timeLiveData by lazy { LifecycleLiveData<Int>() }
    /**
     * Shows the stored text. Its updateContent call reschedules numWorker, so the label keeps
     * alternating: with 3 routes and text "A" it shows "3", then "A" 10 s later, then "3" again.
     * Empty stored text stops the cycle.
     */
    private val preferContentWorker = object : WorkerTask("BNWorkerCentershowPreferContent") {
        override fun run() {
            if (content.isNotEmpty()) {
                updateContent(
                    content,
                    routeNum
                )
            }
        }
    }

    /**
     * Clears the label; with no route and empty text, updateContent schedules nothing more.
     */
    private val normalContentWorker = object : WorkerTask("BNWorkerCentershowNormalContent") {
        override fun run() {
            updateContent("")
        }
    }

    /**
     * Sets the one-shot flag first, so updateContent shows routeNum instead of the text.
     */
    private val numWorker = object : WorkerTask("BNWorkerCentershowNumRunnable") {
        override fun run() {
            // 切换为显示路线数量
            pendingNumber = true
            updateContent(
                content,
                routeNum
            )
        }
    }

    private fun getFullStore(): LifecycleLiveData<Boolean> {
        return fullLiveData
    }

    private fun getHasRouteStore(): LifecycleLiveData<Boolean> {
        return hasRouteLiveData
    }


    private fun getSearchStateStore(): LifecycleLiveData<Int> {
        return searchStateLiveData
    }

    private fun getContentStore(): LifecycleLiveData<String> {
        return contentLiveData
    }

    private fun getTimeStore(): LifecycleLiveData<Int> {
        return timeLiveData
    }


    override fun onCreate() {
        super.onCreate()
        observeSources()
    }

    private fun observeSources() {
        // Without a UiContext host no source is wired and every store stays empty.
        val uiContext = getPageHost() as UiContext? ?: return

        // 监听多路线数据变化
        uiContext.getModel(MultiRouteStateModel::class.java)?.let { multiRouteStateModel ->
            // 监听多路线状态
            getSearchStateStore().addSource(multiRouteStateModel.getState()) { state ->
                setSearchState(state)
            }

            // 监听是否有偏好
            getHasRouteStore().addSource(multiRouteStateModel.getPreferRoute()!!) {
                setHasRoute(it)
            }

            // 监听旋转时间
            getTimeStore().addSource(multiRouteStateModel.getRotateTime()) { time ->
                setTime(time)
            }

            // 监听显示字符
            getContentStore().addSource(multiRouteStateModel.getResultContent()) {content ->
                when (content) {
                    "全览", "探测路线" -> {
                        // These two results drop the stored text and blank the label, so the
                        // rotation has no text to return to.
                        this.content = ""
                        updateContent("", 0)
                    }
                    else -> this.content = content
                }
            }

            // 监听路线数量，通过路线数量算出需要展示的字符
            getContentStore().addSource(multiRouteStateModel.getRouteNum()) {
                // A positive count makes the next update show the number; zero or a negative count
                // shows the stored text instead.
                routeNum = it
                if (routeNum > 0) {
                    pendingNumber = true
                }
                updateContent(this.content, routeNum)
            }
        }


        uiContext.getModel(NaviStateModel::class.java)?.let { naviStateModel ->
            getFullStore().addSource(naviStateModel.fullViewLiveData) {
                setFull(it)
            }
        }
    }

    /**
     * Writes only on change; a null store is always written. setTime below follows the same rule.
     */
    fun setSearchState(state: Int) {
        if (getSearchStateStore().value == null ||
            getSearchStateStore().value != state) {
            getSearchStateStore().setValue(state)
        }
    }

    fun setFull(mode: Boolean) {
        // A null store never equals a Boolean, so the first value is always written.
        if (mode != getFullStore().value) {
            getFullStore().setValue(mode)
        }
    }

    fun setHasRoute(hasRoute: Boolean) {
        if (hasRoute != getHasRouteStore().value) {
            getHasRouteStore().setValue(hasRoute)
        }
    }

    fun setTime(time: Int) {
        if (getTimeStore().value == null ||
            getTimeStore().value != time) {
            getTimeStore().setValue(time)
        }
    }

    /**
     * 更新CenterShowWidget的文案数字
     *
     * @param text           需要更新的文案
     * @param routeResultNum 需要更新的偏好个数
     */
    fun updateContent(text: String, routeResultNum: Int = 0) {
        // The flag is cleared after one use, so only this update shows the number.
        if (pendingNumber) {
            getContentStore().setValue(routeResultNum.toString())
            pendingNumber = false
        } else {
            if (getContentStore().value != text) {
                getContentStore().setValue(text)
            }
        }
        // In search state the text still updates, but earlier workers are not cancelled and no new
        // one is scheduled.
        if (isSearchState()) {
            return
        }
        // Cancelling all three first keeps at most one rotation step pending.
        WorkerCenter.cancelTask(normalContentWorker)
        WorkerCenter.cancelTask(preferContentWorker)
        WorkerCenter.cancelTask(numWorker)
        // A null route flag counts as no route.
        if (getHasRouteStore().value != true) {
            if (getContentStore().value != "") {
                WorkerCenter.submitDelayedTask(normalContentWorker, 10001, (5 * 1000).toLong())
            }
        } else if (getHasRouteStore().value == true) {
            // When the label already shows the count, text comes next; otherwise the count comes
            // next.
            if (getContentStore().value == "$routeResultNum") {
                WorkerCenter.submitDelayedTask(preferContentWorker, 10001, (10 * 1000).toLong())
            } else {
                WorkerCenter.submitDelayedTask(numWorker, 10001, (10 * 1000).toLong())
            }
        }
    }

    /**
     * Cancels the workers before clearing, so none runs updateContent afterwards.
     */
    override fun onCleared() {
        WorkerCenter.cancelTask(normalContentWorker)
        WorkerCenter.cancelTask(preferContentWorker)
        WorkerCenter.cancelTask(numWorker)
        super.onCleared()
    }
}
