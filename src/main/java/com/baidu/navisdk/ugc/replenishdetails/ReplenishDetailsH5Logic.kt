/*
 * Builds and opens a deep link to an H5 report page, carrying device, city and route endpoint
 * parameters plus a list of report ids held in this one process-wide object. Callers change the
 * ids through addId, removeLastId and clearIds, then call jumpToUrl, which uses buildJumpUrl to
 * join buildCommonParams and buildReportIds into one encoded query. Route start and end names are
 * read from the route plan model each time a URL is built, so they reflect the route current at
 * that moment.
 */
package com.baidu.navisdk.ugc.replenishdetails

import android.text.TextUtils
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.ugc.utils.UgcInterfaceProvider
import com.baidu.navisdk.util.common.DeviceUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.vi.VDeviceAPI
import java.net.URLEncoder

object ReplenishDetailsH5Logic {
    /**
     * Shared by every caller of this object; insertion order is kept and is the order the ids
     * appear in cp_report_ids.
     */
    private val idList = arrayListOf<Int>()

    /**
     * Each pair ends with '&', so buildJumpUrl can append cp_report_ids directly after the result;
     * values are encoded one by one here and then encoded again as a whole in buildJumpUrl.
     */
    private fun buildCommonParams(): String {
        val sb = StringBuilder()
        sb.append("cp_cuid=${URLEncoder.encode(DeviceUtils.getCUID(), "UTF-8")}&")
        sb.append("cp_sv=${URLEncoder.encode(DeviceUtils.getBaiduMapVerInfo(), "UTF-8")}&")
        sb.append("cp_zid=${URLEncoder.encode(AccountHelper.getZid(), "UTF-8")}&")
        sb.append("cp_os=${URLEncoder.encode(0.toString(), "UTF-8")}&")
        sb.append("cp_sid=${URLEncoder.encode(1.toString(), "UTF-8")}&")
        sb.append("cp_osv=${URLEncoder.encode(DeviceUtils.getOsVersion().toString(), "UTF-8")}&")
        sb.append("cp_mb=${URLEncoder.encode(VDeviceAPI.getPhoneType(), "UTF-8")}&")
        sb.append("cp_brand=${URLEncoder.encode(DeviceUtils.getManufacturer(), "UTF-8")}&")
        sb.append("cp_city_name=${URLEncoder.encode(UgcInterfaceProvider.getCityName(), "UTF-8")}&")
        sb.append("cp_cityid=${URLEncoder.encode(UgcInterfaceProvider.getCityId().toString(), "UTF-8")}&")
        sb.append("cp_from_name=${URLEncoder.encode(getFromName(), "UTF-8")}&")
        sb.append("cp_to_name=${URLEncoder.encode(getToName(), "UTF-8")}&")
        return sb.toString()
    }

    /**
     * Keeps the text before the first '+', or else before the first space; '+' wins when both
     * occur, so "A B+C" becomes "A B" and "X Y" becomes "X". Empty input is returned unchanged.
     */
    private fun trimAtDelimiter(str: String): String {
        var s = str
        if (!TextUtils.isEmpty(s) && s.contains("+")) {
            s = s.substringBefore("+")
        } else if (!TextUtils.isEmpty(s) && s.contains(" ")) {
            s = s.substringBefore(" ")
        }
        return s
    }

    private fun getFromName(): String {
        val mRoutePlanModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        // The start name is read with the current activity context, while getToName reads the end
        // name without one.
        val name = mRoutePlanModel.getStartName(ActivityHolder.getInstance().getContext(), false)
        val afterFormat = trimAtDelimiter(name)
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log(
                "BNUgcReplenishDetailsH5LogicController",
                "name = $name after format = $afterFormat"
            )
        }
        return afterFormat
    }

    private fun getToName(): String {
        val mRoutePlanModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val name = mRoutePlanModel.getEndName(false)
        val afterFormat = trimAtDelimiter(name)
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log(
                "BNUgcReplenishDetailsH5LogicController",
                "name = $name after format = $afterFormat"
            )
        }
        return afterFormat
    }

    fun buildJumpUrl(): String {
        val sb = StringBuilder()
        // The page address is appended as it stands, while the query built below is encoded once
        // more as a whole so it travels inside the url parameter.
        val scheme = "baidumap://map/cost_share?hideshare=1&popRoot=no&url="
        val h5Url = "https%3A%2F%2Fnewclient.map.baidu.com%2Ftangram%2Fugcreport%2F%3Fa%3Da"
        sb.append("$scheme$h5Url")
        val params = "&${buildCommonParams()}cp_report_ids=${buildReportIds()}"
        // Ids 3 and 7 become "3%2C7" in buildReportIds, and this outer encoding turns that into
        // "3%252C7".
        sb.append(URLEncoder.encode(params, "UTF-8"))
        return sb.toString()
    }

    private fun buildReportIds(): String {
        val sb = StringBuilder()
        // Joins the ids with commas and no trailing comma: [3, 7] gives "3,7", and an empty list
        // gives "".
        for (i in 0 until idList.size) {
            if (i == idList.size - 1) {
                sb.append("${idList[i]}")
            } else {
                sb.append("${idList[i]},")
            }
        }
        return URLEncoder.encode(sb.toString(), "UTF-8")
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes alter what the next URL
     * carries.
     */
    fun getIdList(): ArrayList<Int> {
        return idList
    }

    fun getLastId(): Int {
        // -1 means the list is empty; addId refuses ids of 0 or below, so -1 can never be mistaken
        // for a stored id.
        return if (idList.isEmpty()) {
            -1
        } else {
            idList[idList.size - 1]
        }
    }

    fun jumpToUrl() {
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log("BNUgcReplenishDetailsH5LogicController", "jump url = ${buildJumpUrl()}")
        }
        // The URL is built again here rather than reused from the log line, so when logging is on
        // the route names are read twice.
        AccountHelper.openDeepLink(buildJumpUrl())
    }

    fun removeLastId() {
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log("BNUgcReplenishDetailsH5LogicController", "${"current list = $idList"}")
        }
        if (idList.isEmpty()) {
            return
        }
        idList.removeAt(idList.size - 1)
    }

    fun addId(id: Int) {
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log(
                "BNUgcReplenishDetailsH5LogicController",
                "${"current id has $idList put id = $id"}"
            )
        }
        if (id <= 0) {
            return
        }
        idList.add(id)
    }

    fun clearIds() {
        idList.clear()
    }
}
