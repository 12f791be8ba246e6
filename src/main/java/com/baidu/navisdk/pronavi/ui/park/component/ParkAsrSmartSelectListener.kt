/*
 * Handles the voice answer when the user picks an entry from the parking lot list. A selection is
 * recorded in statistics, passed to RGParkingLotListComponent by index, and then ends recognition,
 * while the upload intention is built by the same component.
 */
package com.baidu.navisdk.pronavi.ui.park.component

import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.asr.AsrResult
import com.baidu.navisdk.asr.model.IntentionModel
import com.baidu.navisdk.asr.query.AsrUploadModel
import com.baidu.navisdk.asr.query.SelectQueryListener
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * 停车场列表的语音选择回调
 */
class ParkAsrSmartSelectListener(private val isSmart: Boolean, private val component: RGParkingLotListComponent, private val intentionArray: JSONArray, private val selectRef: Ref.ObjectRef<String>) : SelectQueryListener() {

    override fun onSelect(query: String?, index: Int) {
        super.onSelect(query, index)
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.printLog("smart park select")
        }
        // The statistic carries "1" when the listener was built with isSmart true, and "0"
        // otherwise.
        UserOpStatistics.getInstance().add("38.0.21.1468", if (isSmart) "1" else "0")
        // The index is passed on unchecked, and ASR is stopped only after the component has
        // handled the selection.
        component.selectPark(index)
        AsrController.getInstance().stop()
    }

    override fun onStop(huper: AsrResult?) {
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.printLog("smart park stop")
        }
        // Resets the component's isSmartListenEnd flag to false when the session stops.
        component.isSmartListenEnd = false
    }

    override fun getUploadIntention(uploadModel: AsrUploadModel?): IntentionModel {
        // selectRef.element is read at call time, so whatever value the ref holds when the
        // intention is built is the one uploaded.
        return component.buildIntentionModel("park_intention", intentionArray,
                "park_select", selectRef.element)
    }
}
