// Stands in for the navigation SDK's destination recommendations during driving: the recommended places.
package com.baidu.navisdk.model.datastruct.destrec

class DestRecDrivingData {
    private val items: ArrayList<DestRecItem> = ArrayList()

    fun getItems(): ArrayList<DestRecItem>? = items
}
