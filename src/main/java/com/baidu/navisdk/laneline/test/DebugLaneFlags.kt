/*
 * Exposes a lane debug switch that starts out false.
 */
package com.baidu.navisdk.laneline.test

class DebugLaneFlags {
    companion object {
        private var debugLaneEnabled = false

        @JvmStatic
        fun isDebugLane() = debugLaneEnabled
    }

}
