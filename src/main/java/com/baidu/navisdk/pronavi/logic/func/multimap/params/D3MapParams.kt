/*
 * Selects a 3D map type, LANE by default, plus an optional Bundle of extra data.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.os.Bundle
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType

data class D3MapParams(
    val d3MapType: D3MapType = D3MapType.LANE, // 3D地图类型
    val data: Bundle? = null
)
