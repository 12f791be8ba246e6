/*
 * Base class for in-navigation event verify panels. Subclasses turn button presses into an Action,
 * and executeAction forwards a result code with the event's type name and id to the presenter. It
 * then records a user-op statistic tagged with the panel's source id. The presenter is dropped in
 * onDestroy, and after that every action is ignored.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main

import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

abstract class AbsUgcEventVerifyPanel(
    private var presenter: UgcInquiryEvent?,
    protected val verifyEventData: VerifyEventData
) : VerifyPanel {
    protected enum class Action {
        CLICK_EXIST, CLICK_NONE_EXIST, CLICK_ADD_PROGRESS, CLICK_CLOSE
    }

    override fun onDestroy() {
        presenter = null
    }

    protected fun executeAction(action: Action) {
        val p = presenter ?: return
        if (LogModule.UGC.isLoggable()) {
            LogModule.UGC.log("AbsUgcEventVerifyPanel", "[executeAction] $action")
        }
        val event = verifyEventData.eventTypeName
        val id = verifyEventData.eventTypeId
        // The codes sent to the presenter are 1, 0, 2 and 3, and the statistic values are "3",
        // "2", "4" and "5", in the same order.
        when (action) {
            Action.CLICK_EXIST -> {
                p.onVerifyAction(event, id, 1)
                UserOpStatistics.getInstance().addOp("e.1.4", sourceId.toString(), "3", null)
            }
            Action.CLICK_NONE_EXIST -> {
                p.onVerifyAction(event, id, 0)
                UserOpStatistics.getInstance().addOp("e.1.4", sourceId.toString(), "2", null)
            }
            Action.CLICK_ADD_PROGRESS -> {
                p.onVerifyAction(event, id, 2)
                UserOpStatistics.getInstance().addOp("e.1.4", sourceId.toString(), "4", null)
            }
            Action.CLICK_CLOSE -> {
                p.onVerifyAction(event, id, 3)
                UserOpStatistics.getInstance().addOp("e.1.4", sourceId.toString(), "5", null)
            }
        }
    }

    // region source
    private var sourceId = 0

    /**
     * Until this is called, statistics carry source id 0.
     */
    override fun setSourceId(sourceId: Int) {
        this.sourceId = sourceId
    }

    /**
     * The value is accepted but ignored by this base class.
     */
    override fun setLongValue(longValue: Long) {
    }
    // endregion
}
