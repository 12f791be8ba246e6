/*
 * Abstract base for store data objects that gives them the same thread-aware LiveData update
 * helper as BaseFrameViewModel, here open so subclasses may override it.
 */
package com.baidu.navisdk.pageframe.store.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.util.common.LogModule

abstract class BaseStoreData {

    /**
     * 根据不同场景，选择合适的LiveData的post方式
     * 方便管理数据的修改和通知，不需要额外注意两者的线程差异
     */
    open fun <T> notifyDataChange(liveData: MutableLiveData<T?>?, t: T?) {
        if (liveData == null) {
            if (LogModule.PRO_NAV.isErrorLoggable()) {
                LogModule.PRO_NAV.logError(this::class.java.simpleName, "notifyDataChange liveData == null: $t")
            }
            return
        }
        // Setting value directly is only valid on the main thread, so calls from any other thread
        // go through postValue.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.value = t
        } else {
            liveData.postValue(t)
        }
    }


}
