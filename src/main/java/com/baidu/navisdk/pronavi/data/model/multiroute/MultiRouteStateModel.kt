/*
 * Holds the multi-route state for a page store in five lazily created NaviLiveData holders: a
 * state code, a prefer-route flag, a route count, a rotate time and a result string. Setters write
 * through private accessors. Getters return the live data itself, so callers observe it rather
 * than read a snapshot. setState and setPreferRoute skip writing a value equal to the current one,
 * while setRouteNum and setResultContent always assign. isSearchState treats state 1 as the
 * route-calculation state.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute

import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.util.common.LogModule

class MultiRouteStateModel : BaseStoreData() {

    companion object

    /**
     * 多路线状态，1 为算路状态
     */
    private val stateLiveData by lazy { NaviLiveData<Int>() }

    private val preferRouteLiveData by lazy { NaviLiveData<Boolean>() }

    private val routeNumLiveData by lazy { NaviLiveData<Int>() }

    /**
     * 转动
     */
    private val rotateTimeLiveData by lazy { NaviLiveData<Int>() }

    /**
     * 算路返回结果结构
     */
    private val resultContentLiveData by lazy { NaviLiveData<String>() }


    private fun rotateTimeLive() = rotateTimeLiveData

    private fun preferRouteLive() = preferRouteLiveData

    private fun routeNumLive() = routeNumLiveData

    private fun stateLive() = stateLiveData

    private fun resultContentLive() = resultContentLiveData

    fun setRouteNum(num: Int) {
        routeNumLive().value = num
    }

    fun setState(state: Int) {
        // Writes only when the state is unset or different; for example, a current 1 and a new 1
        // leave the holder untouched.
        if (stateLive().value == null || stateLive().value != state) {
            stateLive().value = state
        }
    }

    fun getResultContent() = resultContentLive()

    fun getRotateTime() = rotateTimeLive()

    fun getRouteNum() = routeNumLive()

    fun getState() = stateLive()

    fun isSearchState(): Boolean {
        // An unset state counts as not searching, and only the value 1 returns true.
        val isSearchState = stateLive().value != null && stateLive().value == 1
        if (LogModule.PRO_NAV.isD()) {
            LogModule.PRO_NAV.e("RGMultiRouteStateM", "isSearchState = " + isSearchState)
        }
        return isSearchState
    }

    override fun toString(): String {
        // Appends each holder's current value, so an unset holder prints as null.
        val mes = super.toString() +
                " mMultiRouteState = " + stateLive().value +
                " mHasPreferRoute = " + preferRouteLive().value +
                " mMultiRouteNum = " + routeNumLive().value +
                " mRoatateTime = " + rotateTimeLive().value +
                " mResultContent = " + resultContentLive().value
        return mes
    }

    fun setResultContent(content: String) {
        resultContentLive().value = content
    }

    fun setPreferRoute(isCarInPreferRoute: Boolean) {
        // An unset (null) value never equals the argument, so the first call always writes,
        // whether the argument is true or false.
        if (isCarInPreferRoute != preferRouteLive().value) {
            preferRouteLive().value = isCarInPreferRoute
        }
    }

    fun getPreferRoute(): NaviLiveData<Boolean>? {
        return preferRouteLive()
    }


}
