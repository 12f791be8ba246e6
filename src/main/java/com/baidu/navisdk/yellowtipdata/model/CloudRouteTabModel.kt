/*
 * Parses route-tab and yellow-tip styling from a cloud JSON config into a singleton and serves tab
 * tags from it. parseJson reads the yellow_tips and route_tab_settings sections. It parses the
 * icon and color tables first because each tag_types entry refers to them by array position.
 * getTag returns the parsed tag at a given position, or else a built-in tag at that position.
 * hasFlags tests bitmasks such as a tag's tabType against a provider mask.
 */
package com.baidu.navisdk.yellowtipdata.model

import android.text.TextUtils

import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil

import org.json.JSONObject

public object CloudRouteTabModel {

    /**
     * Day and night color strings for the yellow-tip text. The field defaults survive only on
     * objects never set, because parsing calls both setters with whatever optString returns, an
     * empty string for a missing key.
     */
    public class DuTipTextColor {
        private var dayColor: String = "#FFFF7F50"
        private var nightColor: String = "#FFFFFFFF"

        public fun setDayColor(dayColor : String){
            this.dayColor = dayColor
        }

        public fun setNightColor(nightColor : String){
            this.nightColor = nightColor
        }
        override fun toString(): String {
            return "DuTipTextColor(dayColor='$dayColor', nightColor='$nightColor')"
        }
    }

    /**
     * Selected and unselected tag colors. Parsed instances are shared: every tag whose color index
     * matches holds the same object, so a setter call affects all of those tags.
     */
    public class RouteTabTagColor(
        private var selectColor: String = "#FF000000",
        private var unselectColor: String = "#FFFFFFFF"
    ) {
        public fun getSelectColor(): String {
            return selectColor
        }

        public fun setSelectColor(selectColor: String) {
            this.selectColor = selectColor
        }

        public fun getUnselectColor(): String {
            return unselectColor
        }

        public fun setUnselectColor(unselectColor: String) {
            this.unselectColor = unselectColor
        }

        override fun toString(): String {
            return "RouteTabTagColor(selectColor='$selectColor', unselectColor='$unselectColor')"
        }
    }

    /**
     * Icon URLs for the selected and unselected states, plus playCount. The default of 1 applies
     * only to direct construction, since parsing sets 0 when play_count is absent and the fallback
     * tags pass -1. Parsed instances are shared between tags with the same icon index.
     */
    public class RouteTabTagIcon(
        private var selectUrl: String = "",
        private var unselectUrl: String = "",
        private var playCount: Int = 1
    ) {
        public fun getPlayCount(): Int{
            return this.playCount
        }
        public fun setSelectUrl(selectUrl: String) {
            this.selectUrl = selectUrl
        }

        public fun getSelectUrl(): String {
            return selectUrl
        }

        public fun setUnselectUrl(unselectUrl: String) {
            this.unselectUrl = unselectUrl
        }

        public fun getUnselectUrl(): String {
            return unselectUrl
        }

        public fun setPlayCount(playCount: Int) {
            this.playCount = playCount
        }

        override fun toString(): String {
            return "RouteTabTagIcon(selectUrl='$selectUrl', unselectUrl='$unselectUrl', playCount=$playCount)"
        }
    }

    /**
     * One tag: an id read from JSON, references into the color and icon tables, and tabType used
     * as a bitmask with hasFlags. The id is stored, but getTag finds tags by list position, not by
     * this id.
     */
    public class RouteTabTag(
        private var id: Int = 0,
        private var color: RouteTabTagColor? = null,
        private var icon: RouteTabTagIcon? = null,
        /**
         * tab provider中tag 类型
         */
        private var tabType: Int = 0
    ) {
        public fun setId(id: Int) {
            this.id = id
        }

        public fun getColor(): RouteTabTagColor? {
            return color
        }

        public fun setColor(color: RouteTabTagColor?) {
            this.color = color;
        }

        public fun setIcon(icon: RouteTabTagIcon?) {
            this.icon = icon
        }

        public fun getIcon(): RouteTabTagIcon? {
            return icon
        }

        public fun setTabType(tabType: Int) {
            this.tabType = tabType
        }

        public fun getId(): Int {
            return id
        }

        public fun getTabType(): Int{
            return this.tabType
        }

        override fun toString(): String {
            return "RouteTabTag(id=$id, color=$color, icon=$icon, tabType=$tabType)"
        }

    }

    /**
     * Filled by parseJson. tagTypes entries point into tagIcons and tagColors, so those two must
     * be parsed first. All three stay null until a parse reaches them.
     */
    private var tagTypes: ArrayList<RouteTabTag>? = null
    private var tagIcons: ArrayList<RouteTabTagIcon>? = null
    private var tagColors: ArrayList<RouteTabTagColor>? = null

    /**
     * Reads du_tip_text_color into DuTipTextColor objects in array order. A null input or a
     * missing array gives an empty list. A non-object element makes the cast throw into
     * parseJson's handler.
     */
    private fun parseTipTextColors(rainInfoObject: JSONObject?): ArrayList<DuTipTextColor> {
        val arrayList = ArrayList<DuTipTextColor>()
        
        if (rainInfoObject != null && !TextUtils.isEmpty(rainInfoObject.toString())) {
            val jsonArray = rainInfoObject.optJSONArray("du_tip_text_color")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    
                    val routeTabTagColor = DuTipTextColor()
                    
                    val dayColor = (jsonArray.opt(i) as JSONObject).optString("day_color")
                    routeTabTagColor.setDayColor(dayColor)
                    
                    val nightColor = (jsonArray.opt(i) as JSONObject).optString("night_color")
                    routeTabTagColor.setNightColor(nightColor)
                    
                    arrayList.add(routeTabTagColor)
                }
            }
        }
        
        if (LogModule.ROUTE_RESULT.d()) {
            LogModule.ROUTE_RESULT.e(
                "CloudRouteTabModel",
                "parseTipTextColor: arrayList = $arrayList"
            )
        }

        return arrayList
    }

    /**
     * Reads select and un_select from each tag_color element in array order, so positions match
     * the color indices in tag_types. A missing key becomes an empty string rather than the
     * constructor default.
     */
    private fun parseTagColors(rainInfoObject: JSONObject?): ArrayList<RouteTabTagColor> {
        val arrayList = ArrayList<RouteTabTagColor>()

        if (rainInfoObject != null && !TextUtils.isEmpty(rainInfoObject.toString())) {
            val jsonArray = rainInfoObject.optJSONArray("tag_color")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {

                    val routeTabTagColor = RouteTabTagColor()

                    val selectColor = (jsonArray.opt(i) as JSONObject).optString("select")
                    routeTabTagColor.setSelectColor(selectColor)

                    val unselectColor = (jsonArray.opt(i) as JSONObject).optString("un_select")
                    routeTabTagColor.setUnselectColor(unselectColor)

                    arrayList.add(routeTabTagColor)
                }
            }
        }

        if (LogModule.ROUTE_RESULT.d()) {
            LogModule.ROUTE_RESULT.e(
                "CloudRouteTabModel",
                "parseRouteTabColor: arrayList = $arrayList"
            )
        }

        return arrayList
    }

    /**
     * Reads select_url, unselect_url and play_count from each tag_icon element in array order, so
     * positions match the icon indices in tag_types.
     */
    private fun parseTagIcons(rainInfoObject: JSONObject?): ArrayList<RouteTabTagIcon> {
        val arrayList = ArrayList<RouteTabTagIcon>()

        if (rainInfoObject != null && !TextUtils.isEmpty(rainInfoObject.toString())) {
            val jsonArray = rainInfoObject.optJSONArray("tag_icon")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {

                    val routeTabTagIcon = RouteTabTagIcon()

                    val selectColor = (jsonArray.opt(i) as JSONObject).optString("select_url")
                    routeTabTagIcon.setSelectUrl(selectColor)

                    val unselectColor = (jsonArray.opt(i) as JSONObject).optString("unselect_url")
                    routeTabTagIcon.setUnselectUrl(unselectColor)
                    val playCount: Int = (jsonArray.opt(i) as JSONObject).optInt("play_count")
                    routeTabTagIcon.setPlayCount(playCount)
                    arrayList.add(routeTabTagIcon)
                }
            }
        }

        if (LogModule.ROUTE_RESULT.d()) {
            LogModule.ROUTE_RESULT.e(
                "CloudRouteTabModel",
                "parseRouteTabIcon: arrayList = $arrayList"
            )
        }

        return arrayList
    }

    /**
     * Resolves each tag_types entry against tagColors and tagIcons as they stand at call time,
     * hence parseJson's order. color and icon default to 0, so an entry lacking either still gets
     * the first table entry when one exists. An index at or past the table size leaves the
     * reference null.
     */
    private fun parseTagTypes(rainInfoObject: JSONObject?): ArrayList<RouteTabTag> {
        val arrayList = ArrayList<RouteTabTag>()
        
        if (rainInfoObject != null && !TextUtils.isEmpty(rainInfoObject.toString())) {
            val jsonArray = rainInfoObject.optJSONArray("tag_types")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val routeTabTag = RouteTabTag()
                    val id = (jsonArray.opt(i) as JSONObject).optInt("id")
                    // A missing tab reads as 15. Under hasFlags such a tag matches any provider
                    // mask within the low four bits; for example, hasFlags(15, 4) is true.
                    val tab = (jsonArray.opt(i) as JSONObject).optInt("tab", 15)
                    
                    val colorIndex = (jsonArray.opt(i) as JSONObject).optInt("color")
                    var routeTabTagColor: RouteTabTagColor? = null
                    if(tagColors!= null && tagColors!!.size > colorIndex){
                        routeTabTagColor = tagColors!![colorIndex]
                    }
                    
                    val iconIndex = (jsonArray.opt(i) as JSONObject).optInt("icon")
                    var routeTagIconRef: RouteTabTagIcon? = null
                    if (tagIcons != null &&  tagIcons!!.size > iconIndex){
                        routeTagIconRef = tagIcons!![iconIndex]
                    }
                    
                    routeTabTag.setId(id)
                    routeTabTag.setTabType(tab)
                    routeTabTag.setColor(routeTabTagColor)
                    routeTabTag.setIcon(routeTagIconRef)

                    arrayList.add(routeTabTag)
                }
            }
        }

        if (LogModule.ROUTE_RESULT.d()) {
            LogModule.ROUTE_RESULT.e(
                "CloudRouteTabModel",
                "parseRouteTabTag: arrayList = $arrayList"
            )
        }

        return arrayList
    }

    @Synchronized
    public fun parseJson(data: JSONObject) {
        try {
            // 黄条样式数据json
            val jsonObjectYellowTips: JSONObject = data.getJSONObject("yellow_tips")
            // 路线tab样式数据json
            val jsonObjectRouteTabSettings: JSONObject = data.getJSONObject("route_tab_settings")
           
            parseTipTextColors(jsonObjectYellowTips)
            tagIcons = parseTagIcons(jsonObjectRouteTabSettings)
            tagColors = parseTagColors(jsonObjectRouteTabSettings)
            tagTypes = parseTagTypes(jsonObjectRouteTabSettings)

        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                e.printStackTrace()
                LogUtil.e("CloudRouteTabModel", "parseJson: exception: $Unit")
            }
        }
    }

    /**
     * Looks up by list position. It uses index tagType in the parsed list when that index exists
     * there, and otherwise the same index in the fallback list. Example: with two parsed tags,
     * getTag(1) returns parsed tag 1, getTag(3) returns fallback tag 3, and getTag(4) or any
     * negative value returns null. An empty parsed list behaves like an unset one.
     */
    public fun getTag(tagType: Int): RouteTabTag? {
        if(tagTypes != null && tagType >= 0) {
            if (tagTypes!!.size > tagType) {
                return tagTypes!![tagType]
            }
        }

        // Filled lazily on the first lookup that misses the parsed list. After that the size check
        // stops it being filled again, so it keeps four entries.
        if(fallbackTags.size == 0){
            fillFallbackTags()
        }
        if(tagType >= 0 && fallbackTags.size > tagType){
            return fallbackTags[tagType]
        }
        return null
    }

    /**
     * Built-in tags at positions 0 to 3, each with an id equal to its position. Position 0 has
     * empty colors and URLs and tabType 0. The other three use tabType 15, and every icon here has
     * a playCount of -1.
     */
    private val fallbackTags = ArrayList<RouteTabTag>()
    private fun fillFallbackTags(){
        // 默认
        fallbackTags.add(RouteTabTag(0, RouteTabTagColor("", ""), RouteTabTagIcon("", "", -1), 0))
        // 交警推荐
        fallbackTags.add(RouteTabTag(1, RouteTabTagColor("#3377FF", "#11141A"), RouteTabTagIcon("https://cdn.example/base/online/20230402171559/jiaojingtuijian_test.png", "https://cdn.example/base/online/20230402171559/jiaojingtuijian_test.png", -1), 15))
        // 省油路线
        fallbackTags.add(RouteTabTag(2, RouteTabTagColor("#00BE9B", "#11141A"), RouteTabTagIcon("https://cdn.example/base/online/20230402171550/shengyouluxian_test.png", "https://cdn.example/base/online/20230402171550/shengyouluxian_test.png", -1), 15))
        // 熟路
        fallbackTags.add(RouteTabTag(3, RouteTabTagColor("#3377FF", "#11141A"), RouteTabTagIcon("https://cdn.example/base/online/20230412221816/shulu_select.png", "https://cdn.example/base/online/20230412221823/shulu_unselect.png", -1), 15))
    }

    // 判断 routeTabTag 是否包含 routeTabProvider 的全部标志位
    public fun hasFlags(routeTabTag: Int, routeTabProvider: Int): Boolean{
        // Infix and binds tighter than ==, so this evaluates (routeTabTag and routeTabProvider) ==
        // routeTabProvider. Tag 13 (1101) with provider 5 (0101) gives 5, so true; tag 9 (1001)
        // with provider 5 gives 1, so false. A provider of 0 always returns true.
        return routeTabTag and routeTabProvider == routeTabProvider
    }
}
