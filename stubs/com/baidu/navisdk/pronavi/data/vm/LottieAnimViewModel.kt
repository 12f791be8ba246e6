// Stands in for the navigation SDK's view model of the guide panel's Lottie animation: the state (which
// animation plays), or null while none shows.
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

class LottieAnimViewModel : BaseViewModel() {
    private val stateLiveData = MutableLiveData<LottieAnimState?>()

    fun getStateLiveData(): LiveData<LottieAnimState?> = stateLiveData

    /** An animation to play: the Lottie file under assets. */
    class LottieAnimState(val assetName: String)
}
