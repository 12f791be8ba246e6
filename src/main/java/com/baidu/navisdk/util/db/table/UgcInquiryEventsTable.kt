/*
 * Maps UgcInquiryEventsDBObject records to and from rows of the ugc_inquiry_event table for the
 * generic DbTable base. It turns the current cursor row into an object and turns an object into
 * ContentValues, both keyed by the column constants in the companion.
 */
package com.baidu.navisdk.util.db.table

import android.content.ContentValues
import android.database.Cursor
import com.baidu.navisdk.util.db.`object`.UgcInquiryEventsDBObject

class UgcInquiryEventsTable: DbTable<UgcInquiryEventsDBObject>(){
    companion object{

        /**
         * These column names must match the names used in the selection strings built by
         * EventsDBRepository.
         */
        const val CUID = "cuid"
        const val EVENT_TYPE = "event_type"
        const val EVENT_SUB_TYPE = "event_sub_type"
        const val EVENT_ID = "event_id"
        const val LAST_INQUIRY_TIME_MS = "last_inquiry_time_ms"
    }

    override fun getTableName(): String{
        return "ugc_inquiry_event"
    }

    /**
     * 该表不使用ID列
     */
    override fun getIdColumn(): String {
        return ""
    }

    override fun readRow(cursor: Cursor?): UgcInquiryEventsDBObject? {
        var eventsDBObject: UgcInquiryEventsDBObject? = null
        // Reads only the cursor's current row and never moves the cursor, so positioning it is up
        // to the caller. A null cursor yields null.
        if(cursor != null){
            val cuidIndex = cursor.getColumnIndex(CUID)
            val eventTypeIndex = cursor.getColumnIndex(EVENT_TYPE)
            val eventSubTypeIndex = cursor.getColumnIndex(EVENT_SUB_TYPE)
            val eventIdIndex = cursor.getColumnIndex(EVENT_ID)
            val lastInquiryTimeMsIndex = cursor.getColumnIndex(LAST_INQUIRY_TIME_MS)

            val cuid = cursor.getString(cuidIndex)
            val eventType = cursor.getString(eventTypeIndex)
            val eventSubType = cursor.getString(eventSubTypeIndex)
            val eventId = cursor.getString(eventIdIndex)
            val lastInquiryTimeMs = cursor.getLong(lastInquiryTimeMsIndex)

            eventsDBObject = UgcInquiryEventsDBObject(cuid, eventType, eventSubType, eventId, lastInquiryTimeMs)
        }
        return eventsDBObject
    }

    override fun toContentValues(dbObject: UgcInquiryEventsDBObject?): ContentValues {
        val values = ContentValues()
        // A null object produces an empty ContentValues.
        dbObject?.let {
            values.put(CUID, it.cuid)
            values.put(EVENT_TYPE, it.eventType)
            values.put(EVENT_SUB_TYPE, it.eventSubType)
            values.put(EVENT_ID, it.eventId)
            values.put(LAST_INQUIRY_TIME_MS, it.lastInquiryTimeMs)
        }
        return values
    }

    /**
     * Each call returns a fresh Any, so no two calls share the same monitor object.
     */
    override fun newLock(): Any {
        return Any()
    }


}
