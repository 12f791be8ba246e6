// Stands in for the navigation SDK's route-guide repository base: hands a value to a LiveData from
// any thread (set on the main thread, posted from others).
package com.baidu.navisdk.ui.routeguide.repository

import android.os.Looper
import androidx.lifecycle.MutableLiveData

open class RouteGuideRepository {
    protected fun <T> postData(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }
}
