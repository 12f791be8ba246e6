/*
 * Reads the guide panel mode as a progress integer from the guide state store. Changes go through
 * the route guide service's guide model instead of writing the LiveData directly.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import androidx.lifecycle.LiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.GuideStateStore
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService

class RouteGuideProgressViewModel : BaseViewModel() {

    /**
     * Resolved on first use; the !! calls throw if there is no UI context or store, so it must not
     * be read before binding.
     */
    private val progressLiveData = lazy {
        getUiContext()!!.getStore(GuideStateStore::class.java)!!.guidePanelModeData
    }

    private var guideService: RGRouteGuideService<*>? = null

    override fun onBind() {
        super.onBind()
        guideService = getUiContext()?.getService("RGRouteGuideService") as RGRouteGuideService<*>?
    }

    fun getProgress(): Int {
        // Returns 1 while the LiveData holds no value.
        return getProgressLiveData().value ?: 1
    }

    fun getProgressLiveData(): LiveData<Int?> {
        return progressLiveData.value
    }

    fun updateProgress(progress: Int) {
        // Does nothing if onBind found no RGRouteGuideService.
        guideService?.guideModel?.updateGuidePanelMode(progress)
    }
}
