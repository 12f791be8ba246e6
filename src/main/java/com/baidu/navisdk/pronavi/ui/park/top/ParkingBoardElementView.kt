/*
 * Builds one vertical board view for a destination recommendation board and fills it with one
 * child view per element. createView must run first. It stores the UiContext and creates the
 * LinearLayout, and bindBoardData later pads, recolors and refills that layout. addElements
 * dereferences both the layout and the UiContext with !!, so binding before a successful
 * createView is not supported. Each bind replaces all children, creating each one through
 * DestRecViewFactory, feeding it its element data and giving it margins from buildLayoutParams.
 * Taps go to the optional BoardClickListener: the whole board reports its boardData, and elements
 * with jumpData report themselves along with that board.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.destrec.DestRecViewFactory
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * Represents a single parking board section.
 */
class ParkingBoardElementView(private val tag: String) {

    /**
     * The listener is read when a tap happens, so a listener set after the views are built still
     * receives later clicks.
     */
    private var listener: BoardClickListener? = null

    fun setListener(listener: BoardClickListener?) {
        this.listener = listener
    }

    private var uiContext: UiContext? = null
    private var boardView: LinearLayout? = null
    /**
     * This is the last bound board. The board's click handler reads this field at tap time, so it
     * reports the most recent bindBoardData value, or null before any binding.
     */
    private var boardData: DestRecBoardData? = null


    fun createView(uiContext: UiContext?): View? {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGMMParkingTipView", "onCreateView: $uiContext")
        }
        this.uiContext = uiContext
        // With no UiContext nothing is built, and the caller gets null.
        uiContext ?: return null
        val view = LinearLayout(uiContext.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bnav_rg_panel_blue_bg)
            setOnClickListener {
                listener?.onBoardClick(boardData)
            }
        }
        this.boardView = view
        return view
    }

    fun bindBoardData(boardData: DestRecBoardData, index: Int) {
        this.boardData = boardData
        val boardList = boardData.elements
        val boardSize = boardList.size

        // The same shadow-width dimen is applied on all four sides.
        applyPadding(boardSize)
        updateBackgroundByType(boardData.type)
        addElements(boardList, index)
    }


    private fun applyPadding(boardSize: Int) {
        val padding = resolveDimen(R.dimen.nsdk_rg_ne_charge_bg_shadow_width)
        boardView?.setPadding(padding, padding, padding, padding)
    }

    private fun updateBackgroundByType(type: Int?) {
        // A null type returns early and leaves the current background unchanged. Type 1 selects
        // red, 2 selects green, and any other value restores the blue panel used at creation.
        when (type ?: return) {
            1 -> {
                boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_red_bg)
            }

            2 -> {
                boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_green_bg)
            }

            else -> {
                boardView?.setBackgroundResource(R.drawable.bnav_rg_panel_blue_bg)
            }
        }
    }

    private fun addElements(boardList: List<DestRecData>, index: Int) {
        // Children are cleared first, so rebinding the same view replaces the elements instead of
        // appending to them.
        boardView?.removeAllViews()
        val totalCount = boardList.size
        boardList.forEachIndexed { elementIndex, elementData ->
            val elementView = DestRecViewFactory.create(
                boardView!!.context,
                tag,
                uiContext!!.viewHelper,
                elementData.type,
                true
            )
            elementView.onDestinationChanged(elementData)
            // Only elements carrying jumpData get a click handler that reports the element and the
            // board. All other elements are marked not clickable.
            val isClickable = elementData.jumpData != null
            if (isClickable) {
                if (elementView is View) {
                    elementView.setOnClickListener {
                        listener?.onElementClick(elementData, boardData)
                    }
                }
            } else {
                if (elementView is View) {
                    elementView.isClickable = false
                }
            }
            // Factory results that are not Views still receive onDestinationChanged, but they are
            // never added to the board.
            if (elementView is View) {
                boardView?.addView(
                    elementView,
                    buildLayoutParams(
                        type = elementData.type, boardIndex = index,
                        elementIndex = elementIndex, totalCount = totalCount
                    ),
                )
            }
        }
    }

    // Margins are tuned per element type
    private fun buildLayoutParams(
        type: Int,
        boardIndex: Int,
        elementIndex: Int,
        totalCount: Int
    ): ViewGroup.MarginLayoutParams {
        // Width always matches the parent and height wraps the content. Only the margins vary by
        // type and position.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val base = ViewUtil.getDimension(R.dimen.navi_dimens_7dp)
        // Only the first element gets extra top space, and only the last gets extra bottom space.
        // A list with a single element gets both.
        val extraTop = if (elementIndex == 0) ViewUtil.getDimension(R.dimen.navi_dimens_3dp) else 0
        val extraBottom =
            if (elementIndex == totalCount - 1) ViewUtil.getDimension(R.dimen.navi_dimens_8dp) else 0
        val top = when (type) {
            22 -> {
                // Type 22 differs only for the first element of the first board (boardIndex 0): it
                // gets 5dp on top and 0 below instead of 7dp and 2dp.
                if (boardIndex == 0 && elementIndex == 0) {
                    ViewUtil.getDimension(R.dimen.navi_dimens_5dp)
                } else {
                    base
                }
            }

            23 -> ViewUtil.getDimension(R.dimen.navi_dimens_1dp)
            31 -> ViewUtil.getDimension(R.dimen.navi_dimens_8dp)
            else -> ViewUtil.getDimension(R.dimen.navi_dimens_5dp)
        }
        val bottom = when (type) {
            22 -> {
                if (boardIndex == 0 && elementIndex == 0) 0 else ViewUtil.getDimension(R.dimen.navi_dimens_2dp)
            }

            23 -> -ViewUtil.getDimension(R.dimen.navi_dimens_4dp)
            else -> 0
        }
        val left = if (type == 23) {
            -ViewUtil.getDimension(R.dimen.navi_dimens_2dp)
        } else {
            0
        }
        val right = when (type) {
            22, 23 -> -ViewUtil.getDimension(R.dimen.navi_dimens_2dp)
            101 -> -ViewUtil.getDimension(R.dimen.navi_dimens_4dp)
            else -> 0
        }
        // Left and right add the type offset to base, while top and bottom add it to the
        // first/last extras. For example, a type 23 element in the middle gets left and right
        // 7dp−2dp=5dp, top 1dp and bottom −4dp. A type 101 element that is last gets top 5dp,
        // bottom 8dp, left 7dp and right 3dp.
        params.setMargins(left + base, top + extraTop, right + base, bottom + extraBottom)
        return params
    }

    private fun resolveDimen(dimenRes: Int): Int {
        // Falls back to ViewUtil's plain dimension when there is no UiContext or the view helper
        // yields null.
        return uiContext?.viewHelper?.resolveDimen(tag, dimenRes) ?: ViewUtil.getDimension(dimenRes)
    }

    interface BoardClickListener {
        fun onBoardClick(boardData: DestRecBoardData?)
        fun onElementClick(elementData: DestRecData, board: DestRecBoardData?)
    }

    companion object {
    }
}
