package com.baidu.navisdk.pronavi.data.vm.devicestate

import com.baidu.navisdk.embed.R

/**
 * @Description: RG VDR View数据实体类
 */
data class RGVDRViewData(
    /**
     * 信号view显示
     */
    var isShow : Boolean,
    /**
     * VDR主文字
     */
    var vdrContent : String,
    /**
     * VDR状态
     */
    var vdrState : Int,
    /**
     * VDR icon
     */
    var vdrIcon : Int = R.drawable.bnav_drawable_rg_vdr_signal,
    /**
     * VDR 使用说明链接，可为空
    */
    var vdrUrl: String? = null
)
