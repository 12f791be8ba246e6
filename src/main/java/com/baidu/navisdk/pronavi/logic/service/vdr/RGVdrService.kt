/*
 * Registers a logic service named RGVdrService that adds no behavior beyond its base class.
 */
package com.baidu.navisdk.pronavi.logic.service.vdr

import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext

/**
 * VDR 逻辑
 */
class RGVdrService<C : RGLogicContext>(
    context: C,
) : RGBaseLogicService<C>(context) {
    override fun getServiceName(): String {
        return "RGVdrService"
    }
}
