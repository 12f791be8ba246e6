// Stands in for the navigation SDK's interface of the multi-map service: what the route-guide page asks
// of it (the user's map state, the page's size, orientation and day/night mode, the 2D/3D/split switch).
package com.baidu.navisdk.pronavi.logic.service.mutilmap

import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MultiMapState

interface IRGMultiMapStateService {
    fun onSizeChanged()
    fun updateCurrentState(state: MultiMapState): Boolean
    fun updateCurrentOrientation(level: Int, containerParams: ContainerParams?, needAnimator: Boolean)
    fun setDayNightMode(isNight: Boolean)
    fun switchState(screenType: Int, state: MultiMapStateModel.MultiMapTypeState, containerParams: ContainerParams?, animParams: AnimParams?)
}
