// Stands in for the navigation SDK's first-guide (follow) data: the guide bundle and the turn-type to
// icon table the guidance last handed over.
package com.baidu.navisdk.ui.routeguide.model

import android.os.Bundle

class FollowGuideData {
    var guideData: Bundle? = null
        private set
    private val turnIcons = HashMap<String, Int>()

    fun update(guideData: Bundle?, matchData: HashMap<String, Int>?) {
        this.guideData = guideData
        turnIcons.clear()
        matchData?.let { turnIcons.putAll(it) }
    }

    fun reset() {
        guideData = null
        turnIcons.clear()
    }

    /** The icon the table gives the turn type, 0 when it gives none. */
    fun getTurnIconResOf(turnType: Int): Int = turnIcons[turnType.toString()] ?: 0

    override fun toString(): String = "FollowGuideData(guideData=$guideData, turnIcons=$turnIcons)"
}
