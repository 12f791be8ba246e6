// Stands in for the navigation SDK's service-area data helper: takes the highway stations ahead from the
// guidance engine, fills the panel model's lists, summary, next stations and parking candidates, and
// tells the caller.
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea

import android.text.TextUtils
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.pronavi.model.ServiceAreaBean
import com.baidu.navisdk.module.pronavi.model.ServiceAreaSummary
import com.baidu.navisdk.pronavi.data.model.HighwayServiceAreaModel
import org.json.JSONArray

class ServiceAreaDataHelper(private val model: HighwayServiceAreaModel) {

    interface ServiceAreaCallback {
        fun onDataUpdated()
    }

    /** clearNext: the route changed, so the next stations are chosen afresh. */
    fun requestServiceAreaData(clearNext: Boolean, callback: ServiceAreaCallback?) {
        val json = JNIGuidanceControl.getInstance().getServiceAreaJson()
        val list = ArrayList<ServiceAreaBean>()
        val summary = ServiceAreaSummary()
        if (!TextUtils.isEmpty(json)) {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val bean = ServiceAreaBean.fromJson(array.getJSONObject(i))
                bean.calcRemainDist(model.getAddDist())
                if (bean.getRemainDist() <= 0) {
                    continue
                }
                bean.setSubscribed(JNIGuidanceControl.getInstance().isServiceSubscribed(bean.getId()))
                if (bean.isSubscribed()) {
                    summary.getSubscribedIds().add(bean.getId())
                }
                when (bean.getType()) {
                    1 -> summary.setOilStationCount(summary.getOilStationCount() + 1)
                    3, 5 -> summary.setServiceAreaCount(summary.getServiceAreaCount() + 1)
                    4 -> summary.setChargeStationCount(summary.getChargeStationCount() + 1)
                    6 -> summary.setTollStationCount(summary.getTollStationCount() + 1)
                    7 -> {
                        summary.setChargeStationCount(summary.getChargeStationCount() + 1)
                        summary.setTollStationCount(summary.getTollStationCount() + 1)
                    }
                }
                list.add(bean)
            }
        }
        if (clearNext) {
            model.setNextServiceArea(null)
            model.setNextTollStation(null)
        }
        model.setNextStation(list.firstOrNull())
        for (bean in list) {
            when (bean.getType()) {
                3, 5 -> if (model.getNextServiceArea() == null) model.setNextServiceArea(bean)
                6, 7 -> if (model.getNextTollStation() == null) model.setNextTollStation(bean)
            }
        }
        model.emptyParkSpaceServiceAreaList.clear()
        list.filterTo(model.emptyParkSpaceServiceAreaList) { !TextUtils.isEmpty(it.getUid()) && it.isParkingSupported() }
        model.setStationSummary(summary)
        model.setAllServiceAreaList(list)
        model.setDisplayServiceAreaList(ArrayList(list))
        model.setServiceAreaCanShow(list.isNotEmpty())
        callback?.onDataUpdated()
    }

    fun refreshServiceAreaData(clearNext: Boolean) {
        requestServiceAreaData(clearNext, null)
    }
}
