/*
 * Bundles the target map state with optional 3D, animation and container settings and an
 * orientation that defaults to portrait.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.content.res.Configuration
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState

data class SwitchParams(
        val state: MapState, // 地图状态
        val d3Map: D3MapParams? = null, // 3DMap参数
        val orientation: Int = Configuration.ORIENTATION_PORTRAIT, // 屏幕方向
        val anim: AnimParams? = null, // 动画
        val container: ContainerParams? = null, // 容器信息
) {
    /**
     * True only when animation params exist and their time is positive; a time of 0 or less counts
     * as no animation.
     */
    fun hasAnim(): Boolean {
        return anim != null && anim.time > 0
    }
}
