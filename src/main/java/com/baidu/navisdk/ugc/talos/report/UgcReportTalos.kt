/*
 * Gathers the parts of an in-navigation report and uploads them: a map screenshot saved to a file,
 * the current position as integer Mercator coordinates, an optional reverse-geocoded address, and
 * a JSON payload sent with the screenshot attached. Three fields are shared across calls:
 * screenshotPath is set by captureScreenshot's callbacks and read by postReport. Callback and
 * handler are set by getCurrentLocationPoint and cleared when an upload finishes or release runs.
 * captureScreenshot must finish before postReport for the picture to be included.
 */
package com.baidu.navisdk.ugc.talos.report

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.PoiSearchModel
import com.baidu.navisdk.poisearch.PoiSearchHelper
import com.baidu.navisdk.ugc.UgcImageLoader
import com.baidu.navisdk.ugc.https.UgcHttpUploader
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsManager
import com.baidu.navisdk.ugc.report.ui.innavi.UgcUploadCallback
import com.baidu.navisdk.ugc.utils.MapScreenshotHelper
import com.baidu.navisdk.ugc.utils.UgcReportHelper
import com.baidu.navisdk.ugc.utils.UgcUtils
import com.baidu.navisdk.util.common.CoordinateUtil
import com.baidu.navisdk.util.common.FileUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.NetworkUtils2
import org.json.JSONObject
import java.io.File

class UgcReportTalos {
    interface ReportCallback {
        fun onAddressReceived(address: String)
    }

    /**
     * Holds the single screenshot file this instance owns; it is deleted before a new capture,
     * after each upload and on release.
     */
    private var screenshotPath: String? = null
    /**
     * The helper is created only on first use, though release forces its creation even if nothing
     * was captured.
     */
    private val cacheLazy = lazy { MapScreenshotHelper() }
    private var callback: ReportCallback? = null
    private var handler: Handler? = null

    fun release() {
        getCacheInstance().release()
        deleteScreenshot()
        releaseHandler()
    }

    /**
     * The path is cleared even when deletion throws, so a stale file is never attached to a later
     * report.
     */
    fun deleteScreenshot() {
        screenshotPath?.let {
            try {
                FileUtil.deleteRecursively(it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        screenshotPath = null
    }

    /**
     * The handler object is kept so ensureHandler reuses it; with callback cleared, any reverse
     * geocoding reply still delivered is dropped.
     */
    private fun releaseHandler() {
        callback = null
        handler?.removeCallbacksAndMessages(null)
    }

    private fun getCacheInstance() = cacheLazy.value

    private fun ensureHandler() {
        if (handler == null) {
            // Runs on the main looper, so onAddressReceived is called on the main thread; only
            // messages with what 1003 and arg1 0 are handled, and only a non-empty address is
            // passed on.
            handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    if (msg.what == 1003 && msg.arg1 == 0) {
                        val entity =
                            (ModelFactory.getInstance().getModel("PoiSearchModel") as PoiSearchModel).getReverseGeoResult()
                        entity?.address?.takeIf {
                            it.isNotEmpty()
                        }?.let { address ->
                            callback?.onAddressReceived(address)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取底图截屏
     */
    fun captureScreenshot(maxTime: Int, mapViews: ArrayList<View>?) {
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log("BNUgcReportTalos", "getScreenShot: $maxTime")
        }
        // The old file is deleted before a new capture starts. The path is set only when one of
        // the callbacks below runs, so a postReport made before that sends no picture.
        deleteScreenshot()
        if (mapViews.isNullOrEmpty()) {
            getCacheInstance().capture(maxTime, { filePath ->
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.log("BNUgcReportTalos", "getScreenShot filePath:  $filePath")
                }
                screenshotPath = filePath
            }, 2000)
        } else {
            UgcUtils.captureViews(mapViews, 1, object : UgcImageLoader.ImageLoadCallback {
                override fun onImageLoaded(bitmapPath: String?, shot: Bitmap?) {
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV.log("BNUgcReportTalos", "getScreenShot bitmapPath:  $bitmapPath")
                    }
                    screenshotPath = bitmapPath
                    // Only the saved file is needed, so the bitmap is recycled once its path is
                    // stored.
                    shot?.takeIf {
                        !it.isRecycled
                    }?.recycle()
                }
            })
        }
    }

    /**
     * 上报json数据
     */
    fun postReport(eventType: Int, reportContent: String, reportType: String, needTripReplenishUpload: Boolean, callBackVal: Int) {
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log("BNUgcReportTalos", "postToServer: $eventType, $reportContent, $reportType, $needTripReplenishUpload, $reportContent, $screenshotPath")
        }
        // Stays null when there is no screenshot, so the upload carries no file part; otherwise
        // the file is sent under "screenshot_pic".
        var multiCache: HashMap<String, File>? = null
        if (!screenshotPath.isNullOrEmpty()) {
            multiCache = HashMap()
            try {
                multiCache["screenshot_pic"] = File(screenshotPath)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Malformed JSON makes parseJsonToMap throw before the upload starts.
        UgcHttpUploader.upload(
            parseJsonToMap(reportContent),
            multiCache,
            true,
            needTripReplenishUpload,
            callBackVal,
            object : UgcUploadCallback(callBackVal) {
                override fun onUploadFailed(errMsg: String) {
                    super.onUploadFailed(errMsg)
                    if (LogModule.UGC.isLoggable()) {
                        LogModule.UGC.log("BNUgcReportTalos", "onUgcInfoReportUpLoadFail: $errMsg")
                    }
                    // Both outcomes delete the screenshot and clear the callback and handler
                    // messages, so each captured image serves a single upload.
                    deleteScreenshot()
                    releaseHandler()
                }

                override fun onUploadSuccess(response: JSONObject?) {
                    super.onUploadSuccess(response)
                    response?.let {
                        UgcReportHelper.playReportSuccess(it)
                    }
                    // The replenish manager is told of the report only when the caller asked for
                    // trip replenishment, and it receives the original JSON text.
                    if (needTripReplenishUpload) {
                        ReplenishDetailsManager.getInstance().onReportUploaded(eventType, response, reportContent, 2)
                    }
                    deleteScreenshot()
                    releaseHandler()
                    if (LogModule.UGC.isLoggable()) {
                        LogModule.UGC.log("BNUgcReportTalos", "onUgcInfoReportUpLoadSuccess: $response")
                    }
                }
            }
        )
    }

    /**
     * Flattens only the top level, and every value becomes a string through optString, so
     * {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}".
     */
    private fun parseJsonToMap(jsonString: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        val jsonObject = JSONObject(jsonString)
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.optString(key, "")
            params[key] = value
        }
        return params
    }

    /**
     * 获取当前经纬度
     */
    fun getCurrentLocationPoint(needPoiSearch: Boolean, reportCallback: ReportCallback?): String {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.log("BNUgcReportTalos", "getCurrentLocationPoint: $needPoiSearch, $reportCallback")
        }
        // Returns "" when no location is available or the conversion yields nothing; otherwise it
        // returns "x,y" built from the MCx and MCy integers.
        var point = ""
        // The callback is replaced on every call, even when no search is started.
        callback = reportCallback
        UgcUtils.getCurrentLocation()?.let { location ->
            val geoPoint = location.toGeoPoint()
            CoordinateUtil.llToMc(location.longitude, location.latitude)?.let { geo ->
                point = "${geo.getInt("MCx")},${geo.getInt("MCy")}"
            }
            if (needPoiSearch && geoPoint != null) {
                ensureHandler()
                PoiSearchHelper.reverseGeoSearch(
                    geoPoint,
                    if (ActivityHolder.getInstance().getContext()?.let { NetworkUtils2.isNetworkAvailable(it) } != false) {
                        1
                    } else {
                        0
                    }, 3000, handler
                )
            }
        }
        return point
    }
}
