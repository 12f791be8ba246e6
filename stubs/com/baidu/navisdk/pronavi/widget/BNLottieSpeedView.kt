// Stands in for the navigation SDK's animated speed dial: shows the current speed and its unit as
// text, red while over the limit.
package com.baidu.navisdk.pronavi.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

class BNLottieSpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    fun setSpeed(speed: String, isOverSpeed: Boolean, unit: String) {
        text = "$speed $unit"
        setTextColor(if (isOverSpeed) Color.RED else Color.WHITE)
    }

    fun release() {
        text = null
    }
}
