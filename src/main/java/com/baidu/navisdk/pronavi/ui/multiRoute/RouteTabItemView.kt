/*
 * Renders one route tab from a RouteItem: time, distance in two alternative views, traffic-light
 * count, toll amount and a tag. There is also a second-row view that is shown only while the
 * distance, traffic-light or toll text is visible. bindItem fills the text and decides which views
 * show and how they are spaced. When its flag is true, bindItem also schedules hideOverflowViews
 * to run once after the next layout, when real widths are known. applySizeMode switches text sizes
 * and margins between two dimension sets, and in icar mode it runs both at construction and from
 * onModeChanged.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.RouteItem
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

class RouteTabItemView(context: Context) : LinearLayout(context) {
    private var topLayout: LinearLayout? = null
    private var timeView: TextView? = null
    private var distanceView: TextView? = null
    private var distanceTopView: TextView? = null
    private var trafficLightView: TextView? = null
    private var tollView: TextView? = null
    private var tagView: TextView? = null
    private var secondRowView: View? = null

    /**
     * The last bound route; hideOverflowViews reads its traffic-light count.
     */
    private var item: RouteItem? = null
    /**
     * Gap placed before the traffic-light and toll texts only when a visible text precedes them;
     * hideOverflowViews also counts it as room freed when the traffic-light text is hidden.
     */
    private var itemLeftMargin = 0
    /**
     * Read once at construction; a later change of icar mode is not seen by this view.
     */
    private var icarMode = false

    init {
        icarMode = ScreenUtil2.isIcarMode()
        itemLeftMargin = ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_multi_route_tab_second_row_view_margin)
        orientation = VERTICAL
        ViewUtil.inflate(context, R.layout.nsdk_layout_multi_route_3tab_item, this)
        topLayout = findViewById(R.id.bnav_route_tab_top_ly)
        timeView = findViewById(R.id.bnav_route_tab_time)
        distanceView = findViewById(R.id.bnav_route_tab_distance)
        distanceTopView = findViewById(R.id.bnav_route_tab_distance_top)
        trafficLightView = findViewById(R.id.bnav_route_tab_traffic_light)
        tollView = findViewById(R.id.bnav_route_tab_toll)
        tagView = findViewById(R.id.bnav_route_tab_tag)
        secondRowView = findViewById(R.id.secondRow)

        // Outside icar mode, the sizes from the inflated layout are kept.
        if (icarMode) {
            applySizeMode(ScreenUtil2.getOrientation(context))
        }
    }

    /**
     * The native guidance control turns the distance number into display text.
     */
    private fun getDistanceText(distance: Int): String {
        return JNIGuidanceControl.getInstance().getDistanceInCarPage(distance)
    }

    /**
     * Mode 2 selects the icar dimension set and any other value selects the regular one. Both arms
     * set the same targets: the top layout margin, six text sizes in pixels, and the tag and
     * second-row top margins. The tag and second-row params are assigned back to their views,
     * which requests a new layout.
     */
    fun applySizeMode(mode: Int) {
        if (mode != 2) {
            val topLayoutParams = topLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            // The regular top margin is a fixed 10dp converted to pixels rather than a dimension
            // resource.
            topLayoutParams?.topMargin = ScreenUtil.getInstance().dip2px(10f)
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_time_text_size).toFloat())
            distanceView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_distance_text_size).toFloat())
            distanceTopView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_distance_top_text_size).toFloat())
            trafficLightView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_traffic_light_text_size).toFloat())
            tollView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_toll_text_size).toFloat())
            tagView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_tag_text_size).toFloat())

            val tagLayoutParams = tagView?.layoutParams as? ViewGroup.MarginLayoutParams
            tagLayoutParams?.topMargin = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_first_row_margin)
            tagView?.layoutParams = tagLayoutParams

            val secondRowLayoutParams = secondRowView?.layoutParams as? ViewGroup.MarginLayoutParams
            secondRowLayoutParams?.topMargin = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_second_row_margin)
            secondRowView?.layoutParams = secondRowLayoutParams
        } else {
            val topLayoutParams = topLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            topLayoutParams?.topMargin = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_top)
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_time_text_size).toFloat())
            distanceView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_distance_text_size).toFloat())
            distanceTopView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_top_distance_text_size).toFloat())
            trafficLightView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_traffic_lights_text_size).toFloat())
            tollView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_toll_text_size).toFloat())
            tagView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_tag_text_size).toFloat())

            val tagLayoutParams = tagView?.layoutParams as? ViewGroup.MarginLayoutParams
            tagLayoutParams?.topMargin = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_tag_margin_top)
            tagView?.layoutParams = tagLayoutParams

            val secondRowLayoutParams = secondRowView?.layoutParams as? ViewGroup.MarginLayoutParams
            secondRowLayoutParams?.topMargin = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_second_row_margin_top)
            secondRowView?.layoutParams = secondRowLayoutParams
        }
    }
    
    /**
     * Child text views get the same selected state, so their state-list colors and drawables
     * follow the tab.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        timeView?.isSelected = selected
        distanceView?.isSelected = selected
        distanceTopView?.isSelected = selected
        trafficLightView?.isSelected = selected
        tollView?.isSelected = selected
        tagView?.isSelected = selected
    }


    /**
     * A null item is stored but leaves every view as it was. With showDistanceTop true,
     * distanceView shows and distanceTopView hides; false reverses that.
     */
    fun bindItem(item: RouteItem?, showDistanceTop: Boolean) {
        this.item = item
        if (item != null) {
            timeView?.text = item.remainTime
            distanceView?.text = getDistanceText(item.remainDistance)
            distanceTopView?.text = getDistanceText(item.remainDistance)
            trafficLightView?.text = item.trafficLightNum.toString()
            tollView?.text = item.tollInfo.toString()
            tagView?.text = item.label

            // A count of zero hides its text; for example, 0 traffic lights with a toll of 5 shows
            // only the toll text.
            trafficLightView?.visibility = if (item.trafficLightNum > 0) View.VISIBLE else View.GONE
            tollView?.visibility = if (item.tollInfo > 0) View.VISIBLE else View.GONE
            tagView?.visibility = if (item.label?.isNotEmpty()!!) View.VISIBLE else View.GONE
            distanceTopView?.visibility = if (showDistanceTop) View.GONE else View.VISIBLE
            distanceView?.visibility = if (showDistanceTop) View.VISIBLE else View.GONE

            // Left margins separate a text only from a visible one before it. With distance hidden
            // and traffic lights shown, the traffic-light text gets 0 and the toll gets
            // itemLeftMargin.
            trafficLightView?.let { first ->
                val params = first.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = if (distanceView?.visibility == View.VISIBLE) itemLeftMargin else 0
                first.layoutParams = params
            }
            tollView?.let { second ->
                val params = second.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = if (distanceView?.visibility == View.VISIBLE || trafficLightView?.visibility == View.VISIBLE) itemLeftMargin else 0
                second.layoutParams = params
            }

            // The second-row view collapses when none of these three texts is visible.
            secondRowView?.visibility = if (distanceView?.visibility == View.VISIBLE
                || trafficLightView?.visibility == View.VISIBLE
                || tollView?.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            // Widths are unknown until layout, so the overflow check is deferred to the layout
            // pass.
            if (showDistanceTop) {
                runAfterLayout()
            }
        }
    }

    /**
     * Registers a one-shot global layout listener. It removes itself before working so later
     * layouts do not repeat the check. It fetches the observer again because the one captured at
     * registration may no longer be alive.
     */
    private fun runAfterLayout() {
        val observer = viewTreeObserver
        if (observer != null) {
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val obs = viewTreeObserver
                    obs?.removeOnGlobalLayoutListener(this)
                    hideOverflowViews()
                }
            })
        }
    }

    /**
     * Re-applies the color resources to all six texts and the left selector drawables of the
     * traffic-light and toll texts; it does nothing when the time text was not found in the
     * inflated layout.
     */
    fun applyTheme(isNightMode: Boolean) {
        timeView?.let {
            ViewUtil.setTextColor(timeView, R.color.nsdk_multi_route_3tab_item_text_color)
            ViewUtil.setTextColor(distanceView, R.color.nsdk_multi_route_3tab_item_text_color)
            ViewUtil.setTextColor(distanceTopView, R.color.nsdk_multi_route_3tab_item_text_color)
            ViewUtil.setTextColor(trafficLightView, R.color.nsdk_multi_route_3tab_item_text_color)
            ViewUtil.setTextColor(tollView, R.color.nsdk_multi_route_3tab_item_text_color)
            ViewUtil.setTextColor(tagView, R.color.nsdk_multi_route_3tab_item_text_color)
            ViewUtil.setCompoundDrawables(trafficLightView, R.drawable.nsdk_ic_route_result_traffic_light_selector, 0, 0, 0)
            ViewUtil.setCompoundDrawables(tollView, R.drawable.nsdk_ic_route_result_road_toll_selector, 0, 0, 0)
        }
    }

    /**
     * Only icar mode resizes; otherwise the mode is ignored.
     */
    fun onModeChanged(mode: Int) {
        if (icarMode) {
            applySizeMode(mode)
        }
    }

    /**
     * Runs only while the toll text is visible. It measures the toll with unbounded specs to get
     * the width it wants, then compares that with the width layout gave it. If the toll does not
     * fit, the route has traffic lights, and their text width plus itemLeftMargin covers the
     * shortfall, only the traffic-light text is hidden; otherwise both are hidden. Example: wanted
     * 120 and given 80 leaves a shortfall of 40; a 30-wide traffic light plus a 12 margin frees
     * 42, so only it goes. With a shortfall of 50, both go.
     */
    private fun hideOverflowViews() {
        tollView?.let { view ->
            if (view.visibility == VISIBLE) {
                val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                view.measure(widthSpec, heightSpec)
                val measuredWidth = view.measuredWidth
                if (measuredWidth > view.width) {
                    if ((item?.trafficLightNum ?: 0) > 0 && measuredWidth - view.width <= (trafficLightView!!.width + itemLeftMargin)) {
                        trafficLightView?.visibility = GONE
                    } else {
                        trafficLightView?.visibility = GONE
                        view.visibility = GONE
                    }
                }
            }
        }
    }
}
