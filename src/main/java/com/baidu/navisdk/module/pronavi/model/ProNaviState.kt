/*
 * Holds counters, flags and a keyword set in volatile fields, so each newly written value is
 * visible to other threads.
 */
package com.baidu.navisdk.module.pronavi.model

import androidx.collection.ArraySet

class ProNaviState {
        @Volatile
        var index = 0


        @Volatile
        var limit = 0

        @Volatile
        var total = 0

        @Volatile
        var count = 0
        @Volatile
        var flags = 0
        @Volatile
        var keywords: ArraySet<String> = ArraySet()

}
