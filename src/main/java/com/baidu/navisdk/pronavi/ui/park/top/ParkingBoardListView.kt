/*
 * Stacks parking boards in a RelativeLayout, building each one with its own
 * ParkingBoardElementView that shares this class's click listener. createView must run before
 * showBoards; without a container, showBoards does nothing. Boards are created from last to first,
 * so each board can anchor the one created just before it below itself. Each board is bound only
 * after it has been added to the container.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.view.View
import android.widget.RelativeLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * Lays out a list of parking boards.
 */
class ParkingBoardListView(private val tag: String) {

    private var listener: ParkingBoardElementView.BoardClickListener? = null

    fun setListener(listener: ParkingBoardElementView.BoardClickListener?) {
        this.listener = listener
    }

    private var uiContext: UiContext? = null
    private var container: RelativeLayout? = null

    fun createView(uiContext: UiContext): View {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGMMParkingTipView", "onCreateView: $uiContext")
        }
        this.uiContext = uiContext
        val view = RelativeLayout(uiContext.context)
        container = view
        return view
    }

    fun showBoards(boardList: List<DestRecBoardData>) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGMMParkingTipView", "show boardList: $boardList")
        }
        // Every call discards the old boards and rebuilds the whole stack.
        val indicator = container ?: return
        indicator.removeAllViews()
        var previous: View? = null
        var previousParams: RelativeLayout.LayoutParams? = null
        var boardIndex = boardList.size - 1
        while (boardIndex >= 0) {
            val boardData = boardList[boardIndex]
            val elementView = ParkingBoardElementView(tag).apply {
                setListener(this@ParkingBoardListView.listener)
            }
            elementView.createView(uiContext)?.let { boardView ->
                boardView.id = View.generateViewId()
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val previousView = previous
                if (previousView != null) {
                    // The board from the previous step has the next higher index. It is placed
                    // below this one with a −28dp top margin so the two overlap, and 18dp is added
                    // to its top padding. That padding is added after that board was bound, so
                    // bindBoardData's own padding does not overwrite it. With three boards, the
                    // top-to-bottom order ends up as 0, 1, 2.
                    previousParams?.addRule(RelativeLayout.BELOW, boardView.id)
                    previousParams?.topMargin =
                        -ViewUtil.getDimension(R.dimen.navi_dimens_28dp)
                    previousView.setPadding(
                        previousView.paddingLeft,
                        previousView.paddingTop + ViewUtil.getDimension(R.dimen.navi_dimens_18dp),
                        previousView.paddingRight,
                        previousView.paddingBottom
                    )
                    previousView.layoutParams = previousParams
                }
                indicator.addView(boardView, params)
                // The index lets buildLayoutParams treat the first element of board 0 differently.
                elementView.bindBoardData(boardData, boardIndex)
                previous = boardView
                previousParams = params
            }
            boardIndex--
        }
    }

    companion object {
    }
}
