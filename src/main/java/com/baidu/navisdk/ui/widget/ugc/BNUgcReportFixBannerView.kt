package com.baidu.navisdk.ui.widget.ugc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.util.jar.JarUtils

class BNUgcReportFixBannerView : ConstraintLayout {
    var rightArrow: View

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context,attr){
        // Inflating with this as root attaches the layout, so v is this view itself.
        val v = JarUtils.inflate(context, R.layout.nsdk_ugc_report_fix_banner_layout, this)
        rightArrow = v.findViewById(R.id.right_arrow)
    }

    fun setBannerClickListener(listener: OnClickListener){
        // rootView is the top of the attached window hierarchy, not this banner, so the listener
        // is set on this banner itself.
        setOnClickListener(listener)
    }

    fun setRightArrowVisibility(visibility: Int){
        rightArrow.visibility = visibility
    }
}
