// Stands in for CarLife's toast: a text shown in the car screen's dialog container, removed after the
// duration (android.widget.Toast's LENGTH_SHORT 0 / LENGTH_LONG 1).
package com.baidu.carlifelink.presentation.dialog

import android.content.Context
import android.widget.TextView

class Toast private constructor(
    private val container: SimpleDialogContainer,
    private val view: TextView,
    private val duration: Int
) {
    fun show() {
        container.root.addView(view)
        view.postDelayed({ container.root.removeView(view) }, if (duration == 1) 3500L else 2000L)
    }

    companion object {
        fun makeText(context: Context, container: SimpleDialogContainer, text: CharSequence, duration: Int): Toast {
            val view = TextView(context)
            view.text = text
            return Toast(container, view, duration)
        }
    }
}
