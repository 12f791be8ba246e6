/*
 * Keeps the Bluetooth headset tip's data in seven NaviLiveData holders. Each holder is created by
 * `lazy` on first access and exposed through a property that returns the same instance. The
 * visibility holder is the only one built with a starting value (false); the other six get no
 * argument. getTipIndex turns the index holder's value into a plain Int by substituting 0 when
 * nothing is stored. RGBlueToothTipM pairs a show flag with an Int type, and both of its fields
 * are mutable `var`s.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData

/**
 * 蓝牙耳机提示
 */
class BlueToothTipModel : BaseStoreData() {

    // 蓝牙耳机提示状态
    private val tipStateHolder by lazy {
        NaviLiveData<RGBlueToothTipM>()
    }

    // 黄条提示数据
    private val yellowTipHolder by lazy {
        NaviLiveData<YellowTipData>()
    }

    // 提示是否可见，默认不可见
    private val tipVisibleHolder by lazy {
        // The only holder given a constructor argument (false); the others are built with no
        // argument.
        NaviLiveData<Boolean>(false)
    }

    // 提示标记
    private val tipFlagHolder by lazy {
        NaviLiveData<Boolean>()
    }

    // 提示是否展示
    private val tipShowHolder by lazy {
        NaviLiveData<Boolean>()
    }

    // 提示计数
    private val tipCountHolder by lazy {
        NaviLiveData<Int>()
    }

    // 提示序号
    private val tipIndexHolder by lazy {
        NaviLiveData<Int>()
    }


    // 蓝牙耳机提示状态
    val tipState: NaviLiveData<RGBlueToothTipM>
        get() = tipStateHolder

    // 蓝牙耳机提示index，未设置时为0
    fun getTipIndex(): Int {
        // Elvis fallback: while the index holder stores null, for example before any write, this
        // returns 0; after the index is set to 3 it returns 3.
        return tipIndexLiveData.value ?: 0
    }

    // 蓝牙耳机提示index
    val tipIndexLiveData: NaviLiveData<Int>
        get() = tipIndexHolder

    // 蓝牙耳机提示count
    val tipCountLiveData: NaviLiveData<Int>
        get() = tipCountHolder

    // 黄条提示数据
    val yellowTipLiveData: NaviLiveData<YellowTipData>
        get() = yellowTipHolder

    // 提示是否展示
    val tipShowLiveData: NaviLiveData<Boolean>
        get() = tipShowHolder

    // 提示标记
    val tipFlagLiveData: NaviLiveData<Boolean>
        get() = tipFlagHolder

    // 提示是否可见
    val tipVisibleLiveData: NaviLiveData<Boolean>
        get() = tipVisibleHolder

    /**
     * 蓝牙耳机是否显示
     * @property isShowTip Boolean 是否显示
     * @property type Int 类型
     */
    data class RGBlueToothTipM(var isShowTip: Boolean, var type: Int)

    /**
     * An empty companion object; it declares no members.
     */
    companion object
}
