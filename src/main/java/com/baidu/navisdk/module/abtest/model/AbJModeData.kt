/*
 * Subclass of the AB test mode data that reports type 17 and its own log tag, and ignores any
 * bundle given to parseBundle.
 */
package com.baidu.navisdk.module.abtest.model

import android.os.Bundle
import com.baidu.navisdk.module.statistics.abtest.AbTestHandler

class AbJModeData(mContext: AbTestHandler) : BaseModeData(mContext) {
    override protected fun getTag(): String {
        return "Statistics-ABJModeData"
    }

    override fun getType(): Int {
        return 17
    }

    override protected fun parseBundle(bArgs: Bundle?) {
    }

    companion object {
    }
}
