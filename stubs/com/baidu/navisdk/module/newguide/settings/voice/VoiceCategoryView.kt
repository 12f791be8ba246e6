// Stands in for the navigation SDK's category mark of a voice (official, star, ...): shows the category,
// hidden when there is none.
package com.baidu.navisdk.module.newguide.settings.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class VoiceCategoryView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setImage(category: String?) {
        text = category
        visibility = if (category.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
