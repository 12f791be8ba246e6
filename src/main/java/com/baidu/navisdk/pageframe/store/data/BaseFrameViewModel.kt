/*
 * Base ViewModel that holds one frame of type T between setFrame and clearFrame, and lets
 * subclasses push LiveData updates from any thread through notifyDataChange. onCleared drops the
 * frame by calling clearFrame, so any clearFrame override also runs when the ViewModel is cleared.
 */
package com.baidu.navisdk.pageframe.store.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.navisdk.uiframe.framework.BaseFrame
import com.baidu.navisdk.util.common.LogModule

open class BaseFrameViewModel<T : BaseFrame> : ViewModel() {

    private var frame: T? = null

    protected fun getFrame(): T? {
        return frame
    }

    open fun setFrame(frame: T?) {
        this.frame = frame
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onFrameAttached() {

    }

    open fun clearFrame() {
        frame = null
    }

    override fun onCleared() {
        super.onCleared()
        clearFrame()
    }

    /**
     * 根据不同场景，选择合适的LiveData的post方式
     * 方便管理数据的修改和通知，不需要额外注意两者的线程差异
     */
    fun <T> notifyDataChange(liveData: MutableLiveData<T?>?, t: T?) {
        // The method's own type parameter T is separate from the class's frame type. A null
        // LiveData is logged as an error and the value is discarded.
        if (liveData == null) {
            if (LogModule.PRO_NAV.isErrorLoggable()) {
                LogModule.PRO_NAV.logError(this::class.java.simpleName, "notifyDataChange liveData == null: $t")
            }
            return
        }
        // On the main thread the value is set synchronously, so observers see it at once.
        // Elsewhere postValue hands it to the main thread, and several posts before dispatch
        // deliver only the last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.value = t
        } else {
            liveData.postValue(t)
        }
    }

}
