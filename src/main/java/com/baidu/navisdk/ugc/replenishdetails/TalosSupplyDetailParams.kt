/*
 * Immutable holder for a supply id, an event id and upload content; toString prints all three.
 */
package com.baidu.navisdk.ugc.replenishdetails

data class TalosSupplyDetailParams(
    val supplyId : Int,
    val eventId : String,
    val uploadContent : String
) {
    override fun toString(): String {
        return "BNUgcTalosSupplyDetailParams(id=$supplyId, eventId=$eventId, uploadContent=${uploadContent})"
    }
}
