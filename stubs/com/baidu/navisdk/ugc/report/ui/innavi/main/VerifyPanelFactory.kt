// Stands in for the navigation SDK's maker of the event verify panel the report panel shows.
package com.baidu.navisdk.ugc.report.ui.innavi.main

import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData

interface VerifyPanelFactory {
    fun createVerifyPanel(presenter: UgcInquiryEvent, verifyEventData: VerifyEventData): VerifyPanel
}
