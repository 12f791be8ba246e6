// Stands in for the navigation SDK's destination-recommendation board: a card of elements (texts, tags,
// jumps) about one place, coloured by its type (1 red, 2 green, else blue).
package com.baidu.navisdk.model.datastruct.destrec

class DestRecBoardData {
    var type: Int? = null
    var uid: String? = null
    var jump: DestRecJump? = null
    val dataList: MutableList<DestRecData> = ArrayList()

    // The board views read the same list under this name.
    val elements: MutableList<DestRecData> get() = dataList

    override fun toString(): String {
        return "DestRecBoardData(type=$type, uid=$uid, jump=$jump, dataList=$dataList)"
    }

    /** Where the board stands among the boards (from 1). */
    var position: Int = 0
}
