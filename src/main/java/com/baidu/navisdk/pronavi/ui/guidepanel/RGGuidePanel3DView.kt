/*
 * Renders the 3D route-guidance panel from a GuidePanel3DShowModel as either a default layout or a
 * placeholder border. updateData picks the layout by panelShowType, always hides the exit label,
 * then passes exitProgress to the progress bar. The carPointShow flag decides whether the car
 * container or the next-road-name text is visible. setCarPointShow only stores the flag for the
 * next update. applyCarPointShow also applies it at once unless the placeholder is showing.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanel3DShowModel
import com.baidu.navisdk.ui.util.UiUtils
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNCommonProgressView
import com.baidu.navisdk.ui.widget.BNRelativeLayout
import com.baidu.navisdk.util.jar.JarUtils

/**
 * Rg 3D引导面板
 * 界面展示 -- 视图容器
 * new 3D View
 */
class RGGuidePanel3DView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BNRelativeLayout(context, attrs, defStyleAttr) {

    // region params

    // ---------------------------- container -------------------------------------
    private var carContainer: FrameLayout? = null
    private var bottomContainer: FrameLayout? = null

    // ---------------------------- border container ------------------------------
    private var borderContainer: View? = null
    private var borderText: TextView? = null

    // ---------------------------- default container -----------------------------
    private var defaultContainer: View? = null
    private var turnIcon: ImageView? = null
    private var defaultMile: TextView? = null
    private var defaultUnit: TextView? = null
    private var defaultLabel: TextView? = null

    private var progressView: BNCommonProgressView? = null
    // ---------------------------- car container -- roadName -----------------------
    private var roadName: TextView? = null

    // 车标是否展示
    private var carPointShow = false
    // endregion

    init {
        ViewUtil.inflate(
            context,
            R.layout.nsdk_layout_rg_mapmode_guide_panel_3d_ll,
            this,
            true
        )

        // Runs after inflation, so every id initView looks up must exist in the 3D layout.
        initView()
    }

    /**
     * 展示占位信息
     */
    private fun showPlaceholderGuide(showModel: GuidePanel3DShowModel) {
        borderContainer?.visibility = View.VISIBLE
        borderText?.text = showModel.nextRoadName ?: (showModel.loadingContent)

        defaultContainer?.visibility = View.GONE
        roadName?.visibility = View.GONE

        // With these containers hidden, car-point changes made through applyCarPointShow are only
        // stored until a default layout is shown again.
        carContainer?.visibility = View.GONE
        bottomContainer?.visibility = View.GONE
        progressView?.visibility = View.GONE
    }

    /**
     * 展示常规面板
     */
    private fun showDefaultGuide(showModel: GuidePanel3DShowModel) {
        borderContainer?.visibility = View.GONE
        carContainer?.visibility = if (carPointShow) View.VISIBLE else View.GONE
        defaultContainer?.visibility = View.VISIBLE
        turnIcon?.setImageResource(showModel.turnIconRes)
        setDefaultMile(showModel.distance)
        defaultUnit?.text = showModel.distanceUnit

        // optimize: 车标隐藏时，下一条路名显示
        if (!carPointShow) {
            // When the car point is shown, the road name's visibility is not changed here; it
            // keeps its previous state unless applyCarPointShow hides it.
            roadName?.text = showModel.nextRoadName ?: (showModel.exitDirectionName)
            roadName?.visibility = View.VISIBLE
        }

        bottomContainer?.visibility = View.VISIBLE
        progressView?.visibility = View.VISIBLE
    }
    /**
     * 隐藏出口标签
     */
    private fun hideDefaultLabel(showModel: GuidePanel3DShowModel) {
        // Hides the label whatever the model holds; showModel is not read.
        defaultLabel?.visibility = View.GONE
    }


    /**
     * 展示常规面板
     */
    private fun showDefaultGuideWithProgress(showModel: GuidePanel3DShowModel) {
        // Produces the same views as showDefaultGuide, so types 0 and 1 look alike here, both with
        // the progress bar visible.
        borderContainer?.visibility = View.GONE
        carContainer?.visibility = if (carPointShow) View.VISIBLE else View.GONE
        defaultContainer?.visibility = View.VISIBLE
        turnIcon?.setImageResource(showModel.turnIconRes)
        setDefaultMile(showModel.distance)
        defaultUnit?.text = showModel.distanceUnit

        // optimize: 车标隐藏时，下一条路名显示
        if (!carPointShow) {
            roadName?.text = showModel.nextRoadName ?: (showModel.exitDirectionName)
            roadName?.visibility = View.VISIBLE
        }

        bottomContainer?.visibility = View.VISIBLE
        progressView?.visibility = View.VISIBLE
    }


    /**
     * 计算里程与单位文本及间距的总宽度
     */
    private fun getMileViewWidth(): Int {
        return UiUtils.getTextWidth(defaultMile, defaultMile?.text.toString()) + JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.navi_dimens_43dp) + UiUtils.getTextWidth(defaultUnit, defaultUnit?.text.toString())
    }

    // region init
    private fun initView() {
        carContainer = findViewById(R.id.bn_rg_main_guide_car_container)
        bottomContainer = findViewById(R.id.bn_rg_main_guide_bottom_container)
        borderContainer = findViewById(R.id.guide_3d_border_container)
        borderText = findViewById(R.id.guide_3d_border_tv)
        defaultContainer = findViewById(R.id.guide_3d_default_container)
        turnIcon = findViewById(R.id.turn_icon)
        defaultMile = findViewById(R.id.guide_3d_default_mile)
        defaultUnit = findViewById(R.id.guide_3d_default_unit)
        defaultLabel = findViewById(R.id.guide_3d_default_label)
        roadName = findViewById(R.id.bn_rg_main_guide_road_tv)
        progressView = findViewById(R.id.bn_rg_main_guide_progress_view)
    }
    // endregion


    /**
     * 渲染里程-许多情况下会调用，中转方法
     */
    private fun setDefaultMile(milesString: String?, ) {
        // Text size unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimensions apply as raw pixels.
        // Text containing the matched word gets the 30dp size; anything else, null included, gets
        // 40dp. The size is set before the text.
        if(milesString?.contains("现在") == true){
            defaultMile?.let {
                it.setTextSize(
                    0,
                    JarUtils.getResources().getDimension(R.dimen.navi_dimens_30dp)
                )
            }
        }else{
            defaultMile?.let {
                it.setTextSize(
                    0,
                    JarUtils.getResources().getDimension(R.dimen.navi_dimens_40dp)
                )
            }
        }


        defaultMile?.text = (milesString)
    }

    fun updateData(showModel: GuidePanel3DShowModel) {
        // 更新面板状态，0：常规面板，1：带进度条的常规面板，2：占位面板
        when (showModel.panelShowType) {
            0 -> showDefaultGuide(showModel)
            1 -> showDefaultGuideWithProgress(
                showModel
            )
            // Any other panelShowType leaves the layout unchanged, but the label is still hidden
            // and progress still updated.
            2 -> showPlaceholderGuide(showModel)
        }
        hideDefaultLabel(showModel)

        // 更新底部进度条信息
        setProgress(showModel.exitProgress)
    }

    /**
     * 设置车点标状态
     */
    fun setCarPointShow(isShow: Boolean) {
        carPointShow = isShow
    }

    /**
     * 设置车标状态
     */
    fun applyCarPointShow(isShow: Boolean) {
        carPointShow = isShow
        // While the placeholder border is visible only the flag is stored; the next default show
        // reads it.
        if(borderContainer?.visibility == View.VISIBLE){
            return
        }
        if (carPointShow) {
            carContainer?.visibility = View.VISIBLE
            roadName?.visibility = View.GONE
        } else {
            carContainer?.visibility = View.GONE
            roadName?.visibility = View.VISIBLE
        }
    }
    /**
     * 更新进度条
     */
    fun setProgress(exitProgress: Float) {
        // Unlike the 2D panel there is no cutoff for zero or negative values; the value is passed
        // on and visibility is left to the chosen layout.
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
