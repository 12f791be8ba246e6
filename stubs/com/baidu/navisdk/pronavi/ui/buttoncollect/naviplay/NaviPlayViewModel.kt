// Stands in for the navigation SDK's voice-mode popup view model: the list of voice-mode buttons the
// popup shows (detailed, concise, quiet, warnings only; the index is the voice mode tag).
package com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData
import com.baidu.navisdk.util.jar.JarUtils

class NaviPlayViewModel : BaseViewModel() {
    private val btnList = MutableLiveData(intArrayOf(R.string.nsdk_naviplay_detail,
        R.string.nsdk_naviplay_concise, R.string.nsdk_naviplay_quiet, R.string.nsdk_naviplay_warning)
        .mapIndexedTo(ArrayList()) { i, res ->
            NaviPlayBtnData(i.toString()).apply { title = JarUtils.getResources().getString(res) }
        })

    fun getBtnList(): LiveData<ArrayList<NaviPlayBtnData>> = btnList
}
