// Stands in for the navigation SDK's event verify panel of the in-navigation report: asks the driver
// whether a reported event is still there.
package com.baidu.navisdk.ugc.report.ui.innavi.main

import android.app.Activity
import android.view.ViewGroup

interface VerifyPanel {
    /** Shows the panel in the container; false when it could not. */
    fun attach(activity: Activity, container: ViewGroup): Boolean

    fun setSourceId(sourceId: Int)

    fun setLongValue(longValue: Long)

    fun onDestroy()
}
