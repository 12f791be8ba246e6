/*
 * Tells AccountHelper.notifyHdService about this navigation service's lifecycle and about one
 * guidance message, but only while the cloud config flag "navi_use_local_hd_service" is on. Start
 * sends code 0 and stop sends code 1, both with a null payload. Message 4524 fetches the
 * high-precision data array from JNIGuidanceControl and forwards it with code 2. Each step reads
 * the flag again, and when it is off that step only logs.
 */
package com.baidu.navisdk.pronavi.logic.service.hd

import android.os.Message
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.util.common.LogModule

class RGHDService<C : RGLogicContext> constructor(context: C) :
    RGBaseLogicService<C>(context) {

    override fun getServiceName() = "HDService"

    /**
     * Only 4524 is listed, and handleMessage ignores any other id.
     */
    override fun getMessageIds() = intArrayOf(
        4524
    )

    override fun onCreate() {
        super.onCreate()
        // False is passed as the fallback, so with no config value onCreate only logs.
        if (CloudConfigManager.getInstance().getBoolean("navi_use_local_hd_service", false)) {
            AccountHelper.notifyHdService(0, null)
        } else {
            if (LogModule.PRO_NAV.shouldLog()) LogModule.PRO_NAV.printLog(TAG, "onCreate: this mobile phone does not support this service!")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is read again rather than cached, so code 1 depends on its value at destroy
        // time, even if code 0 was never sent.
        if (CloudConfigManager.getInstance().getBoolean("navi_use_local_hd_service", false)) {
            AccountHelper.notifyHdService(1, null)
        } else {
            if (LogModule.PRO_NAV.shouldLog()) LogModule.PRO_NAV.printLog(TAG, "onDestroy: this mobile phone does not support this service!")
        }
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == 4524) {
            val cloudConfig = CloudConfigManager.getInstance()
            if (cloudConfig.getBoolean("navi_use_local_hd_service", false)) {
                // The log uses a safe call because this may be null.
                val hdData = JNIGuidanceControl.getInstance().highPrecisionDataArray
                if (LogModule.PRO_NAV.shouldLog()) LogModule.PRO_NAV.printLog(TAG, "handleRouteGuideMsg: highPrecisionDataArray = ${hdData?.size},\n$hdData")
                // Null and empty arrays are dropped, so code 2 is only ever sent with at least one
                // element.
                if (hdData != null && hdData.isNotEmpty()) {
                    AccountHelper.notifyHdService(2, hdData)
                }
            } else {
                if (LogModule.PRO_NAV.shouldLog()) LogModule.PRO_NAV.printLog(TAG, "handleRouteGuideMsg: this mobile phone does not support this service!")
            }
        }
    }

}
