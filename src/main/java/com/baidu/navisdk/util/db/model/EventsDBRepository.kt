/*
 * Keeps UGC inquiry event records in one shared table instance. Insert adds a row, while update
 * and query select rows by the same four-part match on cuid, event type, event sub-type and event
 * id.
 */
package com.baidu.navisdk.util.db.model

import com.baidu.navisdk.util.db.`object`.UgcInquiryEventsDBObject
import com.baidu.navisdk.util.db.table.UgcInquiryEventsTable

object EventsDBRepository {

    private val table = UgcInquiryEventsTable()

    fun insert(eventsDBObject: UgcInquiryEventsDBObject) {
        table.insert(eventsDBObject)
    }

    fun update(eventsDBObject: UgcInquiryEventsDBObject) {
        // The bind values must follow the placeholder order in the selection string: cuid, type,
        // sub-type, id.
        table.update(eventsDBObject, "cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
            arrayOf(eventsDBObject.cuid, eventsDBObject.eventType, eventsDBObject.eventSubType,eventsDBObject.eventId))
    }

    fun query(cuid: String, eventType: String, eventSubType: String, eventId: String): UgcInquiryEventsDBObject? {
        return table.query("cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
            arrayOf(cuid, eventType, eventSubType, eventId))
    }
}
