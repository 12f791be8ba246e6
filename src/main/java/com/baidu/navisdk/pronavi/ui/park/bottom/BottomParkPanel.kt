/*
 * Declares a route-guide view, built with null base arguments, that takes a DestRecParkInfo
 * through setSubView and handles clicks; its method bodies are empty.
 */
package com.baidu.navisdk.pronavi.ui.park.bottom

import android.annotation.SuppressLint
import android.view.View

import com.baidu.navisdk.model.datastruct.destrec.DestRecParkInfo as ParkInfo
import com.baidu.navisdk.ui.routeguide.widget.BaseRouteGuideView

class BottomParkPanel protected constructor() : BaseRouteGuideView(null , null), View.OnClickListener {

    @SuppressLint("SetTextI18n")
    fun setSubView(parkInfo: ParkInfo) {
    }

    override fun onRefresh() {}

    override fun onClick(v: View?) {}

    companion object
}
