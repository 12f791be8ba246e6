// Stands in for the navigation SDK's ACE 3D green-wave view of the guidance page: a small card that shows
// the lights ahead (prefix and count) and the advised speed with the time to the next green light.
package com.baidu.navisdk.pronavi.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.pronavi.data.vm.TrafficLightViewModel

class GreenLightSpeedView(context: Context, orientation: Int) : LinearLayout(context) {
    private val lightView = TextView(context)
    private val speedView = TextView(context)

    init {
        this.orientation = VERTICAL
        addView(lightView)
        addView(speedView)
    }

    fun updateView(model: TrafficLightViewModel.Model) {
        lightView.text = (model.prefix ?: "") + model.lightNum
    }

    fun updateGreenLightSpeed(speed: Int, time: Int) {
        speedView.text = "${speed}km/h ${time}s"
    }
}
