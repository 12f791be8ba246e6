// Stands in for the navigation SDK's HUD (head-up display) screen: a full-screen dark panel over the
// activity that shows the guidance bundle's values and the current speed in large text, mirrored for a
// windscreen when asked.
package com.baidu.navisdk.ui.routeguide.subview.hud

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.pronavi.data.vm.RouteSpeedVM

class HudView(private val activity: Activity?, private val parent: ViewGroup?, private var mirror: Boolean) {
    private var textView: TextView? = null
    private var bundle: Bundle? = null
    private var speed = ""

    fun initViews() {
        if (textView != null || activity == null) return
        textView = TextView(activity).apply {
            setBackgroundColor(Color.BLACK)
            setTextColor(Color.GREEN)
            textSize = 32f
            gravity = Gravity.CENTER
            scaleX = if (mirror) -1f else 1f
            visibility = View.GONE
        }
        val root = parent ?: activity.findViewById(android.R.id.content)
        root?.addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun showView() {
        initViews()
        refreshView()
        show()
    }

    fun show() {
        textView?.visibility = View.VISIBLE
    }

    fun hide() {
        textView?.visibility = View.GONE
    }

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
        textView?.scaleX = if (mirror) -1f else 1f
    }

    fun updateBundle(data: Bundle?) {
        bundle = data
        refreshView()
    }

    fun updateSpeed(model: RouteSpeedVM.RGSpeedViewShowModel) {
        speed = model.speedContent + model.speedUnit
        refreshView()
    }

    fun refreshView() {
        val data = bundle
        val lines = data?.keySet()?.sorted()?.filter { it != "time" }?.map { "$it: ${data.get(it)}" } ?: emptyList()
        textView?.text = (lines + speed).filter { it.isNotEmpty() }.joinToString("\n")
    }

    fun release() {
        (textView?.parent as? ViewGroup)?.removeView(textView)
        textView = null
    }
}
