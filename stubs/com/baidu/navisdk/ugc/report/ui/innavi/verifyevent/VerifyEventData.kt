// Stands in for the navigation SDK's event to verify: its type name (shown) and type id.
package com.baidu.navisdk.ugc.report.ui.innavi.verifyevent

class VerifyEventData(val eventTypeName: String?, val eventTypeId: String?)
