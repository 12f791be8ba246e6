/*
 * Builds a notification card with a title, up to three buttons and a close control, inflated from
 * a fixed layout in init. bind sets the title and shows and labels each button that has a model.
 * It wires each button's surrounding frame to report its index and model to the listener, and the
 * close frame reports onCloseClick. updateSizeForMode switches widths, text sizes and paddings
 * between compact and default values, in portrait only. Child views are found lazily, so they
 * resolve against the children inflated in init.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * 轻反馈卡片视图
 */
class LightFeedbackView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies the (Context, AttributeSet) constructor used by layout inflation, with defStyleAttr
     * set to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * position is the zero-based index of the model in buttonModels.
     */
    interface ButtonClickListener {
        fun onCloseClick()
        fun onButtonClick(position: Int, model: ButtonModel)
    }

    private val titleView: TextView by lazy {
        findViewById<TextView>(R.id.title)
    }

    private val button1: TextView by lazy {
        findViewById<TextView>(R.id.button1)
    }

    private val button2: TextView by lazy {
        findViewById<TextView>(R.id.button2)
    }

    private val button3: TextView by lazy {
        findViewById<TextView>(R.id.button3)
    }
    
    private val flButton1: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_button1)
    }
    
    private val flButton2: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_button2)
    }
    
    private val flButton3: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_button3)
    }
    
    private val flClose: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_close)
    }

    private val ivClose: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_close)
    }
    
    // 按钮列表，方便统一处理
    private val buttons by lazy {
        // Button i pairs with frame i in flButtons by index.
        listOf(button1, button2, button3)
    }
    
    // 按钮容器列表，用于设置padding
    private val flButtons by lazy {
        listOf(flButton1, flButton2, flButton3)
    }

    private var clickListener: ButtonClickListener? = null

    /**
     * Plain wrapper over clickListener; setting null silences all clicks.
     */
    var onClickListener: ButtonClickListener?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    init {
        // Attaches the inflated children to this view, which the lazy findViewById lookups depend
        // on.
        ViewUtil.inflate(context, R.layout.nsdk_layout_light_feedback_view, this, true)
        
        // 设置背景
        ViewUtil.setBackground(this, R.drawable.nsdk_nav_notification_gradient_blue_bg)
    }
    
    /**
     * 应用默认尺寸
     */
    private fun applyDefaultSizes() {
        // 按钮宽度60dp
        val originalButtonWidth = ViewUtil.getDimensionPixel(R.dimen.navi_dimens_60dp)
        setButtonWidth(originalButtonWidth)
        
        // 按钮文字大小
        setButtonTextSize(ViewUtil.getTextSizePixel(R.dimen.navi_dimens_14dp).toFloat())
        
        // 按钮内边距
        val padding4dp = ViewUtil.getDimensionPixel(R.dimen.navi_dimens_4dp)
        setButtonPadding(padding4dp)
        
        // 标题文字大小
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.getTextSizePixel(R.dimen.navi_dimens_17dp))
    }
    
    /**
     * 根据ViewModel更新UI
     */
    fun bind(model: LightFeedbackModel) {
        if (LogModule.UGC.isEnabled()) {
            LogModule.UGC.log(TAG, "[update] $model")
        }

        titleView.text = model.title
        
        // getOrNull ignores models beyond three. Buttons without a model keep their earlier
        // visibility and listener, because bind never hides anything. With two models, buttons 1
        // and 2 are shown and button 3 is left as it was.
        model.buttonModels.forEachIndexed { index, buttonModel ->
            buttons.getOrNull(index)?.let { button ->
                bindButton(button, buttonModel)
            }
            flButtons.getOrNull(index)?.let { flButton ->
                bindButtonFrame(flButton, index, buttonModel)
            }
        }
        // Re-wired on every bind, replacing any earlier close listener.
        flClose.setOnClickListener(::onCloseClicked)

        // 设置关闭按钮图标
        ViewUtil.setImageResource(ivClose, R.drawable.bnav_ugc_main_card_close_icon)

        // 设置标题文字颜色
        ViewUtil.setTextColor(titleView, R.color.nsdk_rg_light_notification_title)
    }
    
    /**
     * 设置按钮内边距
     */
    private fun setButtonPadding(padding: Int) {
        // The same padding is applied on all four sides of every frame, which enlarges the
        // clickable area around each button.
        flButtons.forEach { flButton ->
            flButton.setPadding(padding, padding, padding, padding)
        }
    }
    
    /**
     * 更新UI尺寸以适应不同的屏幕模式
     * @param screenMode 屏幕模式，为2时使用紧凑尺寸
     * @param isLandscape 是否为横屏，横屏时不调整尺寸
     */
    fun updateSizeForMode(screenMode: Int, isLandscape: Boolean) {
        // Landscape returns before any change, so the sizes from the last portrait call, or those
        // from the layout, remain.
        if (isLandscape) {
            // 横屏时不调整尺寸
            return
        }

        // Only mode 2 is compact; every other value uses the default sizes.
        when (screenMode) {
            2 -> {
                // 紧凑尺寸
                applyCompactSizes()
            }
            else -> {
                // 其他模式：使用默认尺寸
                applyDefaultSizes()
            }
        }
    }
    
    /**
     * 应用紧凑尺寸
     */
    private fun applyCompactSizes() {
        // 按钮宽度56dp
        val originalButtonWidth = ViewUtil.getDimensionPixel(R.dimen.navi_dimens_56dp)
        
        setButtonWidth(originalButtonWidth)
        
        // 按钮文字大小
        setButtonTextSize(ViewUtil.getTextSizePixel(R.dimen.navi_dimens_13dp).toFloat())
        
        // 按钮内边距
        val padding3dp = ViewUtil.getDimensionPixel(R.dimen.navi_dimens_3dp)
        setButtonPadding(padding3dp)
        
        // 标题文字大小
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.getTextSizePixel(R.dimen.navi_dimens_15dp))
    }
    
    /**
     * 设置按钮宽度
     */
    private fun setButtonWidth(width: Int) {
        // The params are assigned back so that the width change triggers a new layout pass.
        buttons.forEach { button ->
            val layoutParams = button.layoutParams
            layoutParams.width = width
            button.layoutParams = layoutParams
        }
    }
    
    /**
     * 设置按钮文字大小
     */
    private fun setButtonTextSize(size: Float) {
        // Pixel units are used because callers already convert dimensions to pixels.
        buttons.forEach { button ->
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    private fun bindButton(button: TextView, buttonModel: ButtonModel) {
        // Only the label and look are set here; clicks go to the frame.
        button.visibility = View.VISIBLE
        button.text = buttonModel.text
        
        // 设置按钮背景
        ViewUtil.setBackground(button, R.drawable.nsdk_light_notification_button_bg)
        
        // 点击事件绑定在FrameLayout容器上
    }
    
    private fun bindButtonFrame(flButton: FrameLayout, index: Int, buttonModel: ButtonModel) {
        flButton.visibility = View.VISIBLE
        // Captures this bind's index and model, so a click reports the values from the latest
        // bind.
        flButton.setOnClickListener { 
            onButtonClicked(index, buttonModel, it)
        }
    }

    private fun onCloseClicked(view: View) {
        // Does nothing when no listener is set.
        clickListener?.onCloseClick()
    }

    private fun onButtonClicked(position: Int, model: ButtonModel, view: View) {
        clickListener?.onButtonClick(position, model)
    }

    companion object {
        private const val TAG = "LightFeedbackView"
    }

}
