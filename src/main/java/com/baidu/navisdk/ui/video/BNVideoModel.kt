/*
 * Holds one video's URL plus mutable list position, visibility and playback flags; only the URL
 * decides identity.
 */
package com.baidu.navisdk.ui.video

class BNVideoModel (val url : String) {
    /**
     * 视频标题
     */
    var title : String = ""
    /**
     * 视频在列表中的位置
     */
    var position : Int = 0
    /**
     * 视频是否可见
     */
    var isVisible : Boolean = true
    /**
     * 视频是否正在播放
     */
    var isPlaying : Boolean = false
    /**
     * 视频是否播放完成过
     */
    var isCompleted : Boolean = false


    /**
     * Flags and title are ignored, so models with the same URL count as equal in sets and maps
     * even while their states differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BNVideoModel) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "BNVideoModel(url=$url)"
    }
}
