/*
 * Passes this layout's laid-out height to the shared OffsetViewModel after every layout pass.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.baidu.navisdk.pronavi.jmode.vm.OffsetViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager

class RGJVirtualHumanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Fetched once at construction and may be null, in which case no offset is reported.
     */
    private val viewModel = RouteGuideManager.getInstance().getViewModelProvider().getViewModel(OffsetViewModel::class.java)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Reports the height, not a position: top 100 and bottom 400 give an offset of 300.
        viewModel?.setOffset(b - t)
    }
}
