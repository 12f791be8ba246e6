/*
 * Ties dynamic map overlays to a TemplateCallback. Construction takes the map's dynamic overlay
 * and registers a click listener that turns clicks into "map_mg_event" events. removeAllMapData
 * works on a worker task: it clears, unfocuses and hides every tracked business id on the overlay,
 * cancels any active zoom and removes bubbles. release runs that cleanup and removes the click
 * listener.
 */
package com.baidu.navisdk.module.talos

import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.module.routeresultbase.view.template.TemplateCallback
import com.baidu.navisdk.module.routeresultbase.view.template.bubble.BubbleTemplate
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.nplatform.comapi.MapItem

class DynamicCardManager {
    fun removeAllMapData() {
        // The cleanup runs later on a worker task, so callers, release included, return before the
        // overlay is cleared.
        WorkerCenter.submit(object : WorkerTask("DynamicCard111:ramd") {
            override fun run() {
                if (LogModule.ROUTE_RESULT.isEnabled) {
                    LogModule.ROUTE_RESULT.e("BNWorkerCenter", "removeAllMapData --> curShowBusinessIdList = $businessIdList")
                }
                // Any exception, including a missing overlay or bubble template, silently ends the
                // remaining steps.
                try {
                    // The list is copied and emptied under its lock, so ids added while the
                    // overlay calls run are kept for the next cleanup.
                    val businessIdList = synchronized(businessIdList) {
                        val tmp = ArrayList(this@DynamicCardManager.businessIdList)
                        this@DynamicCardManager.businessIdList.clear()
                        tmp
                    }

                    for (businessId in businessIdList) {
                        // Null ids are skipped.
                        businessId?.let {
                            with(overlay!!) {
                                clear(it)
                                cancelFocusAll(it)
                                hideAll(it)
                            }
                        }
                    }
                    // A zoom is undone only when one is marked active with a nonzero id, and both
                    // fields are reset afterwards.
                    if (zoomed && zoomId != 0) {
                        overlay!!.cancelZoom(zoomId)
                        zoomed = false
                        zoomId = 0
                    }
                    bubbleTemplate!!.removeBubbles()
                } catch (ignore: Exception) {
                }
            }
        }, 20001)
    }

    private var overlay: BNDynamicOverlay? = null
    private var bubbleTemplate: BubbleTemplate? = BubbleTemplate()

    private var zoomed: Boolean = false
    private var zoomId: Int = 0

    private val businessIdList = ArrayList<Int?>()

    private var callback: TemplateCallback? = null

    private val clickListener = BNDynamicOverlay.OnClickListener { businessId, overlayId, extraInfo, mapItemInfo ->
        onMapClick(businessId, overlayId, extraInfo, mapItemInfo)
    }

    fun unregisterClickListener() {
        overlay?.removeClickedListener(clickListener)
    }

    fun registerClickListener() {
        overlay?.addClickedListener(clickListener)
    }

    /**
     * Property initializers and this block run in textual order, so clickListener is already set
     * when it is registered here.
     */
    init {
        BNMapController.getInstance()
        overlay = BNMapController.getDynamicOverlay()
        BNMapController.getDynamicOverlay().addClickedListener(clickListener)
    }

    private fun onMapClick(businessId: Int, overlayId: Int, extraInfo: String?, mapItemInfo: MapItem?) {
        // Without a callback the click is dropped.
        callback?.let { callback ->
            val eventData = HashMap<String, Any?>()
            eventData["id"] = overlayId
            eventData["sid"] = extraInfo
            eventData["businessId"] = businessId
            callback.onEvent(businessId, "map_mg_event", eventData)
        }
    }

    fun setTemplateCallback(callback: TemplateCallback?) {
        this.callback = callback
    }

    fun release() {
        // 移除业务相关元素
        removeAllMapData()
        unregisterClickListener()
    }
}
