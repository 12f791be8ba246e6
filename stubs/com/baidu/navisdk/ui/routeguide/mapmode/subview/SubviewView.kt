// Stands in for the navigation SDK's base of the views a bucket item shows as its subview: a frame.
package com.baidu.navisdk.ui.routeguide.mapmode.subview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class SubviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
