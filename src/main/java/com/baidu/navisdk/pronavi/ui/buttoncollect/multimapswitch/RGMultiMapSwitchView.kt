/*
 * Lays out the multi-map switch buttons as a row or column of RGImageTextBtn views split by thin
 * dividers, and forwards each tap with its NaviPlayBtnData. The orientation is fixed at
 * construction from the nsdk_show_type attribute. setData replaces the data, removes all children
 * and rebuilds them for mode 1 (common landscape) or mode 2 (full landscape). It records each
 * created button per mode, so updateBtnSize can later resize those buttons in place. Sizes come
 * from dimension resources, with a separate full-landscape height when ScreenUtil2.isICar() is
 * true.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.NaviPlayBtnData
import com.baidu.navisdk.pronavi.widget.RGImageTextBtn
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 多图切换的view
 */
class RGMultiMapSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Any nonzero attribute value gives a vertical layout; zero or an absent attribute gives a
     * horizontal one.
     */
    var mType: Int = 0

    private var clickListener: OnItemClickListener? = null

    /**
     * Cleared and refilled by every setData, so updateBtnSize only touches the current views.
     */
    private val cmnLandscapeBtns = ArrayList<RGImageTextBtn>(CODE_MAX_BTN_COUNT)

    private val fullLandscapeBtns = ArrayList<RGImageTextBtn>(CODE_MAX_BTN_COUNT)

    private val mBtnDataList = ArrayList<NaviPlayBtnData>(CODE_MAX_BTN_COUNT)

    private val bgShadowPadding = Rect()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RGNaviPlayView)
                .apply {
                    if (hasValue(R.styleable.RGNaviPlayView_nsdk_show_type)) {
                        mType = getInt(R.styleable.RGNaviPlayView_nsdk_show_type, 0)
                    }
                }
        }
        orientation =
            if (mType != 0) VERTICAL else HORIZONTAL
    }

    // 获取布局阴影
    fun getLayoutBgShadow(): Rect {
        // Drawable.getPadding writes the background's padding into the shared Rect. With no
        // background, the Rect keeps what it last held, which is zero at first. Later calls
        // overwrite the returned instance.
        background?.getPadding(bgShadowPadding)
        return bgShadowPadding
    }

    fun setOnClickListener(onClickListener: OnItemClickListener) {
        this.clickListener = onClickListener
    }

    private fun notifyClick(v: View, pos: Int) {
        // pos is the data index captured when the button was built, so it addresses the list set
        // by that same setData call.
        clickListener?.onItemClick(mBtnDataList[pos], v)
    }

    // 设置多图切换数据
    fun setData(btnList: ArrayList<NaviPlayBtnData>, mode: Int) {
        mBtnDataList.clear()
        mBtnDataList.addAll(btnList)
        cmnLandscapeBtns.clear()
        fullLandscapeBtns.clear()
        val dataSize = mBtnDataList.size
        removeAllViews()
        // A mode other than 1 or 2 leaves the view empty, since all children were already removed.
        when (mode) {
            // Buttons follow data order, with a divider after each but the last: three items give
            // button 0, divider, button 1, divider, button 2.
            MODE_CMN_LANDSCAPE -> {
                (0 until dataSize).forEach { index ->
                    val btnData: NaviPlayBtnData = mBtnDataList[index]
                    val btn: RGImageTextBtn = createBtn(btnData, mode)
                    addView(btn)
                    btn.setOnClickListener { notifyClick(it, index) }
                    if (index != dataSize - 1) {
                        addView(createDivider(mode))
                    }
                }
            }

            // Buttons are added in reverse, so three items give button 2, divider, button 1,
            // divider, button 0; the click index still refers to the original data position.
            MODE_FULL_LANDSCAPE -> {
                (0 until dataSize).reversed().forEach { index ->
                    val btnData: NaviPlayBtnData = mBtnDataList[index]
                    val btn: RGImageTextBtn = createBtn(btnData, mode)
                    addView(btn)
                    btn.setOnClickListener { notifyClick(it, index) }
                    if (index != 0) {
                        addView(createDivider(mode))
                    }
                }
            }
        }
    }

    /**
     * 更新btn的大小
     */
    fun updateBtnSize(mode: Int) {
        // Resizes the buttons already built for this mode without rebuilding them; buttons from
        // the other mode are left as they are.
        when (mode) {
            MODE_CMN_LANDSCAPE -> {
                cmnLandscapeBtns.forEach {
                    val size = getBtnSize(mode)
                    it.updateSize(mode, size.first, size.second)
                }
            }

            MODE_FULL_LANDSCAPE -> {
                fullLandscapeBtns.forEach {
                    val size = getBtnSize(mode)
                    it.updateSize(mode, size.first, size.second)
                }
            }
        }
    }

    private fun createBtn(
        data: NaviPlayBtnData,
        mode: Int
    ): RGImageTextBtn {
        val btnSize = getBtnSize(mode)
        val width = btnSize.first
        val height = btnSize.second
        val btn = RGImageTextBtn.create(
            context, data.getIcon(), data.getTitle(), mode,
            R.drawable.transparent,
            width, height, data.getStatus()
        )

        val mapBtnIconSize = getIconSize(mode)
        btn.setIconSize(mapBtnIconSize.first, mapBtnIconSize.second)

        btn.tag = data.getKey()
        if (mode == MODE_CMN_LANDSCAPE) cmnLandscapeBtns.add(btn) else if (mode == MODE_FULL_LANDSCAPE) fullLandscapeBtns.add(btn)
        return btn
    }

    private fun createDivider(mode: Int): View {
        val line = View(context)
        val lp: MarginLayoutParams
        if (mode == MODE_CMN_LANDSCAPE) {
            ViewUtil.setBackground(line, R.drawable.bnav_interval_divider_land)
            // 1 px wide and matching the parent height (-1 is MATCH_PARENT), which makes a
            // vertical line; the other branch makes a 1 px horizontal line.
            lp = MarginLayoutParams(1, -1)
        } else {
            ViewUtil.setBackground(line, R.drawable.bnav_interval_divider)
            lp = MarginLayoutParams(-1, 1)
        }
        val margin = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_collect_view_divider_margin)
        // The margins go on the line's long axis and inset both of its ends.
        if (mode == MODE_CMN_LANDSCAPE) {
            lp.topMargin = margin
            lp.bottomMargin = margin
        } else {
            lp.leftMargin = margin
            lp.rightMargin = margin
        }
        line.layoutParams = lp
        return line
    }

    private fun getBtnSize(mode: Int): Pair<Int, Int> {
        // Full landscape fills the width and takes a fixed height; other modes take a fixed width
        // and fill the height.
        return if (mode == MODE_FULL_LANDSCAPE) {
            if (ScreenUtil2.isICar()) {
                Pair(
                    -1,
                    JarUtils.getResources()
                        .getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_dynamic_btn_width)
                )
            } else {
                Pair(
                    -1,
                    JarUtils.getResources()
                        .getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_land_height)
                )
            }
        } else {
            Pair(
                JarUtils.getResources()
                    .getDimensionPixelSize(R.dimen.nsdk_rg_btn_collect_multi_btn_port_width),
                -1
            )
        }
    }

    private fun getIconSize(mode: Int): Pair<Int, Int> {
        return if (mode == MODE_FULL_LANDSCAPE) {
            val iconSize = JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size)
            Pair(iconSize, iconSize)
        } else {
            val iconSize = JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size)
            Pair(iconSize, iconSize)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(btn: NaviPlayBtnData, v: View)
    }

    companion object {
        private const val CODE_MAX_BTN_COUNT: Int = 3

        private const val MODE_CMN_LANDSCAPE: Int = 1

        private const val MODE_FULL_LANDSCAPE: Int = 2
    }
}
