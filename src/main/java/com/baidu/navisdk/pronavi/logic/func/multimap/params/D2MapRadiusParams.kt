/*
 * Corner radius values for the 2D map, with the second defaulting to 0.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

data class D2MapRadiusParams(
        val portRadius: Int,
        val landPortRadius: Int = 0
)
