// Stands in for the navigation SDK's interface of the car-logo offset service: the views on each
// side of the car logo and the offset to keep.
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import com.baidu.navisdk.framework.interfaces.NavSearchCallback

interface CarLogoOffsetRegionUpdater {
    fun updateOffsetRegion(leftCallback: NavSearchCallback?, rightCallback: NavSearchCallback?, offset: Int)
}
