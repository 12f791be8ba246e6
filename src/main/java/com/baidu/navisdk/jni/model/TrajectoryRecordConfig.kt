package com.baidu.navisdk.jni.model

/**
 * 轨迹记录参数
 */
data class TrajectoryRecordConfig(
    val uuid: String,
    val userId: String,
    val startPointName: String,
    val fromType: Int,
    val enableEnergyPromoteEvent: Boolean = false,
    val extraJson: String = "",
    val isCarRecodingFromCloud: Boolean = false,
)
