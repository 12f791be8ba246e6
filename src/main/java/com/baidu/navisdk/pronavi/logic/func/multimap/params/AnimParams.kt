/*
 * Holds an animation's duration, its animators and an optional map state listener, each defaulting
 * to empty or none.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.animation.Animator
import com.baidu.navisdk.pronavi.logic.func.multimap.interfaces.MapStateListener
import java.util.ArrayList

data class AnimParams(
        val time: Int = 0, //动画时间
        val list: ArrayList<Animator> = ArrayList(), // 动画列表
        val listener: MapStateListener? = null // 动画监听
)
