/*
 * Inflates a guide-panel layout and sizes its parts from fixed base values. The base values are
 * passed through DestRecViewHelper.scale. createView inflates via the helper and caches the child
 * views in lateinit fields. adaptLayout then rewrites the root's height and margins, four text
 * sizes and the turn icon's size, and requests a new layout. adaptLayout relies on those fields,
 * so it must come after a createView that returned a non-null root.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper

class TestScreenAdapterView(context: Context) {
    /**
     * The view fields are set only by findViews. Reading them earlier throws, because they are
     * lateinit.
     */
    private lateinit var testRootView: RelativeLayout
    private lateinit var distText: TextView
    private lateinit var distUnitTextView: TextView
    private lateinit var gotoText: TextView
    private lateinit var roadNameText: TextView
    private lateinit var turnIcon: ImageView

    fun createView(context: Context, parentView: ViewGroup, uiAdapter: DestRecViewHelper): View? {
        val root = uiAdapter.inflate(
            context,
            R.layout.nsdk_layout_rg_test_ui_adapter_guide,
            parentView,
            false
        )
        // When inflation returns null, findViews is skipped and the fields stay unset.
        root?.let {
            findViews(it)
        }
        return root
    }

    fun adaptLayout(uiAdapter: DestRecViewHelper?) {
        // A null helper leaves the current sizes untouched.
        if (uiAdapter == null) {
            return
        }
        // The params are changed in place on the existing object, so no setLayoutParams call is
        // needed. The width always fills the parent, and only the height and the side and top
        // margins scale.
        var p = testRootView.layoutParams as ViewGroup.MarginLayoutParams
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        p.height = uiAdapter.scale(90)
        p.topMargin = uiAdapter.scale(3)
        p.leftMargin = uiAdapter.scale(9)
        p.rightMargin = uiAdapter.scale(9)
        // The scaled value is taken as raw pixels (COMPLEX_UNIT_PX), so the system applies no
        // second sp conversion.
        distText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            uiAdapter.scale(42f).toFloat()
        )
        distUnitTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            uiAdapter.scale(20f).toFloat()
        )
        gotoText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            uiAdapter.scale(20f).toFloat()
        )
        roadNameText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            uiAdapter.scale(21f).toFloat()
        )
        // The icon stays square: both sides use the same base value of 40.
        val turnIconParam = turnIcon.layoutParams
        turnIconParam.width = uiAdapter.scale( 40)
        turnIconParam.height = uiAdapter.scale( 40)
        // A layout pass is requested because the fields were changed directly on the params.
        testRootView.requestLayout()
    }

    /**
     * Each ID must exist in the inflated layout with a matching view type. Otherwise the
     * assignment to a non-null lateinit field fails.
     */
    private fun findViews(root: View) {
        testRootView = root.findViewById(R.id.test_screen_adapter)
        distText = root.findViewById(R.id.test_screen_adapter_dist)
        distUnitTextView = root.findViewById(R.id.test_screen_adapter_dist_unit)
        gotoText = root.findViewById(R.id.test_screen_adapter_goto)
        roadNameText = root.findViewById(R.id.test_screen_adapter_road_name)
        turnIcon = root.findViewById(R.id.test_screen_adapter_turn_icon)
    }
}
