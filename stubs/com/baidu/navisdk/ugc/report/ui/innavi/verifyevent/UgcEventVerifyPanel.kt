// Stands in for the navigation SDK's event verify panel: the event's name and a button per answer
// (still there, gone, add progress, close).
package com.baidu.navisdk.ugc.report.ui.innavi.verifyevent

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ugc.report.ui.innavi.main.AbsUgcEventVerifyPanel
import com.baidu.navisdk.ugc.report.ui.innavi.main.UgcInquiryEvent

class UgcEventVerifyPanel(presenter: UgcInquiryEvent, verifyEventData: VerifyEventData) :
    AbsUgcEventVerifyPanel(presenter, verifyEventData) {

    override fun attach(activity: Activity, container: ViewGroup): Boolean {
        container.removeAllViews()
        val view = LayoutInflater.from(activity).inflate(R.layout.nsdk_layout_ugc_event_verify_panel, container, true)
        view.findViewById<TextView>(R.id.ugc_verify_event_name).text = verifyEventData.eventTypeName
        view.findViewById<TextView>(R.id.ugc_verify_exist).setOnClickListener { executeAction(Action.CLICK_EXIST) }
        view.findViewById<TextView>(R.id.ugc_verify_none).setOnClickListener { executeAction(Action.CLICK_NONE_EXIST) }
        view.findViewById<TextView>(R.id.ugc_verify_add_progress).setOnClickListener { executeAction(Action.CLICK_ADD_PROGRESS) }
        view.findViewById<TextView>(R.id.ugc_verify_close).setOnClickListener { executeAction(Action.CLICK_CLOSE) }
        return true
    }
}
