/*
 * Lazily created singleton that holds the jarvis cloud settings: the rec_call list, the
 * duplex_setting_support switch and the actions name map. Construction reads the last saved JSON
 * from the navi_jarvis preferences and parses it. updateConfig saves new JSON and parses it only
 * while the list or the map is still empty. requestDigitalCloudConfig pulls a bundle from
 * AccountHelper, stores the digital-man flag and feeds the digital_man_config JSON to
 * updateConfig.
 */
package com.baidu.navisdk.module.cloudconfig.config.jarvis

import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * jarvis云控配置
 */
class JarvisCloudConfig private constructor() {
    private val cloudConfigKey = "j_cloud_config"
    private val digitalManUsedKey = "digital_man_used"
    private val config: JarvisConfig
    private val actionMap = HashMap<String, String>()
    private var duplexSupported: Boolean = false
    /**
     * Filled only by appending in parseConfig and never cleared. getRecCallList hands out this
     * same list.
     */
    private var recCallList = ArrayList<String>()

    init {
        config = JarvisConfig.instance
        // A stored string that is not valid JSON, such as the empty one written for a null update,
        // makes the constructor throw, and the exception is only logged.
        var jsonStr: String? = config.getString(cloudConfigKey, null)
        if (jsonStr != null) {
            try {
                val json = JSONObject(jsonStr)
                parseConfig(json)
            } catch (e: Exception) {
                LogModule.JARVIS.error("e:" + e.localizedMessage)
            }
        }
    }

    /**
     * Construction, and with it the preference read in init, waits until instance is first
     * accessed.
     */
    private object JarvisCloudConfigHolder {
        private val INSTANCE = JarvisCloudConfig()

        val instance: JarvisCloudConfig
            get() = INSTANCE
    }

    private fun parseConfig(json: JSONObject) {
        val items = json.optJSONArray("rec_call")
        if (items != null && items.length() != 0) {
            for (i in 0 until items.length()) {
                recCallList.add(items.optString(i))
            }
        }
        val duplex = json.optJSONObject("duplex")
        if (duplex != null) {
            // duplex开关，默认开
            duplex.optBoolean("open", true)
            // 是否询问开启，默认不询问
            duplex.optBoolean("ask_open", false)
            // 是否支持duplex设置，默认不支持
            duplexSupported = duplex.optBoolean("duplex_setting_support", false)
        }
        val actions = json.optJSONObject("actions")
        if (actions != null) {
            val keys = actions.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                val value: String = actions.getString(key)
                actionMap[key] = value
            }
        }
    }

    fun updateConfig(jsonObject: JSONObject?) {
        if (LogModule.JARVIS.isInfoEnabled()) {
            LogModule.CAR_HOME.info("j_model_config,jsonObject:$jsonObject")
        }
        if (jsonObject != null) {
            // Once both collections are filled, new JSON is saved but not applied by this
            // instance, because only init reads the stored copy.
            if (recCallList.isEmpty() || actionMap.isEmpty()) {
                parseConfig(jsonObject)
            }
            config.putString(cloudConfigKey, jsonObject.toString())
        } else {
            // Clears the saved copy, while the values already parsed stay in memory.
            config.putString(cloudConfigKey, "")
        }
    }

    fun isDuplexSupported(): Boolean {
        return duplexSupported
    }

    fun getRecCallList(): ArrayList<String> {
        // Returns the live list rather than a copy.
        return recCallList
    }

    fun setDigitalManUsed(used: Boolean) {
        config.putBoolean(digitalManUsedKey, used)
    }

    fun isDigitalManUsed(): Boolean {
        return config.getBoolean(digitalManUsedKey, false)
    }


    fun requestDigitalCloudConfig() {
        val bundle = AccountHelper.getCloudConfigBundle()
        if (LogModule.JARVIS.isDebugEnabled()) {
            LogModule.JARVIS.debug("BNJResManager", "requestDigitalCloudConfigFromBase bundle = $bundle")
        }
        if (bundle != null) {
            // Only the int 1 counts as used, and a missing key gives 0 and so false. The flag is
            // saved before the JSON parse, so it persists even when parsing fails.
            val digitalManUsed = bundle.getInt(digitalManUsedKey, 0) == 1
            setDigitalManUsed(digitalManUsed)
            try {
                // A missing digital_man_config yields an empty string, which JSONObject rejects
                // with JSONException, so updateConfig is skipped.
                val digitalManConfig: JSONObject = JSONObject(bundle.getString("digital_man_config", ""))
                if (LogModule.JARVIS.isDebugEnabled()) {
                    LogModule.JARVIS.debug(
                        "BNJResManager",
                        "requestCloudConfigFromBase: used = $digitalManUsed, digitalconfig = $digitalManConfig"
                    )
                }
                updateConfig(digitalManConfig)
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.e("BNJResManager", "requestDigitalCloudConfigFromBase exception = " + e.message)
            }
        }
    }

    companion object {
        val instance: JarvisCloudConfig
            get() = JarvisCloudConfigHolder.instance
    }
}
