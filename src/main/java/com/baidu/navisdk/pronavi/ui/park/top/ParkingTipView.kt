/*
 * Shows a single parking tip: spaces left against total capacity, a progress bar, a caption and an
 * optional label. Styling depends on orientation, whether the lot is full and the isTesla flag.
 * createView inflates the layout and caches its subviews. setBoardData then derives isFull,
 * isTesla and isRecommended, writes the texts, progress and arrow icon, and ends in refresh, which
 * reapplies backgrounds, text color, progress colors and a delayed label check. Taps on the inner
 * panel act according to the stored board's jumpType.
 */
package com.baidu.navisdk.pronavi.ui.park.top

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfo
import com.baidu.navisdk.pronavi.data.model.ParkStore
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNCommonProgressView
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 停车场剩余车位提示
 */
class ParkingTipView(private val uiContext: UiContext) : View.OnClickListener {
    private var innerPanel: ViewGroup? = null
    private var topLayout: ViewGroup? = null
    private var bottomLayout: ViewGroup? = null
    private var leftText: TextView? = null
    private var progressView: BNCommonProgressView? = null
    private var arrowView: ImageView? = null
    private var recText: TextView? = null
    private var labelView: TextView? = null
    /**
     * Set only in the not-full branch of setBoardData, so a full board keeps the previous value.
     * updateLabel shows the label only while this is true.
     */
    private var isRecommended = false
    private var isFull = false
    private var boardData: DestParkingInfo? = null
    private var rootView: View? = null
    private var isTesla = false
    /**
     * Fixed by createView. It chooses between the portrait and landscape drawables everywhere
     * else.
     */
    private var isPortrait = true
    private val tag = "parking"

    override fun onClick(v: View) {
        val id = v.id
        // The root view is also routed here, but only taps on the inner panel's id act.
        if (id == R.id.bnav_rg_parking_inner_panel) {
            boardData?.let {
                when (it.jumpType) {
                    // jumpType 1 runs the route-guide state machine with the event string and a
                    // bundle holding the lot uid and 9 under key_type_show_views, but not while
                    // the lot is full. jumpType 2 posts true to the ParkStore model's
                    // enabledLiveData. Any other value does nothing.
                    1 -> {
                        if (!isFull) {
                            val bundle = Bundle()
                            bundle.putString("uid", it.uid)
                            bundle.putInt("key_type_show_views", 9)

                            RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
                        }
                    }

                    2 -> {
                        RouteGuideManager.getInstance().getDataStore()
                            .getModel(ParkStore::class.java)?.enabledLiveData?.postValue(true)
                    }
                }
            }
        }
    }

    private fun resolveTopBackground(): Int {
        // Picks one of eight drawables from orientation, fullness and isTesla. For example,
        // landscape, not full and Tesla gives the tesla blue land drawable.
        return if (isPortrait) {
            if (isFull) {
                if (isTesla) {
                    R.drawable.bnav_rg_parking_tip_top_tesla_ori
                } else {
                    R.drawable.bnav_rg_parking_tip_top_ori
                }
            } else {
                if (isTesla) {
                    R.drawable.bnav_rg_parking_tip_top_black
                } else {
                    R.drawable.bnav_rg_parking_tip_top_blue
                }
            }
        } else {
            if (isFull) {
                if (isTesla) {
                    R.drawable.bnav_rg_parking_tip_top_tesla_ori_land
                } else {
                    R.drawable.bnav_rg_parking_tip_top_ori_land
                }
            } else {
                if (isTesla) {
                    R.drawable.bnav_rg_parking_tip_top_tesla_blue_land
                } else {
                    R.drawable.bnav_rg_parking_tip_top_blue_land
                }
            }
        }
    }

    private fun updateLabel() {
        // The label is hidden at once unless jumpType is 1 and the board is not Tesla; a null
        // board also hides it.
        if (boardData?.jumpType != 1 || boardData?.isTesla == true) {
            labelView?.visibility = View.GONE
            return
        }
        // The check runs on a worker 500 ms later and reads the fields as they are then, not as
        // they were when it was posted.
        WorkerCenter.postDelayed(object : WorkerTask("BNWorkerCenter:updateParkingLabel") {
            override fun run() {
                // Widths of 0 or less, as for views not yet measured, fall back to a scaled 99 for
                // the row and a scaled 31 for the label.
                var viewWidth = bottomLayout?.measuredWidth ?: 0
                if (viewWidth <= 0)
                    viewWidth = uiContext.viewHelper.scale(99)

                var labelWidth = labelView?.measuredWidth ?: 0 // 标签所占的宽度
                if (labelWidth <= 0)
                    labelWidth = uiContext.viewHelper.scale(31)
                val parkingTextWith = leftText?.measuredWidth ?: 0
                if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.e(
                    "BNWorkerCenter:",
                    "viewWidth = " + viewWidth +
                            ", labelWidth = " + labelWidth +
                            ", parkingTextWith = " + parkingTextWith +
                            ", isRecPark = " + isRecommended +
                            ", isTesla = " + boardData?.isTesla
                )
                // The label shows only when the room left beside the count text exceeds the label
                // width and the lot is recommended. With a 200 px row, 150 px text and a 31 px
                // label, 50 > 31 shows it; 180 px text leaves 20 and hides it.
                if (viewWidth - parkingTextWith > labelWidth && isRecommended && !(boardData != null && boardData!!.isTesla)) {
                    labelView?.visibility = View.VISIBLE
                    uiContext.viewHelper.applyBackgroundRes(labelView, R.drawable.nsdk_rg_parking_tip_label_bg)
                    uiContext.viewHelper.applyTextColorRes(labelView, R.color.bnav_park_tip_label_bg)
                } else {
                    labelView?.visibility = View.GONE
                }
            }
        }, 500)
    }

    private fun updateProgressColors() {
        progressView?.let {
            // A full lot draws the track in the total background color with fully transparent
            // content, so the bar set to 1 shows no fill. Otherwise both colors follow isTesla.
            it.setBackGroundPaintColor(if (isFull) {
                ViewUtil.getColor(R.color.bnav_park_tip_total_bg_progress_color)
            } else {
                if (isTesla) {
                    ViewUtil.getColor(R.color.bnav_park_tip_left_bg_tesla_color)
                } else {
                    ViewUtil.getColor(R.color.bnav_park_tip_left_bg_color)
                }
            })
            it.setContentPaintColor(
                if (isFull) {
                    Color.parseColor("#00000000")
                } else {
                    if (isTesla) {
                        ViewUtil.getColor(R.color.bnav_park_tip_left_bg_progress_tesla_color)
                    } else {
                        ViewUtil.getColor(R.color.bnav_park_tip_left_bg_progress_color)
                    }
                },
            )
            it.invalidate()
        }
    }

    fun createView(context: Context, parentView: ViewGroup, position: Int, isPortrait: Boolean): View? {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e("RGMMParkingTipView", "onCreateView: $context, $position, $isPortrait")
        }
        // Orientation is captured only here; later refreshes keep using it.
        this.isPortrait = isPortrait
        val view = uiContext.viewHelper.inflate(
            context, R.layout.nsdk_layout_rg_mapmode_parking_tip, parentView,
            false, tag
        )
        bindViews(view!!, position)
        rootView = view

        // Both the root and the inner panel use this object as their click listener, and onClick
        // filters by id.
        view.setOnClickListener(this)
        innerPanel?.setOnClickListener(this)
        return view
    }

    private fun bindViews(view: View, position: Int) {
        innerPanel = view.findViewById(R.id.bnav_rg_parking_inner_panel)
        topLayout = view.findViewById(R.id.bnav_rg_parking_inner_top_ll)
        bottomLayout = view.findViewById(R.id.bnav_rg_parking_inner_bottom_ll)
        leftText = view.findViewById(R.id.bnav_rg_parking_tip_text_left)
        progressView = view.findViewById(R.id.bnav_rg_parking_tip_progress_view)
        recText = view.findViewById(R.id.bnav_rg_parking_tip_rec)
        arrowView = view.findViewById(R.id.park_arrow)
        labelView = view.findViewById(R.id.bnav_rg_parking_tip_label)
    }

    fun refresh(isRefresh: Boolean) {
        uiContext.viewHelper.applyBackgroundRes(topLayout, resolveLeftBackground())
        uiContext.viewHelper.applyBackgroundRes(innerPanel, resolveTopBackground())
        // Repeats the text color choice from setBoardData, so a refresh alone restores it.
        if (isFull) {
            leftText?.setTextColor(Color.parseColor("#FF4D4D"))
        } else {
            uiContext.viewHelper.applyTextColorRes(
                leftText, R.color.bnav_park_tip_total_common_text_color
            )
        }
        // Runs on every refresh, so each setBoardData posts a new delayed label check.
        updateLabel()
        updateProgressColors()
    }

    private fun resolveLeftBackground(): Int {
        // Only landscape has a left background; portrait yields 0.
        return if (!isPortrait) {
            if (isFull) {
                if (isTesla) {
                    R.drawable.bnav_bg_rg_parking_tip_land_left_red_item
                } else {
                    R.drawable.bnav_bg_rg_parking_tip_land_left_red_item
                }
            } else {
                if (isTesla) {
                    R.drawable.bnav_bg_rg_parking_tip_land_left_black_item
                } else {
                    R.drawable.bnav_bg_rg_parking_tip_land_left_blue_item
                }
            }
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    fun setBoardData(boardData: DestParkingInfo?) {
        // A null board clears boardData but keeps the previous isFull and isTesla. The arrow and
        // refresh below then reuse the last styling.
        this.boardData = boardData
        boardData?.let {
            // Status 3 marks the lot as full. The bar is set to its maximum of 1, and the text
            // becomes a fixed full label that is shorter for Tesla.
            isFull = it.status == 3
            isTesla = it.isTesla
            if (isFull) {
                leftText?.text = if (isTesla) "已满" else "已停满"
                leftText?.setTextColor(Color.parseColor("#FF4D4D"))
                progressView?.setCurProgress(1f)
            } else {
                uiContext.viewHelper.applyTextColorRes(
                    leftText,
                    R.color.bnav_park_tip_total_common_text_color
                )
                // The text is the prefix plus emptyCount, a slash, then totalCount. Only the
                // prefix-and-count part gets one of two fixed colors chosen by isTesla. For 12
                // empty of 48, the first three characters are colored and the bar is set to 12/48
                // = 0.25.
                val spaceString = "空" + it.emptyCount
                val leftText1 = SpannableString(
                    spaceString + "/" + it.totalCount
                )
                leftText1.setSpan(
                    ForegroundColorSpan(Color.parseColor(if (isTesla) {
                        "#0ABF92"
                    } else {
                        "#3377FF"
                    })),
                    0,
                    spaceString.length,
                    0
                )
                // A source equal to the fixed string sets the first caption and isRecommended
                // false. Any other source sets the second caption and true.
                if (TextUtils.equals(it.source, "当前终点")) {
                    recText?.text = "终点停车场"
                    leftText?.text = leftText1
                    isRecommended = false
                } else {
                    recText?.text = "推荐停车场"
                    leftText?.text = leftText1
                    isRecommended = true
                }
                progressView?.setCurProgress(it.emptyCount.toFloat() / it.totalCount)
            }
            // The Tesla caption overrides whichever caption the source chose, even for a full lot.
            if (isTesla) {
                recText?.text = "特斯拉超充站"
            }
        }
        // The arrow hides when the lot is full. Its icon is always white in portrait. In landscape
        // it is red when full, green for Tesla and blue otherwise.
        arrowView?.visibility = if (isFull) View.GONE else View.VISIBLE
        arrowView?.let {
            if (isPortrait) {
                uiContext.viewHelper.applyIconRes(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_white)
            } else {
                if (isFull) {
                    uiContext.viewHelper.applyIconRes(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_red)
                } else {
                    if (isTesla) {
                        uiContext.viewHelper.applyIconRes(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_green)
                    } else {
                        uiContext.viewHelper.applyIconRes(arrowView, R.drawable.nsdk_dest_remain_stall_arrow_blue)
                    }
                }
            }
        }
        // Restyles backgrounds, colors, label and progress to match the state just set.
        refresh(ViewUtil.isDayStyle())
    }

    companion object {
    }
}
