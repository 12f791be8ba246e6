// Stands in for the navigation SDK's device-state service of the guidance page: registered by the
// logic frame under its name; nothing in the tree sends it messages or api calls.
package com.baidu.navisdk.pronavi.logic.service.devicestate

import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext

class RGDeviceStateService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun getServiceName(): String {
        return "RGDeviceStateService"
    }
}
