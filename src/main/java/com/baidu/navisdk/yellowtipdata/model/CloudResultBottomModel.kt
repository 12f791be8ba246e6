/*
 * Parses the route-result bottom-button section of a cloud JSON config into a process-wide
 * singleton. parseJson takes the route_result_bottom_btn object and fills four lookup tables:
 * button UIs, subscript controls, subscripts and click actions. It then builds the buttons, whose
 * btn_types entries refer to those tables by array position. classifyBtns last sorts the resolved
 * buttons by id into a fromType-1 group, a group for every other fromType and a combined list. All
 * parsed state lives in private fields of the object, and the tables and the button list are
 * replaced on each parse that reaches them.
 */
package com.baidu.navisdk.yellowtipdata.model

import android.text.TextUtils

import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.yellowtipdata.model.data.ClickAction

import org.json.JSONObject

public object CloudResultBottomModel {


    /**
     * Icon pair and playCount for one button appearance, read from a btn_ui entry. Buttons select
     * one through their ui field, which is a position in that array.
     */
    public class BtnUi (private val iconUrl: String, private val darkIconUrl: String, private val playCount: Int) {
        override fun toString(): String {
            return "ResultBottomBtnUi(iconUrl='$iconUrl', darkIconUrl='$darkIconUrl', playCount=$playCount)"
        }
    }

    /**
     * Values of one btn_subscript_control entry. A button's subscript_control field is a position
     * in the parsed list of these.
     */
    public class BtnSubControl(private val displayControl: Int, private val playCount: Int) {
        override fun toString(): String {
            return "ResultBottomBtnSubControl(displayControl=$displayControl, playCount=$playCount)"
        }
    }

    /**
     * One btn_subscript_ui entry. Buttons name these through the id fields inside their subscript
     * arrays, and those ids are positions in the array, not values carried by the entry.
     */
    public class BtnSubscript(private val iconUrl: String, private val playText: String) {
        override fun toString(): String {
            return "ResultBottomBtnSubscript(iconUrl='$iconUrl', playText='$playText')"
        }
    }

    /**
     * Fully resolved button. uiType, subscriptControl and clickAction hold the table entries found
     * at the indices given in btn_types, or null when the index was out of range or the table was
     * unset. subscripts is always a list, possibly empty. The int fields are copied as read, 0
     * when absent.
     */
    public class ResultBtn(
        private val id: Int,
        private val uiType: BtnUi?,
        private val subscripts: ArrayList<BtnSubscript>?,
        private val subscriptControl: BtnSubControl?,
        private val text: String,
        private val clickAction: ClickAction?,
        private val fromType: Int,
        private val tab: Int,
        private val calType: Int,
        private val location: Int
    ) {
        public fun getId(): Int{
            return this.id;
        }

        public fun getFromType(): Int{
            return this.fromType
        }
        override fun toString(): String {
            return "ResultBottomBtn(id=$id, uiType=$uiType, subscripts=$subscripts, subscriptControl=$subscriptControl, text='$text', clickAction=$clickAction, fromType=$fromType, tab=$tab, cal_type=$calType, location=$location)"
        }
    }



    /**
     * Lookup tables filled by parseJson. parseBottomBtns reads them, so each must be assigned
     * before it runs. They stay null until a parse gets that far.
     */
    private var btnUis : ArrayList<BtnUi>? = null
    private var btnSubControls : ArrayList<BtnSubControl>? = null
    private var btnSubscripts : ArrayList<BtnSubscript>? = null
    private var clickActions : ArrayList<ClickAction>? = null
    /**
     * Buttons in btn_types array order; findBtnById scans this list.
     */
    private var bottomBtns : ArrayList<ResultBtn>? = null

    /**
     * Filled by classifyBtns in ascending id order: fromType-1 buttons, all other buttons, and
     * both together.
     */
    private val type1Btns = ArrayList<ResultBtn>()
    private val otherBtns = ArrayList<ResultBtn>()
    private val allBtns = ArrayList<ResultBtn>()

    /**
     * Reads btn_click_actions as key/value pairs in array order; a missing key reads as 0 by
     * optInt's default. An element that is not a JSON object makes the cast throw, and parseJson
     * catches it.
     */
    private fun parseClickActions(jsonObjectRouteResultBottomBtn: JSONObject): ArrayList<ClickAction> {
        val arrayList = ArrayList<ClickAction>()
        if (!TextUtils.isEmpty(jsonObjectRouteResultBottomBtn.toString())) {
            val btnClickActions = jsonObjectRouteResultBottomBtn.optJSONArray("btn_click_actions")
            if (btnClickActions != null && btnClickActions.length() > 0) {
                for (i in 0 until btnClickActions.length()) {
                    val key = (btnClickActions.opt(i) as JSONObject).optInt("key")
                    val value = (btnClickActions.opt(i) as JSONObject).optString("value")
                    arrayList.add(ClickAction(key, value, ""))
                }
            }
        }

        return arrayList
    }

    /**
     * Same pattern over btn_subscript_control, with missing fields reading as 0. The constructor
     * takes displayControl first, the reverse of the read order.
     */
    private fun parseSubControls(jsonObjectRouteResultBottomBtn: JSONObject): ArrayList<BtnSubControl> {

        val arrayList = ArrayList<BtnSubControl>()
        if (!TextUtils.isEmpty(jsonObjectRouteResultBottomBtn.toString())) {
            val jsonArray = jsonObjectRouteResultBottomBtn.optJSONArray("btn_subscript_control")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {

                    val playCount = (jsonArray.opt(i) as JSONObject).optInt("play_count")
                    val displayControl = (jsonArray.opt(i) as JSONObject).optInt("display_control")

                    arrayList.add(BtnSubControl(displayControl,playCount))
                }
            }
        }
        return arrayList
    }

    /**
     * Reads icon and play_text from each btn_subscript_ui element, keeping array order so that
     * positions match the ids used by buttons.
     */
    private fun parseSubscriptUis(jsonObjectRouteResultBottomBtn: JSONObject): ArrayList<BtnSubscript> {
        val arrayList = ArrayList<BtnSubscript>()
        if (!TextUtils.isEmpty(jsonObjectRouteResultBottomBtn.toString())) {
            val jsonArray = jsonObjectRouteResultBottomBtn.optJSONArray("btn_subscript_ui")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {

                    val iconUrl = (jsonArray.opt(i) as JSONObject).optString("icon")
                    val playText = (jsonArray.opt(i) as JSONObject).optString("play_text")

                    arrayList.add(BtnSubscript(iconUrl,playText))
                }
            }
        }
        return arrayList
    }

    /**
     * Reads url, dark_url and play_count from each btn_ui element, in array order so that buttons'
     * ui indices line up.
     */
    private fun parseBtnUis(jsonObjectRouteResultBottomBtn: JSONObject): ArrayList<BtnUi> {
        val arrayList = ArrayList<BtnUi>()
        if (!TextUtils.isEmpty(jsonObjectRouteResultBottomBtn.toString())) {
            val jsonArray = jsonObjectRouteResultBottomBtn.optJSONArray("btn_ui")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {

                    val iconUrl = (jsonArray.opt(i) as JSONObject).optString("url")
                    val darkIconUrl = (jsonArray.opt(i) as JSONObject).optString("dark_url")
                    val playCount = (jsonArray.opt(i) as JSONObject).optInt("play_count")

                    arrayList.add(BtnUi(iconUrl, darkIconUrl, playCount))
                }
            }
        }
        return arrayList
    }



    /**
     * Builds one ResultBtn per btn_types entry by resolving its index fields against the tables
     * parseJson has just filled. A missing or empty array yields an empty list.
     */
    private fun parseBottomBtns(jsonObjectRouteResultBottomBtn: JSONObject): ArrayList<ResultBtn> {
        val arrayList = ArrayList<ResultBtn>()
        if (!TextUtils.isEmpty(jsonObjectRouteResultBottomBtn.toString())) {
            val jsonArray = jsonObjectRouteResultBottomBtn.optJSONArray("btn_types")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {

                    val id = (jsonArray.opt(i) as JSONObject).optInt("id")
                    // ui defaults to -1, so a missing key resolves to no UI. An index past the
                    // table also leaves it null: for example, 3 with three parsed UIs.
                    val uiIndex = (jsonArray.opt(i) as JSONObject).optInt("ui", -1)
                    var uiType: BtnUi? = null
                    if(btnUis != null && uiIndex >= 0 && btnUis!!.size > uiIndex){
                        uiType = btnUis!![uiIndex]
                    }



                    val subscriptArray = (jsonArray.opt(i) as JSONObject).optJSONArray("subscript")
                    var subscripts: ArrayList<BtnSubscript> = ArrayList<BtnSubscript>()
                    // Each subscript element carries a position in btnSubscripts under id. Missing
                    // or out-of-range ids are skipped, so the list may be shorter than the JSON
                    // array, empty, or hold the same subscript twice.
                    if(btnSubscripts != null && subscriptArray != null && subscriptArray.length() > 0){

                        val count: Int = subscriptArray.length();
                        for(k in 0 until count){
                            val subscriptIndex: Int = (subscriptArray.opt(k) as JSONObject).optInt("id", -1)
                            if(subscriptIndex >= 0 && btnSubscripts!!.size > subscriptIndex){
                                subscripts.add(btnSubscripts!![subscriptIndex])
                            }
                        }
                    }

                    // Unlike ui, this index defaults to 0. A button without subscript_control
                    // therefore still takes the first control whenever any were parsed.
                    val subControlIndex = (jsonArray.opt(i) as JSONObject).optInt("subscript_control")
                    var subscriptControl: BtnSubControl? = null
                    if(btnSubControls != null && btnSubControls!!.size > subControlIndex){
                        subscriptControl = btnSubControls!![subControlIndex]
                    }


                    val text = (jsonArray.opt(i) as JSONObject).optString("text")

                    // Same default of 0: with two parsed click actions and no click_action key,
                    // the button gets clickActions[0].
                    val clickActionIndex: Int = (jsonArray.opt(i) as JSONObject).optInt("click_action")
                    var clickAction: ClickAction? = null
                    if(clickActions != null && clickActions!!.size > clickActionIndex){
                        clickAction = clickActions!![clickActionIndex]
                    }

                    val fromType = (jsonArray.opt(i) as JSONObject).optInt("from_type")
                    val tab = (jsonArray.opt(i) as JSONObject).optInt("tab")
                    val calType = (jsonArray.opt(i) as JSONObject).optInt("cal_type")
                    val location = (jsonArray.opt(i) as JSONObject).optInt("location")

                    arrayList.add(ResultBtn(id,uiType,subscripts,subscriptControl,text,clickAction,fromType,tab, calType, location))
                }
            }
        }
        if (LogModule.ROUTE_RESULT.d()) {
            LogModule.ROUTE_RESULT.e("CloudResultBottomModel", "parseResultBottomBtn: arrayList = $arrayList")
        }

        return arrayList
    }

    @Synchronized
    public fun parseJson(data: JSONObject) {
        try {
            // 路线结果页底部按钮数据json
            val jsonObjectRouteResultBottomBtn: JSONObject = data.getJSONObject("route_result_bottom_btn")
           
            btnUis = parseBtnUis(jsonObjectRouteResultBottomBtn)
            btnSubControls = parseSubControls(jsonObjectRouteResultBottomBtn)
            btnSubscripts = parseSubscriptUis(jsonObjectRouteResultBottomBtn)
            clickActions = parseClickActions(jsonObjectRouteResultBottomBtn)
            bottomBtns = parseBottomBtns(jsonObjectRouteResultBottomBtn)
            classifyBtns()

        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("CloudResultBottomModel", "parseJson: exception: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Linear scan that returns the first button with this id, so later buttons sharing the id are
     * never found. Returns null when bottomBtns is unset or nothing matches.
     */
    private fun findBtnById(id: Int) : ResultBtn? {
        if (bottomBtns != null){
            val count = bottomBtns!!.size
            for(i in 0 until count){
                if(bottomBtns!![i].getId() == id){
                    return bottomBtns!![i]
                }
            }
        }
        return null
    }

    // 按id 1..size 依次查找按钮，并按 fromType 分组
    private fun classifyBtns(){
        
        if(bottomBtns == null) return

        // Only ids 1 through the button count are probed. With buttons whose ids are 1, 2 and 5,
        // the loop checks 1, 2 and 3, so the id-5 button lands in no group; id 0 is never probed.
        val count = bottomBtns!!.size
        for(i in 1..count){
            val btn = findBtnById(i)
            if(btn != null){
                // Only a fromType of exactly 1 goes to type1Btns. Every other value, including the
                // absent-key default of 0, goes to otherBtns.
                if(btn.getFromType() == 1){
                    type1Btns.add(btn)
                }else{
                    otherBtns.add(btn)
                }
                allBtns.add(btn)
            }
        }
    }

}
