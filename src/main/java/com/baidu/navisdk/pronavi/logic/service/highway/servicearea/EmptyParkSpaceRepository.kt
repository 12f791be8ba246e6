/*
 * Fetches parking lot details for the highway service areas held in the model and caches them in
 * the model's parkSpaceInfoMap. collectParkingUids clears the cache, gathers the non-empty uids
 * into a working list and sends the first batch. Each successful response is parsed into the map,
 * its uids are removed from the working list, and the next batch is requested until the list is
 * empty. After the last batch, a delayed message is posted to the main-looper handler so the owner
 * can start the next round. The model's map is cleared and filled under this instance's lock.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea

import android.text.TextUtils
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo
import com.baidu.navisdk.pronavi.data.model.HighwayServiceAreaModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.http.HttpUrlManager
import com.baidu.navisdk.util.http.center.HttpCenter
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.util.worker.TaskConfig
import com.baidu.navisdk.util.worker.WorkerCenter
import com.baidu.navisdk.util.worker.WorkerTask
import com.baidu.navisdk.util.worker.loop.LoopHandler
import com.baidu.platform.comapi.util.MD5
import org.json.JSONObject
import java.util.Collections

class EmptyParkSpaceRepository(
    private val model: HighwayServiceAreaModel,
    private val mainLooperHandler: LoopHandler
) {
    companion object {
    }

    /**
     * The what value of the delayed message posted to mainLooperHandler once every batch of a
     * round has succeeded.
     */
    val messageWhat = 1020

    /**零时缓存服务区id数组*/
    private val tempServiceAreaUids = ArrayList<String>()

    /**一次请求多少个泊车场信息*/
    private val batchSize = 30

    /**泊车场信息刷新时间间隔*/
    private val refreshIntervalMs = 5 * 60 * 1000

    /**
     * 收集高速场的停车场uid
     */
    fun collectParkingUids() {
        // Working list of uids still to request; it is shared with the response callback, which
        // trims it batch by batch.
        tempServiceAreaUids.clear()
        synchronized(this) {
            //清空缓存
            model.parkSpaceInfoMap.clear()
            // With no service areas the cache stays empty and no request is made.
            if (model.emptyParkSpaceServiceAreaList.isEmpty()) {
                return
            }
            for (item in model.emptyParkSpaceServiceAreaList) {
                val poiUid = item.uid
                // Service areas without a uid are skipped, so they never get an entry in
                // parkSpaceInfoMap.
                if (!TextUtils.isEmpty(poiUid)) {
                    tempServiceAreaUids.add(poiUid.toString())
                }
            }
        }
        if (tempServiceAreaUids.isEmpty()) {
            return
        }
        // Example: 70 uids give batches of 30, 30 and 10; only the first is sent here, and the
        // rest are chained from onSuccess.
        val asyncCount = Math.min(tempServiceAreaUids.size, batchSize)
        // subList is a view over the working list, not a copy; onSuccess later removes these uids
        // from the list through a copied list.
        val batchUids = tempServiceAreaUids.subList(0, asyncCount)
        requestParkingInfo(batchUids)
    }

    /**
     * 请求高速停车场信息
     * 批量请求，每次请求接口 [batchSize] 个停车场信息，当前如果请求没返回，则不继续请求，请求下一批
     */
    fun requestParkingInfo(uidList: List<String>) {
        // A null or empty joined string means no usable uids, which ends the chain without a
        // request or a refresh message.
        val uidStr = joinUids(uidList) ?: return
        if (TextUtils.isEmpty(uidStr)) {
            return
        }
        val parameters = HashMap<String, String>()
        parameters["uids"] = uidStr
        parameters["from"] = "navi_service"
        // The right-hand side is evaluated before the map is updated, so the sign covers only uids
        // and from.
        parameters["sign"] = buildSignString(parameters)
        val tag = LogModule.PRO_NAV
        if (tag.isDebugEnabled()) {
            tag.debug(
                "RGHighEmptyParkSpaceRepository",
                "requestEmptyParkSpaceInfo->params:$parameters"
            )
        }
        val url = HttpUrlManager.getInstance().getUrl("HighwayParkLeft")
        // Only onSuccess moves on to the next batch; onFailure just logs, so a failed batch leaves
        // its uids in the working list and no refresh message is posted for that round.
        HttpCenter.getInstance().request(url, parameters, object : HttpResponseCallback {
            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                val lm = LogModule.PRO_NAV
                if (lm.isDebugEnabled()) {
                    lm.debug(
                        "RGHighEmptyParkSpaceRepository",
                        "requestEmptyParkSpaceInfo->onFailure ,statusCode + $statusCode" + "responseString=" + responseString + "," + throwable
                    )
                }
            }

            override fun onSuccess(statusCode: Int, responseString: String?) {
                val lm = LogModule.PRO_NAV
                if (lm.isDebugEnabled()) {
                    lm.debug(
                        "RGHighEmptyParkSpaceRepository",
                        "requestEmptyParkSpaceInfo->onSuccess ,statusCode + $statusCode" + "responseString=" + responseString
                    )
                }
                //解析返回的数据，更新数据到缓存中
                handleResponse(responseString, uidList)
                //请求成功从零时数据中移除这部分id
                try {
                    // The uids are removed even when the body could not be parsed or errono was
                    // non-zero, so each batch is requested once per round.
                    tempServiceAreaUids.removeAll(uidList.toList())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (tempServiceAreaUids.isNotEmpty()) {
                    //继续请求下一批
                    val asyncCount = Math.min(tempServiceAreaUids.size, batchSize)
                    val batchUids = tempServiceAreaUids.subList(0, asyncCount)
                    requestParkingInfo(batchUids)
                } else {
                    // All batches are done: a worker task posts messageWhat to the main-looper
                    // handler with a delay of 5 * 60 * 1000 = 300000 ms.
                    WorkerCenter.getInstance().submitTask(object : WorkerTask<String, String>(
                        "handleEmptyParkSpaceInfoResponse-callback",
                        null
                    ) {
                        override fun execute(): String? {
                            mainLooperHandler.sendEmptyMessageDelayed(
                                messageWhat,
                                refreshIntervalMs.toLong()
                            )
                            return null
                        }
                    }, TaskConfig(2, 0))
                }
            }
        }, null)
    }

    /**
     * Parses the response body. Entries under data are stored and the panel service is notified
     * only when errono is 0, and both happen under this instance's lock so they cannot interleave
     * with collectParkingUids clearing the map. Any parse exception is caught and is logged only
     * when debug logging is on.
     */
    private fun handleResponse(responseString: String?, uidList: List<String>) {
        if (!TextUtils.isEmpty(responseString)) {
            try {
                val data = JSONObject(responseString!!)
                val error = data.getInt("errono")
                if (error == 0) {
                    val parkLotDetails = data.getJSONObject("data")
                    if (parkLotDetails != null) {
                        synchronized(this@EmptyParkSpaceRepository) {
                            parseParkLotDetails(uidList, parkLotDetails!!)
                            RouteGuideManager.getInstance().getUiContext().getApiCenter().target("RGHighwayPanelService").find(800003)
                                .send()
                        }
                    }
                }
            } catch (e: Exception) {
                val lm = LogModule.PRO_NAV
                if (lm.isDebugEnabled()) {
                    e.printStackTrace()
                    lm.debug(
                        "RGHighEmptyParkSpaceRepository",
                        "handleEmptyParkSpaceInfoResponse-> exception! e = $e"
                    )
                }
            }
        }
    }

    /**
     * 根据uidList获取对应的停车场数据
     *
     * @param uidList 停车场uid列表
     * @param parkLotDetails 数据列表
     * */
    private fun parseParkLotDetails(uidList: List<String>, parkLotDetails: JSONObject) {
        // Each requested uid is looked up as a key of data; a uid missing from the response makes
        // getJSONObject throw, so it is skipped and gets no map entry.
        for (uid in uidList) {
            var data: JSONObject? = null
            try {
                data = parkLotDetails.getJSONObject(uid)
            } catch (e: Exception) {
                e.printStackTrace()
                val lm = LogModule.PRO_NAV
                if (lm.isErrorEnabled()) {
                    lm.error(
                        "RGHighEmptyParkSpaceRepository",
                        "parseEmptyParkingSpaceData-->getJSONObject Exception e = $e"
                    )
                }
            }
            if (data == null) {
                continue
            }
            val parkingSpaceDetail = ParkingLotInfo()
            // If filling fails, the partly filled object is still stored under its uid below.
            try {
                parkingSpaceDetail.fillParkLotDetailData(data)
            } catch (e: Exception) {
                e.printStackTrace()
                val lm = LogModule.PRO_NAV
                if (lm.isErrorEnabled()) {
                    lm.error(
                        "RGHighEmptyParkSpaceRepository",
                        "parseEmptyParkingSpaceData-->fillParkLotDetailData Exception e = $e"
                    )
                }
            }
            val map = model.parkSpaceInfoMap
            map[uid] = parkingSpaceDetail
        }
    }

    /**
     * Builds the request sign by joining the values in ascending order of their keys, appending a
     * fixed suffix and returning the MD5 of the result. Example: the keys from and uids sort as
     * from, uids, so the input is navi_service, then the joined uids, then the suffix.
     */
    private fun buildSignString(parameters: HashMap<String, String>): String {
        val keyItr: Iterator<String> = parameters.keys.iterator()
        val keyList = ArrayList<String>()
        while (keyItr.hasNext()) {
            val key = keyItr.next()
            keyList.add(key)
        }
        if (keyList.size > 1) {
            // Keys are compared with String.compareTo, which orders them by UTF-16 code units, so
            // uppercase letters sort before lowercase.
            class ParamKeyComparator : Comparator<String?> {
                override fun compare(str1: String?, str2: String?): Int {
                    val stra = str1.toString()
                    val strb = str2.toString()
                    return stra.compareTo(strb)
                }
            }

            Collections.sort(keyList, ParamKeyComparator())
        }
        val complete = StringBuffer()
        for (key in keyList) {
            complete.append(parameters[key])
        }
        val tag = LogModule.PRO_NAV
        if (tag.isDebugEnabled()) {
            tag.debug(
                "RGHighEmptyParkSpaceRepository",
                "requestEmptyParkSpaceInfo getSignString->sorted params string:$complete"
            )
        }
        complete.append("YOUR_SIGN_KEY") // 签名秘钥
        return MD5.getMD5String(complete.toString())
    }

    /**
     * Joins the non-empty uids with commas. Example: [a, null, b] builds a,b, and the final comma
     * is dropped to give a,b. If every entry is empty, the result is the empty string, which the
     * caller also rejects.
     */
    private fun joinUids(uids: List<String?>?): String? {
        if (uids.isNullOrEmpty()) {
            return null
        }
        val stringBuilder = StringBuilder()
        for (uid in uids) {
            if (!TextUtils.isEmpty(uid)) {
                stringBuilder.append(uid)
                stringBuilder.append(",")
            }
        }
        val lastIndex = stringBuilder.length
        // Removes the trailing comma left by the loop; this is skipped when nothing was appended.
        if (lastIndex > 0) {
            stringBuilder.delete(lastIndex - 1, lastIndex)
        }
        return stringBuilder.toString()
    }
}
