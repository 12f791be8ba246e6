/*
 * An open subclass of RGLogicContext that declares nothing of its own and hands all five
 * constructor arguments unchanged to the parent.
 */
package com.baidu.navisdk.pronavi.logic

import android.app.Activity
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.module.pronavi.model.RGModel
import com.baidu.navisdk.pageframe.store.ModelStore
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext

open class RGLogicContextImpl(activity: Activity, dataCenter: DataCenter, modelStore: ModelStore, isPortraitState: Boolean, model: RGModel?) :
    RGLogicContext(activity, dataCenter, modelStore, isPortraitState, model)
