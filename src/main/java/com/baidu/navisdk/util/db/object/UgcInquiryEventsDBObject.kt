/*
 * Immutable record of one inquiry event and the time of its last inquiry, which can be stored as a
 * table row and passed between Android components through a Parcel.
 */
package com.baidu.navisdk.util.db.`object`

import android.os.Parcel
import android.os.Parcelable

data class UgcInquiryEventsDBObject(
    val cuid: String,
    val eventType: String,
    val eventSubType: String,
    val eventId: String,
    val lastInquiryTimeMs: Long
) : DbObject, Parcelable {

    /**
     * Reads fields in the same order that writeToParcel writes them, four strings then the long,
     * and turns a null string into an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong()
    )

    override fun setCuid(cuid: String) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cuid)
        parcel.writeString(eventType)
        parcel.writeString(eventSubType)
        parcel.writeString(eventId)
        parcel.writeLong(lastInquiryTimeMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android Parcelable framework can find it when rebuilding objects
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UgcInquiryEventsDBObject> {
        override fun createFromParcel(parcel: Parcel): UgcInquiryEventsDBObject {
            return UgcInquiryEventsDBObject(parcel)
        }

        override fun newArray(size: Int): Array<UgcInquiryEventsDBObject?> {
            return arrayOfNulls(size)
        }
    }
}
