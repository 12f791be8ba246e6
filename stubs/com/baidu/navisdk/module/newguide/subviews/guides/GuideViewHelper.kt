// Stands in for the navigation SDK's guide-view helper: the guide panel's container, shown on request,
// for the guidance run whose parameters it is given.
package com.baidu.navisdk.module.newguide.subviews.guides

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.module.pronavi.model.RGModel

class GuideViewHelper(context: Context, private val container: ViewGroup?, param: RGModel?) {
    fun show() {
        container?.visibility = View.VISIBLE
    }
}
