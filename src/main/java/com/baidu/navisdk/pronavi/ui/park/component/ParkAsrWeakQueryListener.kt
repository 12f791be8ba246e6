/*
 * Handles the yes/no voice answer to a parking recommendation prompt. Recognition stops on any
 * answer, and only a confirmation moves the route guide state machine into the dynamic layer
 * state.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import android.os.Bundle
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.asr.AsrResult
import com.baidu.navisdk.asr.model.IntentionModel
import com.baidu.navisdk.asr.query.AsrUploadModel
import com.baidu.navisdk.asr.query.ConfirmQueryListener
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.LogModule

/**
 * 停车推荐弱询问的语音回调，确认后进入动态图层
 */
class ParkAsrWeakQueryListener : ConfirmQueryListener() {
    override fun onConfirm(query: String?, confirm: Boolean) {
        super.onConfirm(query, confirm)
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.printLog("startWeakXDQuery confirm = $confirm")
        }
        // Stopping comes before the state change, so ASR ends even when the answer is a refusal.
        AsrController.getInstance().stop()
        if (confirm) {
            // The bundle carries view type 9 and call_by_xd true into the FSM event.
            val param = Bundle()
            param.putInt("key_type_show_views", 9)
            param.putBoolean("call_by_xd", true)
            RouteGuideFSM.getInstance().run("进入动态图层状态", param)
        }
    }

    override fun onStop(result: AsrResult?) {
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.printLog("startWeakXDQuery stop")
        }
    }

    override fun getUploadIntention(uploadModel: AsrUploadModel?): IntentionModel {
        // uploadModel must not be null here, because the !! throws NullPointerException otherwise.
        return uploadModel!!.getIntentionModel("park_recommend")
    }
}
