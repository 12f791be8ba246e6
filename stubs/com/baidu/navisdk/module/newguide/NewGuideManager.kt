// Stands in for the navigation SDK's new-guide manager: it makes the guidance page's lane-line views
// (the normal one and the enlarged one) in the container it is given.
package com.baidu.navisdk.module.newguide

import android.content.Context
import android.view.ViewGroup
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView

class NewGuideManager private constructor() {

    fun createLaneLineView(context: Context, container: ViewGroup?, style: Any?): RGMMLaneLineView =
        RGMMLaneLineView(context, container, style)

    fun createEnlargeLaneLineView(context: Context, container: ViewGroup?, style: Any?): RGMMLaneLineView =
        RGMMLaneLineView(context, container, style)

    companion object {
        private val INSTANCE = NewGuideManager()

        @JvmStatic
        fun getInstance(): NewGuideManager = INSTANCE
    }
}
