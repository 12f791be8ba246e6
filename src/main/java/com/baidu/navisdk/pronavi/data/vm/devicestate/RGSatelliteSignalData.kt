package com.baidu.navisdk.pronavi.data.vm.devicestate

/**
 * @Description: RG卫星信号View数据实体类
 */
data class RGSatelliteSignalData(
    /**
     * 信号view是否显示
     */
    var isShow : Boolean,
    /**
     * 卫星icon
     */
    var gpsIconId : Int,
    /**
     * 卫星信号文字
     */
    var signalText : String,
    /**
     * 卫星信号文字颜色
     */
    var signalTextColor : Int,
    /**
     * 卫星信号强度
     */
    var gpsSignal : Int,
    /**
     * 卫星信号文字是否匹配北斗信号
     */
    var supportBeiDou: Boolean
)
