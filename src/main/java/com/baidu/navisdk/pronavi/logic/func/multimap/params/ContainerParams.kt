/*
 * Describes the view group hosting the second map, its size, an animation height and its corner
 * radius settings.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.view.ViewGroup

data class ContainerParams(
        val secondMapViewContainer: ViewGroup, //地图容器
        val height: Int, // 容器高度
        val width: Int, // 容器宽度
        val viewAnimHeight: Int,
        val radiusParams: D2MapRadiusParams,

)
