/*
 * Wraps RecyclerView so that any Throwable thrown during measurement is caught and logged instead
 * of propagating, which leaves the view with whatever measurement the failed pass produced.
 */
package com.baidu.navisdk.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.util.common.LogModule

class BNRecyclerView : RecyclerView {

    constructor(context: Context) : super(context){}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ){}


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Throwable) {
            // 测量异常时不崩溃，只记录日志
            e.printStackTrace()
            // The stack trace is always printed, and the module log is written only when COMMON_UI
            // logging is enabled.
            if (LogModule.COMMON_UI.isEnabled) {
                LogModule.COMMON_UI.e("BNRecyclerView",e)
            }
        }
    }
}
