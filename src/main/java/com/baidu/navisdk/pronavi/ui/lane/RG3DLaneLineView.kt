/*
 * Shows a row of lane-line icons inside a frame whose bottom-right corner is rounded by a clip
 * path. updateImageView clears the row and picks the largest of three icon size tiers at which all
 * lanes fit the current width. It then adds one pooled item view per lane, with pooled dividers
 * between them, and starts a looping alpha flash on recommended lanes. Item and divider views are
 * pooled per position in SparseArrays; releaseViews drops the pools and later calls rebuild them
 * lazily. onSizeChanged rebuilds the clip path, remembers the width for later size checks and
 * forwards the new size to an optional callback.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.model.RGLineItem
import com.baidu.navisdk.ui.routeguide.model.LaneLineItem
import com.baidu.navisdk.ui.routeguide.model.LaneLineModel
import com.baidu.navisdk.ui.routeguide.subview.util.ImageViewManager
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

import java.util.ArrayList

open class RG3DLaneLineView(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {


    /**
     * Tier codes: big is 0 (laneImageBig), medium 1, small 2. getLaneIconWidth, getLaneIconHeight
     * and getLaneHorizontalMargin switch on these codes and treat any other value, including -1,
     * as small.
     */
    private val laneImageMedium = 1
    /** 车道线图片尺寸，小 */
    private val laneImageSmall = 2
    /**
     * Exposes the tier codes to subclasses that override the size getters.
     */
    protected val LANE_IMAGE_BIG: Int
        get() = laneImageBig
    private var laneImageBig = 0
    /**
     * Tier chosen by the last updateImageView call; it is -1 when the view had no width at that
     * time.
     */
    private var laneImageSize = laneImageBig
    protected val LANE_IMAGE_MEDIUM: Int
        get() {

            return laneImageMedium
        }
    protected val LANE_IMAGE_SMALL: Int
        get() {

            return laneImageSmall
        }

    /**
     * Lets a holder learn this view's new width and height; onSizeChanged calls it after the clip
     * path has been rebuilt.
     */
    interface SizeChangeCallback {
        fun onSizeChanged(mWidth: Int, mHeight: Int)

    }

    /**
     * Divider views keyed by position in the row, where divider i sits after lane i. They are
     * reused across updates, and the field is null after releaseViews.
     */
    private var dividerViewCache: SparseArray<ImageView>? = null

    protected var TAG = "RG3DLaneLineView"
    /**
     * Clip applied in dispatchDraw; it stays empty, so no clipping happens, until the first
     * onSizeChanged builds it.
     */
    protected var clipPath = Path()
    /**
     * Corner radius in pixels, used by buildClipPath for the rounded bottom-right corner.
     */
    protected var radius = ViewUtil.getDimension(R.dimen.navi_dimens_20dp).toFloat()

    // 缓存一份宽度
    private var mOldWidth: Int = 0
    var mOnSizeChangeCallback: SizeChangeCallback? = null

    /**
     * Counts how many lanes of the given tier fit side by side. When width reads 0 it uses the
     * width cached by onSizeChanged, and it returns 0 when neither width is known.
     */
    private fun getDisplayLaneCount(laneBitmapSize: Int): Int {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "getDisplayLaneCount: containerWidth= " + this.width + ", mOldWidth = " + this.mOldWidth + ", type = " + laneBitmapSize)
        }
        val containerWidth = if (width == 0) mOldWidth else width
        return if (containerWidth > 0) {
            val laneIconWidth = getLaneIconWidth(laneBitmapSize)
            val horizonMargin = getLaneHorizontalMargin(laneBitmapSize)
            val divideWidth = getLaneDivideViewWidth()
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "getDisplayLaneCount: laneIconWidth= " + laneIconWidth + ", divideWidth = " + divideWidth + ", horizonMargin = " + horizonMargin)
            }
            // n slots of icon + 2*margin with n-1 dividers of width d fit when n*(icon+2*margin+d)
            // <= width+d, which gives this formula; integer division floors the result. Example:
            // width 300, icon 22, margin 4, divider 1 gives 301 / 31 = 9 lanes.
            val res = (containerWidth + divideWidth) / (laneIconWidth + divideWidth + 2 * horizonMargin)
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "getDisplayLaneCount: return $res")
            }
            res
        } else {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "getDisplayLaneCount: containerWidth is 0")
            }
            0
        }
    }

    /**
     * Tries big, then medium, then small, and returns the first tier whose lane count is at least
     * laneCnt. Example: 12 lanes where big fits 9 and medium fits 12 gives medium. If even small
     * cannot fit them all, small is still returned. A width of 0 here gives -1, even when
     * onSizeChanged recorded a width earlier.
     */
    private fun getLaneLineImageSize(laneCnt: Int): Int {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> isOrientationPortrait: " + RGControlHub.getInstance().isOrientationPortrait())
        }
        val imageSize = when {
            width == 0 -> {
                -1
            }
            getDisplayLaneCount(LANE_IMAGE_BIG) >= laneCnt -> {
                LANE_IMAGE_BIG
            }
            getDisplayLaneCount(LANE_IMAGE_MEDIUM) >= laneCnt -> {
                LANE_IMAGE_MEDIUM
            }
            getDisplayLaneCount(LANE_IMAGE_SMALL) >= laneCnt -> {
                LANE_IMAGE_SMALL
            }
            else -> {
                LANE_IMAGE_SMALL
            }
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> laneImageSize: $imageSize")
        }
        return imageSize
    }

    /**
     * 无法展示时，展示的色块。
     */
    private fun getErrorColorDrawable(): ColorDrawable {
        // Used in place of an icon for lanes whose image id is 99.
        return ColorDrawable(0x4E93FE)
    }


    /**
     * Every tier uses the same divider width: 1dp converted to pixels.
     */
    private fun getLaneDivideViewWidth(): Int {
        return ScreenUtil.getInstance().dip2px(1)
    }

    /**
     * Rebuilds the row from one drawable id per lane, reading the two lists in parallel: lane i
     * uses imageIdList[i] and rgLineItemList[i]. If any input or the row view is missing, it
     * returns early and leaves the row unchanged.
     */
    fun updateImageView(imageIdList: ArrayList<Int>?, laneLineItem: LaneLineItem?) {
        val rgLineItemList = laneLineItem?.getLineItems()
        if (mContext == null || mLaneLineView == null || imageIdList == null || rgLineItemList == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateImageView -> mContext = " + mContext + ", mLaneLineView = " + mLaneLineView + " list= " + imageIdList + ", rgLineItemList = " + rgLineItemList)
            }
            return
        }
        // Detaches every pooled view first. The same pooled items and dividers are re-added below,
        // and a view that still has a parent cannot be added again.
        mLaneLineView!!.removeAllViews()
        var size: Int = imageIdList.size
        laneImageSize = getLaneLineImageSize(size)
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "updateImageView -> list = " + imageIdList.size)
        }
        //极限情况下，车道线渲染不出来
        if (laneImageSize < 0) {
            // With no width the tier is -1, so the loop adds nothing and the row stays empty.
            size = 0
        }
        for (index in 0 until size) {
            val imageId = imageIdList[index]
            // Id 99 marks a lane with no image, which gets the fallback color block.
            val color = if (imageId == 99) {
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(TAG, "get error drawble")
                }
                getErrorColorDrawable()
            } else {
                var drawable = ViewUtil
                        .getDrawable(imageId)
                if (laneLineItem?.getType() == 1 && LaneLineModel.isReverseLane(imageId)) { //顺风且为反向车道线
                    drawable = ImageViewManager.setLaneLineImgMirror(drawable) //设置图片的镜像
                }
                drawable
            }

            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "updateImageView: " + imageId + "，" + color)
            }

            //云控关闭车道线动画
            if (CloudConfigManager.getInstance().commonConfig.laneLineAnimClose) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "云控关闭车道线动画")
                }
                // With the cloud switch on, the recommend flag is cleared on this lane and the
                // next one. The change is written into the shared model items, not only into this
                // view, so no lane flashes.
                rgLineItemList[index]?.bRecommend = false
                if (index < size - 1) {
                    rgLineItemList[index + 1]?.bRecommend = false
                }
            }
            val item: RGLineItem? = rgLineItemList[index]

            // Each lane reuses the pooled item at its index, resized to the chosen tier when
            // needed.
            val laneItemView = generateLaneLineView(
                index,
                color,
                size,
                item != null && item.bRecommend,
                laneImageSize
            )
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(
                    TAG,
                    "updateImageView end: $index，$laneItemView"
                )
            }
            mLaneLineView!!.addView(laneItemView)
            // Dividers go only between lanes, so n lanes get n-1 dividers.
            if (index < size - 1) {
                mLaneLineView!!.addView(getDividerView(index))
            }
        }
        // Measures the row at once, using this view's current size as exact specs, so the new
        // children have sizes before the next layout pass. This is skipped when nothing was added
        // or the view has no width yet.
        if (size > 0 && width > 0 && mLaneLineView != null) {
            val widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            measureChild(mLaneLineView, widthMeasureSpec, heightMeasureSpec)
        }

    }

    /**
     * 构造初始缩进角
     */
    protected open fun buildClipPath(width: Float, height: Float) {
        // reset leaves the current point at (0,0), so the outline runs clockwise from there. It
        // follows the top edge, goes down the right edge to radius above the bottom, takes a
        // quarter arc to radius left of the corner, then follows the bottom and left edges. Only
        // the bottom-right corner is rounded. Example: at 200x100 with radius 20, the arc lies in
        // oval (160,60)-(200,100) and runs from (200,80) to (180,100).
        clipPath.reset()
        clipPath.lineTo(width, 0f)
        clipPath.lineTo(width, height - radius)
        clipPath.arcTo(
            width - 2 * radius, height - 2 * radius,
            width, height, 0f, 90f, true
        )
        clipPath.lineTo(0f, height)
        clipPath.lineTo(0f, 0f)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Children are clipped to the rounded outline. Before the first size change the path is
        // empty and drawing is not clipped.
        if (!clipPath.isEmpty && canvas != null) {
            canvas.clipPath(clipPath)
        }
        super.dispatchDraw(canvas)


    }

    /**
     * 分割线的Drawable
     */
    protected open fun getDividerDrawable(): Drawable {
        // Any failure while loading the dotted divider resource falls back to a plain color block.
        return try {
            JarUtils.getResources().getDrawable(R.drawable.nsdk_3d_ic_lane_dotted_line)
        } catch (e: Throwable) {
            ColorDrawable(Color.parseColor("#cc77797A"))
        }
    }

    /**
     * 外层容器的高度
     */
    protected open fun getLaneViewContainerHeight(): Int {
        // Returned in pixels through getDimensionPixelOffset, which truncates the scaled value.
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_39dp)

    }

    /**
     * 车道线图标实际宽度
     */
    protected open fun getLaneIconWidth(laneBitmapSize: Int): Int {
        // Big icons are 22dp wide in both orientations. Medium and small are 17dp and 12dp in
        // portrait, and 15dp and 10dp in landscape.
        return if (RGControlHub.getInstance().isOrientationPortrait()) {
            when (laneBitmapSize) {
                LANE_IMAGE_BIG -> JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
                LANE_IMAGE_MEDIUM -> JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_17dp)
                else -> JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
            }
        } else {
            when (laneBitmapSize) {
                LANE_IMAGE_BIG -> JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
                LANE_IMAGE_MEDIUM -> JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
                else -> JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.navi_dimens_10dp)
            }
        }
    }

    /**
     * 车道线图标的水平边距
     */
    protected open fun getLaneHorizontalMargin(laneBitmapSize: Int): Int {
        // Margin on each side of an icon: 4dp for big, 3dp for medium, 2dp for everything else.
        return when (laneBitmapSize) {
            LANE_IMAGE_BIG -> JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
            LANE_IMAGE_MEDIUM -> JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_3dp)
            else -> JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_2dp)
        }

    }

    /**
     * 车道线图标布局总宽度
     */
    protected open fun getLaneItemWidth(laneBitmapSize: Int): Int {
        // Width of one lane slot, margins on both sides included. For big it is 22dp + 2*4dp =
        // 30dp. The divider is not included; getDisplayLaneCount adds it separately.
        return getLaneIconWidth(laneBitmapSize) + getLaneHorizontalMargin(laneBitmapSize) * 2
    }

    /**
     * 基本属性的初始化
     */
    private fun initViews() {
        // Pools are created before the context check and inflation, so the pooled lookups work
        // even if the method returns early.
        laneViewCache = SparseArray<ViewGroup?>()
        dividerViewCache = SparseArray<ImageView>()
        if (mContext == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(TAG, "initViews: mContext is null")
            }
            return
        }

        // Inflates the row layout directly into this frame. If the layout lacks the id looked up
        // next, mLaneLineView stays null and every updateImageView returns early.
        JarUtils.inflate(mContext, R.layout.nsdk_layout_3d_lane_line, this, true)
        // Center-horizontal gravity keeps the row centered whenever it is narrower than the frame.
        mLaneLineView = findViewById<ViewGroup>(R.id.bnav_rg_3d_lane_line_root_view)
        (mLaneLineView?.layoutParams as LayoutParams?)?.gravity = Gravity.CENTER_HORIZONTAL

        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "initViews: mLaneLineView hashCode:" + mLaneLineView?.hashCode())
        }

    }

    /**
     * 从缓存池获得
     */
    private fun getDividerView(index: Int): ImageView {
        // Recreates the pool lazily after releaseViews.
        if (dividerViewCache == null) {
            dividerViewCache = SparseArray<ImageView>()
        }
        // Each divider is built once per position and afterwards only re-added. Because its
        // drawable comes from getDividerDrawable at creation time, an override affects only
        // dividers created later.
        var cacheView: ImageView? = dividerViewCache!![index]
        if (cacheView == null) {
            cacheView = ImageView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            cacheView.setLayoutParams(layoutParams)
            cacheView.scaleType = ImageView.ScaleType.FIT_XY
            cacheView.setImageDrawable(getDividerDrawable())

            // 缓存当前View
            dividerViewCache!!.put(index, cacheView)
        }
        return cacheView
    }

    /**
     * 释放资源
     */
    fun releaseViews() {
        // Only the pool references are dropped; views already in the row stay attached until the
        // next updateImageView removes them and builds fresh ones.
        laneViewCache?.clear()
        dividerViewCache?.clear()
        laneViewCache = null
        dividerViewCache = null
    }

    // 车道线整体View的对象池
    private var laneViewCache: SparseArray<ViewGroup?>? = null

    /**
     * Horizontal row that receives the lane items and dividers; it is assigned in initViews.
     */
    private var mLaneLineView: ViewGroup? = null
    /**
     * Context used to inflate and create child views. initViews reads it from the init block,
     * which runs after this initializer.
     */
    var mContext: Context = mContext

    /**
     * 从缓存池获得
     */
    private fun generateLaneLineView(
        index: Int,
        color: Drawable,
        laneCount: Int,
        recommend: Boolean,
        laneBitmapSize: Int
    ): ViewGroup? {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "generateLaneLineView1: $index,$color,$laneCount, $recommend")
        }
        // Every size comes from the tier: contentWidth and contentHeight size the icon, and
        // itemWidth is the slot including margins.
        val contentWidth = getLaneIconWidth(laneBitmapSize)
        val contentHeight = getLaneIconHeight(laneBitmapSize)
        val itemHeight = getLaneViewContainerHeight()
        val itemWidth = getLaneItemWidth(laneBitmapSize)

        if (laneViewCache == null) {
            laneViewCache = SparseArray<ViewGroup?>()
        }

        // One item layout per lane position, reused across updates.
        var cacheLayout: ViewGroup? = laneViewCache!![index]
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "generateLaneLineView2: $cacheLayout,$contentWidth,$contentHeight,$itemWidth")
        }

        val laneImageView: ImageView
        val coverView: ImageView

        // A new item gets its icon sized and centered inside a slot itemWidth wide and as tall as
        // the row. It is tagged with the icon width so a later call can tell whether the tier
        // changed.
        if (cacheLayout == null) {
            cacheLayout = JarUtils.inflate(
                mContext,
                R.layout.nsdk_layout_lane_line_item,
                null
            ) as ViewGroup
            laneImageView = cacheLayout.findViewById<ImageView>(R.id.line_imageview)
            coverView = cacheLayout.findViewById<ImageView>(R.id.line_coverview)
            // 设置初始值
            val contentParams = RelativeLayout.LayoutParams(
                contentWidth,
                contentHeight
            )
            val containerParams = LinearLayout.LayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            contentParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            laneImageView.setLayoutParams(contentParams)
            cacheLayout.setLayoutParams(containerParams)

            // 缓存标志位
            cacheLayout.setTag(contentWidth)
            laneViewCache!!.put(index, cacheLayout)
        } else {
            laneImageView = cacheLayout.findViewById<ImageView>(R.id.line_imageview)
            coverView = cacheLayout.findViewById<ImageView>(R.id.line_coverview)
            // A pooled item is resized only when its tag differs from this tier's icon width, for
            // example when drawing big after small. The tag is then set to laneBitmapSize.
            val oldContextWidth = cacheLayout.tag as Int
            if (oldContextWidth != contentWidth) {
                cacheLayout.tag = laneBitmapSize
                val container = cacheLayout.layoutParams as LinearLayout.LayoutParams
                container.width = itemWidth
                cacheLayout.setLayoutParams(container)
                val imageParams = laneImageView.layoutParams as RelativeLayout.LayoutParams
                imageParams.width = contentWidth
                imageParams.height = contentHeight
                laneImageView.setLayoutParams(imageParams)
            }

        }
        // Stops earlier flashes before rebinding. Each listener is removed before clearAnimation,
        // so an end callback fired while clearing cannot start the partner animation again.
        coverView.animation?.setAnimationListener(null)
        coverView.clearAnimation()
        laneImageView.animation?.setAnimationListener(null)
        laneImageView.clearAnimation()
        // color is the lane drawable that updateImageView chose: an icon, possibly mirrored, or
        // the fallback block.
        laneImageView.setImageDrawable(color)
        //***recommend
        val colorStart = Color.parseColor("#00FFFFFF")
        val colorCenter = Color.parseColor("#260162FF")
        val colorEnd = Color.parseColor("#FF0162FF")
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorCenter, colorEnd)
        )
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "车道线推荐:" + recommend + ", 工程模式设置：" + BNSettingManager.isLaneLineDebugEnabled()
            )
        }
        // Recommended lanes flash, and so do all lanes when the lane-line debug setting is on. The
        // icon alternates between full alpha and 0.2, the cover between full alpha and 0.6, and
        // the cover is shown. Other lanes hide the cover.
        if (recommend || BNSettingManager.isLaneLineDebugEnabled()) {
            startFlashAnimation(laneImageView, 1.0f, 0.2f)
            startFlashAnimation(coverView, 1.0f, 0.6f)
            coverView.visibility = View.VISIBLE
        } else {
            coverView.visibility = View.GONE
        }
        // The cover drawable is replaced whether or not the cover is visible.
        coverView.setImageDrawable(gradientDrawable)

        return cacheLayout
    }

    /**
     * 闪烁
     */
    fun startFlashAnimation(view: View, fromAlpha: Float, toAlpha: Float) {
        // The two animations ping-pong. Each one starts the other when it ends, so the flash runs
        // forever with a 440 ms half-cycle (880 ms per full blink) until the current animation's
        // listener is removed and clearAnimation is called on the view.
        val flashAnimation_1 = createAlphaAnimation(fromAlpha, toAlpha)
        val flashAnimation_2 = createAlphaAnimation(toAlpha, fromAlpha)
        flashAnimation_1.let { view.setAnimation(it) }
        flashAnimation_2.let { view.setAnimation(it) }
        flashAnimation_1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(flashAnimation_2)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        flashAnimation_2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(flashAnimation_1)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }
    // 造闪烁图片的透明度
    fun createAlphaAnimation(fromAlpha: Float, toAlpha: Float): Animation {
        // 造闪烁图片的透明度
        val flashAnimation = AlphaAnimation(fromAlpha, toAlpha)
        // Decelerating, so each fade changes fastest at its start and eases into the target alpha.
        flashAnimation.setInterpolator(DecelerateInterpolator())
        flashAnimation.duration = 440
        return flashAnimation
    }
    /**
     * Big icons are 28dp tall in both orientations. Medium and small are 21dp and 15dp in
     * portrait, and 18dp and 12dp in landscape. Any other code gets the small height.
     */
    protected open fun getLaneIconHeight(laneBitmapSize: Int): Int {
         if (RGControlHub.getInstance().isOrientationPortrait()) {
            when (laneBitmapSize) {
                LANE_IMAGE_BIG -> return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
                LANE_IMAGE_MEDIUM -> return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_21dp)
                else -> return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
            }
        } else {
            return when (laneBitmapSize) {
                LANE_IMAGE_BIG -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
                LANE_IMAGE_MEDIUM -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp)
                else -> JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
            }
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "onSizeChange== width:" + this.width + ", height:" + this.height)
        }
        // Rebuilt on every size change, because the path uses absolute coordinates for the new
        // size.
        buildClipPath(width.toFloat(), height.toFloat())
        // Kept so getDisplayLaneCount still has a width when width reads 0.
        mOldWidth = width
        // The callback runs last, after the path and the cached width are current.
        mOnSizeChangeCallback?.onSizeChanged(width,height)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay after them. If it were placed earlier, the later initializers of laneViewCache and
     * mLaneLineView would overwrite what initViews set, and mContext would not yet be assigned.
     */
    init {
        initViews()
    }
}
