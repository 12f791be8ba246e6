/*
 * Holds whether the enlarged-map layer is shown. Reads and writes are guarded by one lock, so
 * callers on different threads see the latest value.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.util.common.LogModule

class EnlargeMapVm : BaseViewModel() {

    companion object {
        private const val TAG = "RGEnlargeMapVM"
    }

    // 是否展示放大图图层
    private var isEnlargeMapShown = false
    /**
     * Private monitor shared by both accessors.
     */
    private val lock = Any()

    fun setEnlargeMapShown(show: Boolean) {
        LogModule.PRO_NAV.d(TAG) { "setIsShowEnlargeRoadMap: $show" }
        synchronized(lock) {
            isEnlargeMapShown = show
        }
    }

    fun isEnlargeMapShownValue(): Boolean {
        synchronized(lock) {
            return isEnlargeMapShown
        }
    }

}
