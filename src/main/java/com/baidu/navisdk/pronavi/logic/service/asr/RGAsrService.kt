/*
 * Fetches a recommendation list for the voice panel and keeps the shared AsrDataModel in step with
 * voice events. On creation it requests the list once, then requests it again whenever the voice
 * packet in VoicePacketData emits, and a successful parse is written into asrList. It also watches
 * asrState. A REJECT event schedules a task that turns the state into RELISTEN 3000 ms later if it
 * is still REJECT. Any other event posts the same task at once, where it changes nothing.
 * handleApi lets callers register the listener or push an AsrRequest into asrResult.
 */
package com.baidu.navisdk.pronavi.logic.service.asr

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.asr.listener.AsrListener
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.framework.ServiceManager
import com.baidu.navisdk.framework.lifecycle.event.EventObserver
import com.baidu.navisdk.model.asr.AsrRequest
import com.baidu.navisdk.model.datastruct.LocationData
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.AsrRecommendResult
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.data.model.VoicePacketData
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType
import com.baidu.navisdk.util.common.DeviceUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.http.HttpUrlManager
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.http.center.HttpParam
import com.baidu.navisdk.util.http.center.HttpParamsUtil
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.util.logic.GpsLocationProvider
import com.baidu.navisdk.util.logic.LocationManager
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.nplatform.comapi.basestruct.GeoPoint

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date

class RGAsrService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {


    companion object {
        /**
         * Delay before a REJECT state becomes RELISTEN: 3 * 1000 = 3000 ms, converted to Long when
         * posted.
         */
        val DELAY_MS = 3 * 1000
    }

    /**
     * Both models come from the shared logic context, so RGVirtualHumanService writes the same
     * VoicePacketData this service watches.
     */
    private val asrDataModel = context.get(AsrDataModel::class.java)
    private val voicePacketData = context.get(VoicePacketData::class.java)

    /**
     * One task instance is reused for every post. It rechecks the state when it runs, so if
     * another event replaced REJECT during the wait, nothing changes.
     */
    private val workerTask = object : WorkerTask("BNWorkerCenter") {
        override fun run() {
            if (asrDataModel.asrState.value?.type === VoiceEventType.REJECT) {
                asrDataModel.asrState.value = VoiceEvent(VoiceEventType.RELISTEN)
            }
        }
    }

    private val asrListener = object : AsrListener() {

    }

    override fun onCreate() {
        super.onCreate()
        requestRecommendPanel()
        // The emitted packet value is ignored; each emission just re-sends the request with the
        // current device, location and settings.
        asrDataModel.asrList.addSource(voicePacketData.observeVoicePacket()) {
            requestRecommendPanel()
        }

        // Setting RELISTEN from the task also reaches this observer, which posts the task again at
        // once; that run sees a non-REJECT state and stops, so no loop forms.
        asrDataModel.asrState.observe(object : EventObserver<VoiceEvent>() {
            override fun onChanged(t: VoiceEvent?) {
                if (t?.type == VoiceEventType.REJECT) {
                    // Example: a REJECT at time t becomes RELISTEN at about t + 3000 ms, unless
                    // asrState changed in between.
                    WorkerCenter.postDelayed(workerTask, DELAY_MS.toLong());
                } else {
                    WorkerCenter.post(workerTask)
                }
            }
        })
    }

    override fun getServiceName(): String {
        return "RGAsrService"
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.action) {
            1 -> {
                AsrController.getInstance().addListener(asrListener)
                ServiceManager.getInstance().dispatch(15, 16);
            }

            3 -> {
                // A missing or null "paramA" stores null in asrResult. A non-null value of another
                // type makes the cast throw.
                val asrRequest: AsrRequest? = api.getParam("paramA") as AsrRequest?
                asrDataModel.asrResult.value = asrRequest
            }
        }
        // Every action, handled or not, returns null.
        return null;
    }

    /**
     * The response arrives only through the callback. Failures are logged and leave the previous
     * asrList in place.
     */
    private fun requestRecommendPanel() {
        val url = HttpUrlManager.getInstance().getUrl("xdRecommendPanel")
        HttpCenter.getInstance()
            .request(url, buildRequestParams(), object : HttpResponseCallback {
                override fun onFailure(code: Int, str: String?, throwable: Throwable?) {
                    if (LogModule.PRO_NAV.isEnabled) {
                        LogModule.PRO_NAV.log(
                            getServiceName(),
                            "onFailure, string = $str cose = $code"
                        )
                    }
                }

                override fun onSuccess(code: Int, str: String) {
                    if (LogModule.PRO_NAV.isEnabled) {
                        LogModule.PRO_NAV.log(
                            getServiceName(),
                            "onSuccess, string = $str"
                        )
                    }

                    // A null parse result leaves asrList unchanged, so an unparsable body does not
                    // clear the shown items.
                    val bean: AsrRecommendResult? = AsrRecommendResult.parse(str)
                    if (bean != null) {
                        asrDataModel.asrList.value = bean.items;
                    }
                }
            }, null)
    }

    /**
     * Parameters are added in a fixed order and converted with HttpParamsUtil.toMap. If an encode
     * call throws, the catch keeps the parameters added before it and skips the rest, so the map
     * can be partial.
     */
    private fun buildRequestParams(): HashMap<String, String>? {
        val parmList: MutableList<HttpParam> = ArrayList()
        try {

            //设备和网络相关
            parmList.add(HttpParam("cuid", URLEncoder.encode(DeviceUtils.getCuid(), "utf-8")))
            parmList.add(HttpParam("tm", "" + Date().time))
            parmList.add(HttpParam("os", "Android"))
            parmList.add(
                HttpParam(
                    "sv",
                    URLEncoder.encode(DeviceUtils.getSystemVersion(), "utf-8")
                )
            )

            //业务相关参数
            //loc 需要用这个
            var location: LocationData? = LocationManager.getInstance().lastLocation
            // When the LocationManager fix is missing or invalid, the GPS provider's location is
            // used, without a validity check.
            if (location == null || !location.isValid()) {
                location = GpsLocationProvider.getInstance()
                    .location
            }
            val point: GeoPoint? = location?.point
            // Sends integer E6 values, longitude first. Example: longitudeE6 121500000 and
            // latitudeE6 31200000 give "121500000,31200000". No point gives "0,0".
            parmList.add(
                HttpParam(
                    "loc",
                    if (point == null) {
                        "0,0"
                    } else {
                        java.lang.Long.toString(point.longitudeE6.toLong()) + "," + java.lang.Long.toString(
                            point.latitudeE6.toLong()
                        )
                    }
                )
            )
            parmList.add(HttpParam("city_id", "" + AccountHelper.getCityId()))
            parmList.add(HttpParam("map_cityid", "" + AccountHelper.getCityId()))
            parmList.add(HttpParam("device", URLEncoder.encode(DeviceUtils.DEVICE, "utf-8")))
            parmList.add(
                HttpParam(
                    "phone_brand",
                    URLEncoder.encode(DeviceUtils.getPhoneBrand(), "utf-8")
                )
            )
            parmList.add(HttpParam("pgtype", "NaviPage"))
            parmList.add(HttpParam("qt", "wakeup"))

            //播读设置相关
            val isJMode =
                TtsManager.getInstance().enabled
            // j_mode follows TtsManager's enabled flag, not a route-guide setting.
            parmList.add(HttpParam("j_mode", if (isJMode) "1" else "0"))
            parmList.add(
                HttpParam(
                    "duplex_mode",
                    if (!AccountHelper.isDuplexMode()) {
                        "0"
                    } else {
                        "1"
                    }
                )
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return HttpParamsUtil.toMap(parmList)
    }


}
