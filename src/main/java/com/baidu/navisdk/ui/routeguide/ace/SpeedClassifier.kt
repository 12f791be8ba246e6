/*
 * Maps a speed string and three thresholds to one of three display categories.
 */
package com.baidu.navisdk.ui.routeguide.ace

/** Pure speed classifier for ACE average speed display. */
object SpeedClassifier {
    const val SPEED_NORMAL = 1
    const val SPEED_LOW = 2
    const val SPEED_OVERSPEED = 3

    /**
     * speed must be "--" (normal) or an integer string. The inclusive slow range is checked first,
     * so 50 with range 40..60 is low. Overspeed applies only when it is above 0, so 80 with
     * overspeed 70 is overspeed.
     */
    fun classify(speed: String, slowLow: Int, slowHigh: Int, overspeed: Int): Int =
        when {
            "--" == speed -> SPEED_NORMAL
            speed.toInt() in slowLow..slowHigh -> SPEED_LOW
            speed.toInt() > overspeed && overspeed > 0 -> SPEED_OVERSPEED
            else -> SPEED_NORMAL
        }
}
