/*
 * Supplies UgcEventVerifyPanel as the VerifyPanel. Each call creates a new panel with the given
 * presenter and event data.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main

import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.UgcEventVerifyPanel
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData

class VerifyEventPanelFactory : VerifyPanelFactory {
    override fun createVerifyPanel(
        presenter: UgcInquiryEvent,
        verifyEventData: VerifyEventData
    ): VerifyPanel {
        return UgcEventVerifyPanel(presenter, verifyEventData)
    }
}
