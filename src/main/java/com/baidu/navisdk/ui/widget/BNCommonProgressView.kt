/*
 * Draws a horizontal rounded progress bar: a background track, then a filled bar whose width is
 * the current fraction of the view width. onSizeChanged computes the size, corner radius and track
 * rectangle that drawing relies on. Drawing before the first size change fails on the null
 * rectangle, and onDraw only logs that failure. Each layer uses either a solid paint colour or a
 * left-to-right linear gradient rebuilt on every draw. The colour setters switch each layer
 * between those two modes.
 */
package com.baidu.navisdk.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * attrs is kept as a property because init() reads it to pick up bgPaintWidth.
 */
class BNCommonProgressView @JvmOverloads constructor(context: Context,
                                                     val attrs : AttributeSet? = null,
                                                     val defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var mBackgroundPaint: Paint? = null
    private var mContentPaint: Paint? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    // 圆角半径，尺寸变化后为View高度的一半
    private var mRadius = 10f
    // 当前进度，默认是30%
    private var mCurProgress = 0.3f
    /**
     * Background track rectangle; null until onSizeChanged runs, so drawContent's non-null
     * assertion throws before the first layout.
     */
    private var mBackgroundRectF: RectF?=null

    // 是否使用渐变背景色
    private var useGradientBgColor = false
    // 是否使用渐变进度色
    private var useGradientContentColor = false
    // 背景渐变色数组
    private var bgArrayColor = intArrayOf(Color.parseColor("#00FFFFFF"),Color.parseColor("#00FFFFFF"))
    // 进度渐变色数组
    private var contentArrayColor = intArrayOf(Color.BLUE, Color.YELLOW)
    // 背景高度占View高度的比例
    private var bgPaintWidth = 1f

    init {
        init()
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(){
        // Only bgPaintWidth is read; when absent it stays 1, so the track fills the full view
        // height.
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.B4NavCommonProgress)
        if (array.hasValue(R.styleable.B4NavCommonProgress_bgPaintWidth)){
            bgPaintWidth = array.getFloat(R.styleable.B4NavCommonProgress_bgPaintWidth, 1f)
        }
        array.recycle()

        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBackgroundPaint!!.color = ViewUtil.getColor(R.color.bnav_park_tip_left_bg_color)
        mContentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mContentPaint!!.color = ViewUtil.getColor(R.color.bnav_park_tip_left_bg_progress_color)

    }

    /**
     * Clamps to the range 0..1, e.g. 1.5 becomes 1 and -0.2 becomes 0, then requests a redraw.
     */
    fun setCurProgress(curProgress: Float) {
        var fCurProgress: Float
        fCurProgress = if (curProgress > 1f) {
            1f
        } else if (curProgress < 0f) {
            0f
        } else {
            curProgress
        }
        this.mCurProgress = fCurProgress
        invalidate()
    }

    fun getCurProgress(): Float {
        return mCurProgress
    }

    private fun drawContent(canvas: Canvas){
        // start -> end 均为：从左到右
        if (useGradientBgColor){
            // The gradient spans the whole view width and is rebuilt each draw, so it follows size
            // changes; a shader on the paint overrides its solid colour.
            val bgShader: Shader? = LinearGradient(0f, 0f, viewWidth, 0f, bgArrayColor, null,
                Shader.TileMode.CLAMP)
            mBackgroundPaint?.shader = bgShader
        }

        // The track is drawn first so the progress bar paints over it.
        canvas.drawRoundRect(mBackgroundRectF!!, mRadius, mRadius, mBackgroundPaint!!)

        if (useGradientContentColor){
            // This gradient spans only the filled width, so the whole colour range is squeezed
            // into the current progress length.
            val contentShader: Shader? = LinearGradient(0f, 0f, viewWidth * mCurProgress, 0f,
                    contentArrayColor, null, Shader.TileMode.CLAMP)
            mContentPaint?.shader = contentShader
        }

        // The bar uses the full view height, not the track's height, and starts at x 0; e.g. width
        // 200 and progress 0.3 give a bar 60 px wide.
        canvas.drawRoundRect(RectF(0f, 0f, viewWidth * mCurProgress, viewHeight),
                mRadius, mRadius, mContentPaint!!)
    }

    /**
     * Any exception from drawing, such as the null track rectangle or a bad gradient array, is
     * logged instead of thrown.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            try {
                drawContent(it)
            }catch (e: Exception){
                LogModule.COMMON_UI.d("BNCommonProgressView, draw exception: " + e.localizedMessage)
            }
        }

    }

    /**
     * Uses the measured size; a height of 20 px gives a radius of 10 px, so both ends become
     * semicircles.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // 半径为View高度的一半
        mRadius = viewHeight / 2
        // 背景按比例在垂直方向居中
        val left = 0f
        // Centres the track vertically: height 40 and bgPaintWidth 0.5 give top 10 and bottom 30.
        val top = viewHeight * (1 - bgPaintWidth) / 2
        val right = viewWidth
        val bottom = top + viewHeight * bgPaintWidth
        mBackgroundRectF = RectF(left, top, right, bottom)
    }

    /**
     * 设置背景画笔颜色
     */
    fun setBackGroundPaintColor(color: Int){
        mBackgroundPaint?.color = color
        mBackgroundPaint?.shader = null
        // Choosing a solid colour turns gradient mode off and clears any shader already set on
        // the paint.
        useGradientBgColor = false
    }

    /**
     * 设置进度画笔颜色
     */
    fun setContentPaintColor(color: Int){
        // Mirrors the background setter for the progress layer, dropping any gradient shader.
        mContentPaint?.color = color
        mContentPaint?.shader = null
        useGradientContentColor = false
    }

    /**
     * 设置背景渐变画笔颜色, 注：colors 从左到右
     */
    fun setBackGroundPaintColor(colors: IntArray){
        // The array is stored as passed and applied when the view next draws, e.g. after
        // setCurProgress. Android's LinearGradient needs at least two colours, and the draw-time
        // failure otherwise is caught in onDraw.
        bgArrayColor = colors
        useGradientBgColor = true
    }

    /**
     * 设置进度渐变画笔颜色, 注：colors 从左到右
     */
    fun setContentPaintColor(colors: IntArray){
        // Takes effect at the next draw, like the background gradient setter.
        contentArrayColor = colors
        useGradientContentColor = true
    }

}
