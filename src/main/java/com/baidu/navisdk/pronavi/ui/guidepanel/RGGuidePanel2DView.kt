/*
 * Renders the 2D route-guidance panel from a GuideMultiPanelShowModel in one of three layouts:
 * normal, normal with a progress bar, or a placeholder border. updateData is the entry point. It
 * clears showBorder and lets panelShowType pick a show method. It then updates the exit label, the
 * go-to link text and the progress bar, in that order. The placeholder sets showBorder, so the
 * label and link updates skip. The car-point flag decides whether the bottom container is visible.
 * Inflation and view lookup are open, so subclasses can supply another layout.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideMultiPanelShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNCommonProgressView
import com.baidu.navisdk.ui.widget.BNRelativeLayout
import com.baidu.navisdk.util.common.LogModule

/**
 * Rg 2D引导面板
 * 界面展示 -- 视图容器
 * new 2D View
 */
open class RGGuidePanel2DView : BNRelativeLayout, IGuidePanelView {

    // region params
    protected val TAG: String = this.javaClass.simpleName

    // 2d常规导航面板引导底部信息栏
    protected var guideBottomContainer: RelativeLayout? = null

    // --------------------------- 面板顶部view -------------------------------------
    // 面板顶部根布局
    protected var mainGuideView: View? = null

    // 加载中状态布局
    private var borderContainer: View? = null
    protected var borderText: TextView? = null

    // 默认状态布局
    private var defaultContainer: View? = null
    protected var defaultTurnIcon: ImageView? = null // 转向icon
    protected var defaultMile: TextView? = null // 距离
    protected var defaultUnit: TextView? = null // 距离单位
    protected var defaultLabel: TextView? = null // 出口信息

    // --------------------------- 面板底部view -------------------------------------
    // 下一条路名（bottom）
    protected var bottomRoadName: TextView? = null

    //进度条
    private var progressView: BNCommonProgressView? = null

    /** go to xxxx 文案 */
    private var topLink: TextView? = null
    private var bottomLink: TextView? = null

    // 车标是否展示
    private var carPointShow = false

    /**
     * True only while the placeholder layout is up; updateData resets it before dispatching, and
     * updateDefaultLabel and updateLinkText return early while it is set.
     */
    private var showBorder = false
    // endregion

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, uiContext: UiContext? = null,
    ) : super(context, attrs, defStyleAttr) {
        // inflate and initView are open and run inside this constructor, so an override executes
        // before the subclass's own property initializers. Every id looked up in initView must
        // exist in the layout from layoutId().
        inflate(context, uiContext)
        initView(uiContext)
    }


    /**
     * 展示常规面板
     */
    private fun showDefaultGuide(showModel: GuideMultiPanelShowModel) {
        borderContainer?.visibility = View.GONE
        defaultContainer?.visibility = View.VISIBLE
        defaultTurnIcon?.setImageResource(showModel.turnIconRes)
        defaultTurnIcon?.visibility = View.VISIBLE
        defaultMile?.text = showModel.distance
        defaultUnit?.text = showModel.distanceUnit
        // Falls back to the exit direction name when nextRoadName is null.
        bottomRoadName?.text = showModel.nextRoadName ?: showModel.exitDirectionName
        bottomRoadName?.visibility = View.VISIBLE
        // Uses the stored carPointShow flag, which setCarPointShow can change without any redraw
        // until this runs.
        updateCarPointVisibility()
        // Hidden here, but setProgress at the end of updateData shows the bar again whenever
        // exitProgress is above 0.
        progressView?.visibility = View.GONE
    }

    /**
     * 展示常规面板,展示进度条
     */
    private fun showDefaultGuideWithProgress(showModel: GuideMultiPanelShowModel) {
        borderContainer?.visibility = View.GONE
        defaultContainer?.visibility = View.VISIBLE
        defaultTurnIcon?.setImageResource(showModel.turnIconRes)
        defaultTurnIcon?.visibility = View.VISIBLE
        defaultMile?.text = showModel.distance
        defaultUnit?.text = showModel.distanceUnit
        bottomRoadName?.text = showModel.nextRoadName ?: showModel.exitDirectionName
        bottomRoadName?.visibility = View.VISIBLE
        updateCarPointVisibility()
        progressView?.visibility = View.VISIBLE
    }
    /**
     *  内容（link）
     */
    private fun updateLinkVisibility() {
        // The link goes below the exit label when the label is shown and in the top slot
        // otherwise. This must run after updateDefaultLabel has set the label's visibility.
        if (defaultLabel?.visibility == VISIBLE) {
            topLink?.visibility = View.GONE
            bottomLink?.visibility = View.VISIBLE
        } else {
            topLink?.visibility = View.VISIBLE
            bottomLink?.visibility = View.GONE
        }
    }

    /**
     * 展示占位面板
     */
    open fun showPlaceholderGuide(showModel: GuideMultiPanelShowModel) {
        showBorder = true
        borderContainer?.visibility = View.VISIBLE
        borderText?.text = showModel.nextRoadName ?: (showModel.loadingContent)
        defaultTurnIcon?.setImageResource(showModel.turnIconRes)
        // A turn icon resource of 0 hides the icon instead of leaving an empty image.
        if (showModel.turnIconRes != 0) {
            defaultTurnIcon?.visibility = View.VISIBLE
        } else {
            defaultTurnIcon?.visibility = View.GONE
        }
        defaultContainer?.visibility = View.GONE
        bottomRoadName?.visibility = View.GONE
        bottomLink?.visibility = View.GONE
        hideGuideBottom()
        progressView?.visibility = View.GONE
    }

    open fun updateLinkText(showModel: GuideMultiPanelShowModel) {
        if (showBorder) {
            return
        }
        // Empty or null gotoContent hides both links; otherwise both get the text and
        // updateLinkVisibility chooses which one is visible.
        if (TextUtils.isEmpty(showModel.gotoContent)) {
            topLink?.visibility = View.GONE
            bottomLink?.visibility = View.GONE
        } else {
            topLink?.text = showModel.gotoContent
            bottomLink?.text = showModel.gotoContent
            updateLinkVisibility()
        }
    }

    fun isShowBorder(): Boolean {
        return showBorder
    }

    fun setCarPointShow(carPointShow: Boolean) {
        // Only stores the flag; the bottom container changes on the next default-panel show,
        // whereas setCarPointVisible applies it at once.
        this.carPointShow = carPointShow
    }

    fun setShowBorder(showBorder: Boolean) {
        this.showBorder = showBorder
    }

    /**
     *  上方label（隧道/出口编号）更新-只在非无引导时更新
     */
    private fun updateDefaultLabel(showModel: GuideMultiPanelShowModel) {
        if (showBorder) {
            return
        }
        if (TextUtils.isEmpty(showModel.exitId)) {
            defaultLabel?.visibility = View.GONE
        } else {
            defaultLabel?.visibility = VISIBLE
            defaultLabel?.text = showModel.exitId
        }

    }

    // region init
    open fun inflate(context: Context, uiContext: UiContext?) {
        ViewUtil.inflate(
            context,
            layoutId(),
            this,
            true
        )
    }

    open fun layoutId(): Int {
        return R.layout.nsdk_layout_rg_mapmode_guide_panel_carlife
    }


    open fun initView(uiContext: UiContext?) {
        guideBottomContainer = findViewById(R.id.bn_rg_main_guide_bottom_container)
        mainGuideView =
            findViewById(R.id.bnav_rg_default_guide_panel_corner_container)
        borderContainer = findViewById(R.id.guide_2d_border_container)
        borderText = findViewById(R.id.guide_2d_border_tv)
        defaultContainer = findViewById(R.id.guide_2d_default_container)
        defaultTurnIcon = findViewById(R.id.turn_icon)
        defaultMile = findViewById(R.id.guide_2d_default_mile)
        defaultUnit = findViewById(R.id.guide_2d_default_unit)
        defaultLabel = findViewById(R.id.guide_2d_default_label)
        bottomRoadName = findViewById(R.id.bn_rg_main_guide_road_tv)
        progressView = findViewById(R.id.bn_rg_main_guide_progress_view)
        topLink = findViewById(R.id.guide_2d_default_top_link)
        bottomLink = findViewById(R.id.guide_2d_default_bottom_link)
    }
    // endregion

    // region update
    /**
     * 隐藏引导面板底部信息
     */
    open fun hideGuideBottom() {
        guideBottomContainer?.visibility = View.GONE
    }

    /**
     * 获取车点标展示状态
     */
    open fun isCarPointShow() = carPointShow

    /**
     * 更新车点标状态
     */
    open fun updateCarPointVisibility() {
        if (isCarPointShow()) {
            guideBottomContainer?.visibility = View.VISIBLE
        } else {
            guideBottomContainer?.visibility = View.GONE
        }
    }

    /**
     * 更新面板rg数据
     */
    override fun updateData(showModel: GuideMultiPanelShowModel) {
        super.updateData(showModel)
        if (LogModule.PRO_NAV.isOpen()) {
            LogModule.PRO_NAV.e(TAG,"updateData: $showModel")
        }
        // Reset before dispatch so a previous placeholder does not block the label and link
        // updates for types 0 and 1.
        showBorder = false
        // 0：常规面板，1：带进度条的常规面板，2：占位面板
        when (showModel.panelShowType) {
            // A panelShowType outside 0–2 leaves the layout as it was, while the label, link and
            // progress still update below.
            0 -> showDefaultGuide(showModel)
            1 -> showDefaultGuideWithProgress(
                showModel
            )
            2 -> showPlaceholderGuide(showModel)
        }
        // Must come before updateLinkText, whose link placement reads the label visibility set
        // here.
        updateDefaultLabel(showModel)
        updateLinkText(showModel)
        // 更新底部进度条信息
        setProgress(showModel.exitProgress)
    }

    override fun setCarPointVisible(isShow: Boolean) {
        super.setCarPointVisible(isShow)
        carPointShow = isShow
        if (isShow) {
            guideBottomContainer?.visibility = View.VISIBLE
        } else {
            guideBottomContainer?.visibility = View.GONE
        }
    }

    override fun setProgress(exitProgress: Float) {
        // Zero or negative progress hides the bar and returns, overriding the bar type 1 shows.
        // For example, type 1 with exitProgress 0f ends with no bar.
        if (exitProgress <= 0) {
            progressView?.apply {
                visibility = View.GONE
            }
            return
        }
        progressView?.apply {
            visibility = View.VISIBLE
        }
        progressView?.apply {
            setCurProgress(exitProgress)
            setBackGroundPaintColor(
                intArrayOf(
                    Color.parseColor("#33FFFFFF"),
                    Color.parseColor("#00FFFFFF")
                )
            )
            setContentPaintColor(
                intArrayOf(
                    Color.parseColor("#0000D483"),
                    Color.parseColor("#FF00D483"),
                    Color.parseColor("#FF00D483")
                )
            )
            invalidate()
        }
    }

    // endregion
}
