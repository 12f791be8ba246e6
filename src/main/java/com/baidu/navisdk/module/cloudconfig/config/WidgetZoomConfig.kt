/*
 * Turns the cloud-sent rg_widget_zoom_factor array into per-frame maps of widget portrait and
 * landscape scale factors, plus a per-frame flag that turns font adaptation off, and answers
 * lookups by frame name. loadFromJson drives parseFrames, which calls parseWidgets for each frame
 * and stores the flag map itself. loadFromJson then stores the factor map. Parsing runs unlocked
 * on local maps, and only the swaps into the fields and the reads are synchronized on the
 * instance, so a reader sees either the old or the new whole map.
 */
package com.baidu.navisdk.module.cloudconfig.config

import com.baidu.navisdk.model.datastruct.ScaleInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 *  desc: 云端下发的画面内各个小部件的缩放系数数据模型
    {
        "rg_widget_zoom_factor":[
            {
                "name": "highway_guide",
                "is_dimen_resolve_off": 0,
                "widgets": [
                    {
                        "widget_name": "rg_names_tts_play_btn",
                        "port": 1,
                        "land": 1.2
                    }
                ]
            }
        ]
    }
 */
class WidgetZoomConfig {
    /**
     * 各个实景界面的
     * <p>
     *  key：主界面名称
     *  value：
     *      key:小部件名称，如：rg_names_tts_play_btn
     *      value:缩放系数
     * </>
     */
    private var zoomFactors: HashMap<String, HashMap<String, ScaleInfo>>? = null

    /**
     * 各个实景界面的路视图(画面内各个小部件的缩放)字体是否关闭自适应
     * <p>
     *  key：主界面名称
     *  value：是否关闭自适应
     * </>
     */
    private var dimenResolveOffMap: HashMap<String, Boolean>? = null

    /****************** 配置解析 start ******************/
    /**
     * 从JSONObject构建实例对象
     */
    fun loadFromJson(jsonObject: JSONObject) {
        // A missing key, or a value that is not an array, leaves both stored maps unchanged.
        val rgJsonList = jsonObject.optJSONArray("rg_widget_zoom_factor")
        if (rgJsonList != null) {
            val parseFramesResult = parseFrames(rgJsonList)
            // An empty result, for example when no frame has named widgets, keeps the previous
            // zoom factors. The flag map has already been replaced inside parseFrames.
            if (!parseFramesResult.isEmpty()) {
                setZoomFactors(parseFramesResult)
            }
        }
    }

    @Synchronized
    fun isDimenResolveOff(uiFrameName: String): Boolean {
        // Unknown frames, and calls made before any load, report false.
        return dimenResolveOffMap?.get(uiFrameName) ?: false
    }

    // ******************** 解析JSON内部数据逻辑 start ********************
    private fun parseWidgets(jsonArray: JSONArray): HashMap<String, ScaleInfo> {
        // 初始容量按8个小部件
        val retHashMap = HashMap<String, ScaleInfo>(8, 1.0f)
        val size = jsonArray.length()
        for (i in 0 until size) {
            val singleWidgetInfo = jsonArray.optJSONObject(i)
            if (singleWidgetInfo != null) {
                val widgetName = singleWidgetInfo.optString("widget_name")
                if (widgetName.isNotEmpty()) {
                    // 解析横竖屏系数
                    var portraitZoomFactor = singleWidgetInfo.optDouble("port", 1.0).toFloat()
                    var landscapeZoomFactor = singleWidgetInfo.optDouble("land", 1.0).toFloat()
                    // 系数大于0时才采用，否则使用默认的1.0f
                    portraitZoomFactor = if (portraitZoomFactor <= 0) 1.0f else portraitZoomFactor
                    // Non-positive values, such as port 0 or land -0.5, fall back to 1.0. A
                    // missing or non-numeric key also gives 1.0 through the optDouble default.
                    landscapeZoomFactor = if (landscapeZoomFactor <= 0) 1.0f else landscapeZoomFactor
                    // 把缩放数据装进ScaleInfo
                    val scaleInfo = ScaleInfo(widgetName, portraitZoomFactor, landscapeZoomFactor)
                    // A repeated widget_name overwrites the earlier entry, so the last one in the
                    // array wins.
                    retHashMap[widgetName] = scaleInfo
                }
            }
        }
        return retHashMap
    }

    private fun parseFrames(jsonArray: JSONArray): HashMap<String, HashMap<String, ScaleInfo>> {
        // 初始容量按4个主界面
        val retHashMap = HashMap<String, HashMap<String, ScaleInfo>>(4, 1.0f)
        val dimenResOffHashMap = HashMap<String, Boolean>(4, 1.0f)
        val size = jsonArray.length()
        for (i in 0 until size) {
            val linkedHashMap: HashMap<String, ScaleInfo>
            val singleWidgetInfo = jsonArray.optJSONObject(i)
            if (singleWidgetInfo != null) {
                val frameName = singleWidgetInfo.optString("name")
                if (frameName.isNotEmpty()) {
                    val widgetListJSON = singleWidgetInfo.optJSONArray("widgets")
                    if (widgetListJSON != null) {
                        linkedHashMap = parseWidgets(widgetListJSON)
                        // Frames with no named widgets are left out of the factor map.
                        if (!linkedHashMap.isEmpty()) {
                            retHashMap[frameName] = linkedHashMap
                        }
                    }
                    // 解析是否关闭自适应
                    val dimenResolveOff = singleWidgetInfo.optInt("is_dimen_resolve_off", 0)
                    // Set even for frames without widgets. Only the value 1 turns adaptation off,
                    // so 2 or a missing key gives false, and a repeated frame name keeps its last
                    // value.
                    dimenResOffHashMap[frameName] = dimenResolveOff == 1
                }
            }
        }

        //赋值到本地的变量中
        setDimenResolveOffMap(dimenResOffHashMap)
        return retHashMap
    }

    // ******************** 解析JSON内部数据逻辑 end ********************

    @Synchronized
    private fun setZoomFactors(pZoomFactors: HashMap<String, HashMap<String, ScaleInfo>>) {
        zoomFactors = pZoomFactors
    }

    @Synchronized
    private fun setDimenResolveOffMap(pDimenResolveOffList: HashMap<String, Boolean>) {
        dimenResolveOffMap = pDimenResolveOffList
    }

    @Synchronized
    fun getFrameZoomFactors(uiFrameName: String): HashMap<String, ScaleInfo>? {
        // Returns null for unknown or empty frames. Otherwise it returns a new map, so callers can
        // change it without touching the stored one, though the ScaleInfo objects inside are
        // shared.
        val frameZoomFactors = zoomFactors?.get(uiFrameName)
        return if (frameZoomFactors == null || frameZoomFactors.isEmpty()) {
            null
        } else HashMap(frameZoomFactors)
    }
}
