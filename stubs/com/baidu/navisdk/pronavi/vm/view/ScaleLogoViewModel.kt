// Stands in for the navigation SDK's view model of the guidance map's scale bar and logo: the same
// state the ScaleLogoView keeps (view mode, nearby-search hiding, scale refreshes), for observers.
package com.baidu.navisdk.pronavi.vm.view

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

class ScaleLogoViewModel : BaseViewModel() {
    val viewMode = MutableLiveData<Int>()
    val nearbySearchHidden = MutableLiveData<Boolean>()
    val scaleUpdates = MutableLiveData<Int>()

    fun updateScale() {
        scaleUpdates.value = (scaleUpdates.value ?: 0) + 1
    }

    fun switchNearbySearchMode(hide: Int) {
        nearbySearchHidden.value = hide != 0
    }

    fun switchViewMode(mode: Int) {
        viewMode.value = mode
    }
}
