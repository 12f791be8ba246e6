package com.baidu.navisdk.pronavi.style

import com.baidu.navisdk.util.common.LogModule

class SceneStyleSupport {
    /**
     * 支持的场景
     */
    private var supportedScenes: List<Int>? = null

    /**
     * Style 映射表
     */
    var styleItems: HashMap<String, in PageStyle>? = null
        private set

    /**
     * 是否支持 scenes场景
     */
    fun isSupportScenes(scenes: List<Int>?): Boolean {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(TAG, "isSupportScenes: ")
        }
        // A null or empty request list counts as supported, as does an empty supportedScenes list.
        if (scenes.isNullOrEmpty()) {
            return true
        }
        if (supportedScenes?.isEmpty() == true) {
            return true
        }
        for (scene in scenes) {
            if (supportedScenes?.contains(scene) == true) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "RGChangNewStyleItem"
    }
}
