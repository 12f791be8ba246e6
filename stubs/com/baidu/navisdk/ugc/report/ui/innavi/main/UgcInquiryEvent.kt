// Stands in for the navigation SDK's presenter of the in-navigation report: gets the driver's answer
// to an event verification (1 still there, 0 gone, 2 add progress, 3 closed).
package com.baidu.navisdk.ugc.report.ui.innavi.main

interface UgcInquiryEvent {
    fun onVerifyAction(eventTypeName: String?, eventTypeId: String?, action: Int)
}
