/*
 * Singleton preference store on BasePreference that uses the file name navi_jarvis. The holder
 * object creates the single instance on first access through the companion's instance.
 */
package com.baidu.navisdk.module.cloudconfig.config.jarvis

import com.baidu.navisdk.framework.pref.BasePreference

class JarvisConfig private constructor() : BasePreference() {

    /**
     * 偏好文件关键字
     *
     * @return 偏好文件名字
     */
    override fun getPreferenceName(): String {
        return "navi_jarvis"
    }

    private object JarvisConfigHolder {
        private val INSTANCE = JarvisConfig()

        val instance: JarvisConfig
            get() = INSTANCE
    }

    companion object {
        val instance: JarvisConfig
            get() = JarvisConfigHolder.instance
    }
}
