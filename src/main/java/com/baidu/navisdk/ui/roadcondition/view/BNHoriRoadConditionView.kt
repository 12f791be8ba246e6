/*
 * Draws a horizontal route-progress bar: traffic-colored segments ahead of a car icon, a plain
 * fill over the distance already driven, and the inflate-time background behind it. Callers supply
 * a route split into cumulative-distance pieces and a progress fraction. Each update turns these
 * into the car's distance and the distance still ahead, and onDraw later converts those into pixel
 * widths. onMeasure must accept a size before anything is drawn, because it sets the width, height
 * and bar bottom that every draw step reads. Bars are painted into an offscreen bitmap, copied
 * into the view through a rounded-rectangle mask, and the car bitmap is drawn on top.
 */
package com.baidu.navisdk.ui.roadcondition.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.NaviConfig
import com.baidu.navisdk.model.datastruct.RouteBrief
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.jar.JarUtils

import kotlin.math.max
import kotlin.math.roundToInt

class BNHoriRoadConditionView : View {

    /**
     * Delegates with null attributes, so every styled value keeps its field default (bar height
     * 20, margin 10, car width 68 px) and no car bitmap is loaded.
     */
    constructor(context: Context) : this(context, null)

    companion object {
        private const val TAG = "BNJModelRoadConditionView"
    }

    /**
     * Background set at inflate time; the constructor clears the view's own background so onDraw
     * can place this one inside bgRect instead of across the whole view.
     */
    private var backgroundDrawable: Drawable? = null
    private var carBitmap: Bitmap? = null
    /**
     * Fraction of the route already driven; it is clamped only in the pixel helpers, not in the
     * distance math of updateCarCurrentDist.
     */
    private var carProgress = 0.0
    private val bgRect = Rect()
    private val bgRectF = RectF()
    private val carRectF = RectF()

    /**
     * SRC_IN keeps the offscreen bar only where the rounded rectangle was just drawn, so the bar
     * takes the rectangle's corners.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    private var maskPaint: Paint? = null
    private var bgPaint: Paint? = null


    /**
     * Offscreen target for the bars; onDraw rebuilds it whenever the measured size differs from
     * cacheWidth/cacheHeight.
     */
    private var cacheBitmap: Bitmap? = null
    private var cacheCanvas: Canvas? = null
    private var cacheWidth = 0
    private var cacheHeight = 0

    /**
     * Only ORIENTATION_LANDSCAPE changes drawing, by giving the bar the navi_dimens_7dp corner
     * radius.
     */
    private var orientation = Configuration.ORIENTATION_UNDEFINED
    private var cornerRadius = 0f

    private var bgMarginTop = 10f // 路况背景根据car图标的居中，在最外框的margin值
    private var bgBottom = 10f // 路况背景bottom的实际值
    private var bgHeight = 20f // 路况背景的高度
    /**
     * Stays 0 until onMeasure accepts a size, and onDraw draws nothing while it is 0.
     */
    private var viewWidth = 0
    var viewHeight = 0
        private set
    private var carWidth = 68f // car图标的宽度


    @SuppressLint("Recycle", "CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BNHorizontalRoadConditionLayout
        )
        // Each attribute is read only when present, so missing ones keep the field defaults; a car
        // resource id of 0 or less loads no bitmap and the car is simply not drawn.
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_src)) {
            val srcId = array.getResourceId(
                R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_src,
                -1
            )
            if (srcId > 0) {
                carBitmap = ViewUtil.loadBitmap(srcId)
            }
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_height)) {
            bgHeight =
                array.getDimensionPixelOffset(
                    R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_height,
                    20
                ).toFloat()
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_margin_top)) {
            bgMarginTop =
                array.getDimensionPixelOffset(
                    R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_bg_margin_top,
                    10
                ).toFloat()
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_height)) {
            array.getDimensionPixelOffset(
                R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_height,
                40
            )
        }
        if (array.hasValue(R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_width)) {
            carWidth =
                array.getDimensionPixelOffset(
                    R.styleable.BNHorizontalRoadConditionLayout_nsdk_bn_horizontal_car_width,
                    68
                ).toFloat()
        }
        array.recycle()
        initPaints()
        // Runs before any measure, so viewWidth is still 0 here; onDraw sets bgRect again with the
        // measured width.
        initBgRect(context)
        // 保存inflate的时候设置的background，并把View自身的background设为null
        backgroundDrawable = background
        setBackgroundDrawable(null)

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "graphics.Bitmap 初始化 -> viewHash= ${hashCode()},BitmapHash = ${carBitmap?.hashCode() ?: 0}")
        }
    }

    /**
     * Segment paint i takes RouteBrief's color for condition type i, so conditionType values index
     * this array directly and must lie in 0..4.
     */
    private fun initPaints() {
        maskPaint = Paint()
        maskPaint?.isAntiAlias = true
        bgPaint = Paint()
        bgPaint?.color = ViewUtil.getColor(R.color.bnav_hori_road_condition_bg_color)

        segmentPaints[0] = Paint()
        segmentPaints[0]?.color = RouteBrief.getSegmentColor(0)

        segmentPaints[1] = Paint()
        segmentPaints[1]?.color = RouteBrief.getSegmentColor(1)

        segmentPaints[2] = Paint()
        segmentPaints[2]?.color = RouteBrief.getSegmentColor(2)

        segmentPaints[3] = Paint()
        segmentPaints[3]?.color = RouteBrief.getSegmentColor(3)

        segmentPaints[4] = Paint()
        segmentPaints[4]?.color = RouteBrief.getSegmentColor(4)
    }

    /**
     * 初始化背景的矩形
     */
    private fun initBgRect(context: Context) {
        context.resources.getDimensionPixelOffset(R.dimen.navi_dimens_3dp)

        bgRect.left = 0
        bgRect.right = viewWidth
        bgRect.top = bgMarginTop.toInt()
        bgRect.bottom = (bgHeight + bgMarginTop).toInt()
    }


    /**
     * 计算car的位置
     */
    private fun getCutCarPointLeftPosition(): Float {
        // Centers the car on the progress point, then clamps. With viewWidth 400, carWidth 68 and
        // iCar false, progress 0.5 gives 200 - 34 = 166. Progress 0.05 gives -14, which becomes
        // -15, so the icon hangs slightly past the left edge. Progress 1.0 gives 366, which is
        // capped at 400 - 68 + 15 = 347.
        val carOffset = if (iCar) 7f else 15f
        val progressPoint = (viewWidth * carProgress  - carWidth / 2).toFloat()
        val finalRightPoint = (viewWidth - carWidth + carOffset).toFloat()
        return when {
            progressPoint < 0 -> {
                -carOffset
            }
            progressPoint > finalRightPoint -> {
                finalRightPoint
            }
            else -> {
                progressPoint
            }
        }
    }

    /**
     * 计算实时路况背景的位置
     */
    private fun getCutCarPointRightPosition(): Float {
        // Unlike the car position, this is the raw progress point clamped to 0..viewWidth; the
        // segments start here.
        val rightPoint = (viewWidth * carProgress).toFloat()
        return when {
            rightPoint < 0 -> {
                0f
            }
            rightPoint > viewWidth -> {
                viewWidth.toFloat()
            }
            else -> {
                rightPoint
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewWidth <= 0 || viewHeight <= 0) {
            if (LogModule.COMMON.isLoggable()) {
                LogModule.COMMON.e(TAG, "onDraw-> width= $viewWidth, height= $viewHeight")
            }
            return
        }

        // 如果离屏Bitmap和Canvas不存在或者尺寸发生变化，则重新创建
        if (cacheBitmap == null || cacheCanvas == null || viewWidth != cacheWidth || viewHeight != cacheHeight) {
            // The old bitmap is recycled only when the config flag allows it; otherwise the
            // reference is just dropped.
            if (NaviConfig.bitmapRecycleEnabled) {
                if (cacheBitmap != null && !cacheBitmap!!.isRecycled) {
                    cacheBitmap!!.recycle()
                }
            }
            cacheBitmap = null
            cacheWidth = viewWidth
            cacheHeight = viewHeight

            cacheBitmap = Bitmap.createBitmap(cacheWidth, cacheHeight, Bitmap.Config.ARGB_8888)
            // A new bitmap starts fully transparent; between frames the cache is not cleared, and
            // each frame paints over what the last one left.
            cacheBitmap?.eraseColor(0)
            cacheCanvas = Canvas(cacheBitmap!!)
        }

        val bitmap = cacheBitmap
        val mCacheCanvas = cacheCanvas
        if (bitmap == null || mCacheCanvas == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "onDraw-> mCacheBitmap= $bitmap, mCacheCanvas= $mCacheCanvas")
            }
            return
        }

        // The bottom comes from bgBottom, which onMeasure sets to bgMarginTop + bgHeight.
        bgRect.left = 0
        bgRect.top = bgMarginTop.toInt()
        bgRect.right = viewWidth
        bgRect.bottom = bgBottom.toInt()

        // 离屏Bitmap图层作为画布
        drawBackgroundDrawable(canvas)

        // 化实时路况的条状背景
        if (hasRoadConditionData()) {
            drawRoadConditionSegments(canvas)
        } else {
            drawBaseBar(canvas)
        }
        if (LogModule.COMMON_UI.isLoggable()) {
            LogModule.COMMON_UI.e(TAG, "onDraw-> mCurCarProgress=$carProgress, mType:$type, " +
                    "height: ${viewHeight}, width: ${viewWidth}, orientation:${orientation}")
        }

        // 设置掩膜，遮盖已经经过的路况条
        drawPassedProgress(canvas)
        // 在离屏Bitmap图层上画背景
        drawRoundBackground(canvas)

        // 画车标
        drawCarIcon(canvas)
    }

    /**
     * Each RouteBrief's addDist is the cumulative distance at its end. Segments ending at or
     * before the car are skipped. The rest are laid left to right from the progress point, each
     * taking its share of the remaining distance times the pixels to the right of that point.
     * Example: width 400, progress 0.3, segment ends 500 and 1000 give a car distance of 300,
     * totalDist 700 and 280 px to fill. The first segment spans 120 to 200 (280*200/700), and the
     * second spans 200 to 400 (280*500/700).
     */
    private fun drawRoadConditionSegments(canvas: Canvas) {
        // 绘制进度及车标所在区间
        getCutCarPointLeftPosition()
        val progressRight: Float = getCutCarPointRightPosition()
        var tempPreEndLeftProgress = 0f // 记录一下上次画的终点处
        var tempProgressPoint = 0 // 上一段
        val roadConditionSize: Int = roadConditionData.size
        for (i in 0 until roadConditionSize) {
            val data = roadConditionData[i]
            // 车标之前的路段不画
            if (data.addDist <= carCurrentAddDist) {
                tempProgressPoint = data.addDist
                continue
            }

            // 实时路况条起点计算，如果当前路况包含车标，起点为车标位置
            var leftPointPos = tempProgressPoint

            // 相当于进度条右边的剩余距离（不包含车标前方距离）
            val warpRemainDist: Float = viewWidth - progressRight
            // A segment that contains the car is measured only from the car's distance onward.
            leftPointPos = leftPointPos.coerceAtLeast(carCurrentAddDist)
            val remainSegmentLen: Float = calcSegmentWidth(data.addDist - leftPointPos, warpRemainDist)

            // 如果路况区间位于车标下方， segmentStart也要从车标下方计算
            val segmentStart = max(progressRight, tempPreEndLeftProgress)
            // 路况条终点
            val segmentEnd = segmentStart + remainSegmentLen
            tempPreEndLeftProgress = segmentEnd
            // A single segment is stretched to the right edge whatever its computed width.
            if (roadConditionData.size != 1) {
                cacheCanvas?.drawRect(
                    segmentStart,
                    bgMarginTop,
                    segmentEnd,
                    bgMarginTop + bgHeight,
                    segmentPaints[data.conditionType]!!
                )
            } else {
                cacheCanvas?.drawRect(
                    segmentStart,
                    bgMarginTop,
                    viewWidth.toFloat(),
                    bgMarginTop + bgHeight,
                    segmentPaints[data.conditionType]!!
                )
            }
            tempProgressPoint = data.addDist
        }
    }

    /**
     * The icon is stretched to carWidth by the full view height, so it overlaps the bar. restore
     * then composites the layer opened at the end of drawRoundBackground, which holds the icon.
     */
    private fun drawCarIcon(canvas: Canvas) {
        val carLeftPosition: Float = getCutCarPointLeftPosition()
        try {
            carRectF.left = carLeftPosition
            carRectF.top = 0f
            carRectF.right = (carLeftPosition + carWidth)
            carRectF.bottom = viewHeight.toFloat()
            carBitmap?.let { canvas.drawBitmap(it, null, carRectF, maskPaint) }
            canvas.restore()
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("BNJModelRoadConditionView_onDraw", e)
            }
        }
    }

    /**
     * The rounded rectangle is drawn with maskPaint's default opaque color into the layer from
     * drawBackgroundDrawable. The cache bitmap is then drawn with SRC_IN, so only the part inside
     * the rectangle survives. The xfermode is cleared at once because maskPaint also draws the
     * car.
     */
    private fun drawRoundBackground(canvas: Canvas) {
        try {
            bgRectF.left = 0f
            bgRectF.top = bgMarginTop
            bgRectF.right = viewWidth.toFloat()
            bgRectF.bottom = viewHeight.toFloat()
            // Read on every frame, so a setOrientation call takes effect on the next draw; other
            // orientations get square corners.
            cornerRadius = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_7dp).toFloat()
            } else {
                0f
            }
            canvas.drawRoundRect(bgRectF, cornerRadius, cornerRadius, maskPaint!!)
            maskPaint!!.xfermode = xfermode
            canvas.drawBitmap(cacheBitmap!!, 0f, 0f, maskPaint)
            maskPaint!!.xfermode = null
            canvas.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), maskPaint)
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("BNJModelRoadConditionView_onDraw", e)
            }
        }
    }

    /**
     * Covers the bar with bgPaint from the left edge to the car's center, hiding the part of the
     * route already driven. It runs after the segments so that it paints over them in the cache.
     */
    private fun drawPassedProgress(canvas: Canvas) {
        val progressRight: Float = getCutCarPointLeftPosition()
        cacheCanvas?.drawRoundRect(
            0f,
            bgMarginTop,
            progressRight + carWidth / 2,
            bgBottom,
            0f,
            0f,
            bgPaint!!
        )
    }

    /**
     * Draws the saved background only inside bgRect, then opens a layer over the whole view;
     * drawRoundBackground composites into that layer.
     */
    private fun drawBackgroundDrawable(canvas: Canvas) {
        backgroundDrawable?.setBounds(bgRect)
        backgroundDrawable?.draw(canvas)
        canvas.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), maskPaint)
    }

    /**
     * With no route data, the whole bar takes the condition-0 color before the passed part is
     * covered.
     */
    private fun drawBaseBar(canvas: Canvas) {
        // 未添加路况，绘制基础进度条
        cacheCanvas?.drawRect(
            0f,
            bgMarginTop,
            viewWidth.toFloat(),
            bgBottom,
            segmentPaints[0]!!
        )
    }

    private fun hasRoadConditionData(): Boolean {
        return roadConditionData.size > 0
    }

    /**
     * Scales a distance to pixels by its share of the remaining distance. A remaining distance of
     * zero or less, as at progress 1.0, gives width 0 instead of dividing by zero.
     */
    private fun calcSegmentWidth(distance: Int, remainLength: Float): Float {
        return if (totalDist <= 0) {
            0f
        } else remainLength * distance / totalDist
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Widened to Long so the product below cannot overflow before it is compared with
        // Int.MAX_VALUE.
        val measuredHeight = measuredHeight.toLong()
        val measuredWidth = measuredWidth.toLong()

        val cacheBitmapSize = measuredHeight * measuredWidth * 16

        // 避免长宽过大导致计算结果异常
        if (measuredHeight > 10000L ||
            measuredWidth > 10000L ||
            cacheBitmapSize > Int.MAX_VALUE.toLong()
        ) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(
                    TAG, "---> BNRoadConditionView: cacheBitmapSize is " +
                            "$cacheBitmapSize, cacheBitmapSize exceeds 32 bits "
                )
            }
            // On rejection the previous viewWidth/viewHeight stay, so drawing continues at the old
            // size, or not at all if no size was ever accepted.
            return
        }

        viewWidth = measuredWidth.toInt()
        viewHeight = measuredHeight.toInt()
        // bgBottom is set only here, so until a size is accepted it keeps its default of 10.
        bgBottom = bgMarginTop + bgHeight
    }

    /**
     * Chooses the car's edge offset, 7 when true and 15 when false. No setter or update method
     * here invalidates the view, so the caller must trigger the redraw.
     */
    fun setICar(iCar: Boolean) {
        this.iCar = iCar
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /**
     * type is stored and read only in logs here; the call also recomputes the car and remaining
     * distances.
     */
    fun updateType(newType: Int) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "updateType: $type, newType:$newType")
        }
        type = newType
        updateCarCurrentDist()
    }


    /**
     * Stored unclamped and turned into distances at once.
     */
    fun updateCarProgress(newProgress: Double) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "updateCarProgress-> carProgress=$newProgress,mType: $type")
        }
        carProgress = newProgress
        updateCarCurrentDist()
    }

    /**
     * After updateCarCurrentDist this holds the distance still ahead of the car, not the whole
     * route length.
     */
    private var totalDist = 0 // 总距离
    /**
     * Cumulative distance at the car: route length times carProgress, rounded.
     */
    var carCurrentAddDist = 0 // 车标距离
        private set

    fun updateRoadConditionData(data: List<RouteBrief>?) {
        if (LogUtil.LOGGABLE) {
            val sb = StringBuilder("updateRoadConditionData-> data= ")
            if (data != null) {
                for (item in data) {
                    sb.append("\n\t----").append(item.toString())
                }
                LogUtil.e(TAG, sb.toString())
            }
        }
        // Null or empty data clears the list but keeps totalDist and carCurrentAddDist from the
        // last update, and the bar then draws as the base bar.
        if (null == data || data.isEmpty()) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateRoadConditionData-> null == data || data.size() == 0")
            }
            resetRoadConditionData()
            return
        }
        roadConditionData.clear()
        // Elements are copied into the view's own list, so later changes to the caller's list do
        // not affect drawing.
        roadConditionData.addAll(data)
        updateCarCurrentDist()
    }

    private fun resetRoadConditionData() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "resetRoadConditionData-> ")
        }
        roadConditionData.clear()
    }

    private var iCar = false
    /**
     * The last element's addDist is taken as the full route length. Example: a last addDist of
     * 1000 at progress 0.3 gives carCurrentAddDist 300 and totalDist 700. An empty list leaves
     * both values unchanged.
     */
    private fun updateCarCurrentDist() {
        if (roadConditionData.size > 0) {
            totalDist = roadConditionData[roadConditionData.size - 1].addDist
            carCurrentAddDist =
                (totalDist * carProgress).roundToInt()
            totalDist -= carCurrentAddDist
        }
    }

    /**
     * 路况数据
     */
    private val roadConditionData: MutableList<RouteBrief> = ArrayList()

    /**
     * 各路况类型对应的画笔
     */
    private val segmentPaints = arrayOfNulls<Paint>(5)

    /**
     * 顺驾类型
     */
    var type = 0
        private set
}
