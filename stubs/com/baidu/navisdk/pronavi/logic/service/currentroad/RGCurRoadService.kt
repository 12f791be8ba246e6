// Stands in for the navigation SDK's current-road service of the guidance page: registered by the
// logic frame under its name; the engine's road-name message (4108) names the road the car is on.
package com.baidu.navisdk.pronavi.logic.service.currentroad

import android.os.Message
import com.baidu.navisdk.pronavi.data.model.RoadNameModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext

class RGCurRoadService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun getServiceName(): String {
        return "RGCurRoadService"
    }

    override fun getMessageIds(): IntArray = intArrayOf(4108)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        extractBundle(msg)?.getString("road_name")?.let { context.get(RoadNameModel::class.java).updateRoadName(it) }
    }
}
