// Stands in for the navigation SDK's voice-mode popup list: one text button per entry, tagged with its
// index, reporting clicks to the listener.
package com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData

class RGNaviPlayView(context: Context) : LinearLayout(context) {
    private var listener: OnNaviPlayClickListener? = null

    fun bindData(list: List<NaviPlayBtnData>?, mode: Int) {
        removeAllViews()
        list?.forEachIndexed { index, data ->
            val btn = TextView(context)
            btn.gravity = Gravity.CENTER
            btn.text = data.title
            btn.tag = index
            btn.setOnClickListener { v -> listener?.onClickNaviPlayView(data, v) }
            addView(btn, LayoutParams(LayoutParams.MATCH_PARENT, btnHeight()))
        }
    }

    fun setOnClickListener(l: OnNaviPlayClickListener?) {
        listener = l
    }

    fun calculateHeight(count: Int): Int = count * btnHeight()

    private fun btnHeight() = resources.getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)

    interface OnNaviPlayClickListener {
        fun onClickNaviPlayView(btnData: NaviPlayBtnData, view: android.view.View)
    }
}
