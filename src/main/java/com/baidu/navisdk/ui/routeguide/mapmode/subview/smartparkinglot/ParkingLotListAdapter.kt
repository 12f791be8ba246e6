/*
 * Shows a RecyclerView list of parking-lot recommendations built from DestRecItem entries. At
 * construction each item is converted into a ParkingLotItemInfo kept in mParkingItemInfoList, and
 * onBindViewHolder pairs that info with the DestRecItem at the same position to fill a
 * ParkingLotViewHolder. The holder keeps its checked state in a MutableLiveData observed against
 * the route-guide lifecycle owner, so every setChecked call, whether from binding or from a tap on
 * the row, restyles the row through the observer. Taps go to the ParkingLotItemListener: row taps
 * as check changes, and taps on the navigate button as item clicks unless the button shows the
 * endpoint text.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecData
import com.baidu.navisdk.model.datastruct.destrec.DestRecItem
import com.baidu.navisdk.util.common.DeviceUtils
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.destrec.DestRecViewFactory
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot.ParkingLotListAdapter.ParkingLotItemListener
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.BNFlowLayout
import com.baidu.navisdk.util.common.LogModule

/**
 * layoutType 2 makes every bound row resize through adjustWidth, and wrapper is handed to each
 * holder for building label views.
 */
class ParkingLotListAdapter(
    private val context: Context,
    private val wrapper: DestRecViewHelper,
    val dataList: ArrayList<DestRecItem>,
    private val listener: ParkingLotItemListener,
    longClickViewBox: Boolean,
    private val layoutType: Int,
) : RecyclerView.Adapter<ParkingLotListAdapter.ParkingLotViewHolder>() {

    /**
     * One entry per dataList position, filled only in init; updateView indexes it by adapter
     * position, so it must be at least as long as dataList for every bound position.
     */
    var mParkingItemInfoList: ArrayList<ParkingLotItemInfo> = arrayListOf()

    init {
        // Converts each DestRecItem in order, so index i here matches dataList[i].
        for (i in 0 until dataList.size) {
            val data = dataList[i]
            val parkingLotItemInfo = buildParkItemInfo(data)
            mParkingItemInfoList.add(parkingLotItemInfo)
            if (TextUtils.equals(dataList[0].buttonText, "当前终点")) {
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The id is the position itself, so it changes when rows change position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so the RecyclerView pool only
     * reuses a holder for the same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every view type inflates the same row layout; the viewType value is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingLotViewHolder {
        val mainLayout = ViewUtil.inflate(
            context, R.layout.bnav_layout_smart_parking_lot_item, parent, false
        )
        val holder = ParkingLotViewHolder(context, wrapper, mainLayout)
        return holder
    }

    override fun onBindViewHolder(holder: ParkingLotViewHolder, position: Int) {
        val parkingLotItemData = dataList[position]
        updateView(holder, position, parkingLotItemData)
    }

    /**
     * Binds one row. setNavText runs before setOrder and setChecked because both read the button
     * text through isCurrentEndpoint to choose the end-node icon and the button alpha.
     */
    private fun updateView(holder: ParkingLotViewHolder, position: Int, parkingLotItemData: DestRecItem) {
        // Nothing is drawn when no info was built; with a non-empty list the position must still
        // be inside it.
        if (mParkingItemInfoList.size <= 0) {
            return
        }
        // The guard means the log string is only built when the module is enabled.
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(
                TAG,
                "updateView pos = " + position + " + data = " + mParkingItemInfoList[position]
            )
        }
        holder.setData(parkingLotItemData)
        val itemInfo = mParkingItemInfoList[position]
        holder.setName(itemInfo.title)
        holder.setHighlight(itemInfo.highlightText, itemInfo.highlightType)
        // All four label lines get the same fixed row height from the navi_dimens_16dp dimension.
        holder.fillFlowLayout(holder.line1, itemInfo.elementDataList, ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp))
        holder.fillFlowLayout(holder.line2, itemInfo.elementDataList2, ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp))
        holder.fillFlowLayout(holder.line3, itemInfo.elementDataList3, ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp))
        holder.fillFlowLayout(holder.line4, itemInfo.elementDataList4, ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_16dp))
        holder.setNavText(itemInfo.buttonText)
        holder.setOrder(position)
        // Writing the stored flag into the LiveData restyles the row through the observer while
        // the lifecycle owner is active.
        holder.setChecked(itemInfo.isChecked)
        holder.setListener(listener)
        // Only layout type 2 overrides the row width.
        if (layoutType == 2) {
            holder.adjustWidth()
        }
    }

    /**
     * Copies fields from the DestRecItem. Only the first highlight text is kept: texts [a, b] give
     * a, and an empty list gives null. The cast requires that first entry to be a String,
     * otherwise it throws ClassCastException. isChecked always starts false.
     */
    private fun buildParkItemInfo(itemData: DestRecItem): ParkingLotItemInfo {
        val name = itemData.title
        val highlightText = if (itemData.highlightTexts.size > 0) itemData.highlightTexts[0] as String else null
        val highlightType = itemData.highlightType
        val labels = itemData.elementList
        val labels2 = itemData.elementList2
        val labels3 = itemData.elementList3
        val labels4 = itemData.elementList4
        val buttonText = itemData.buttonText
        return ParkingLotItemInfo(
            name, highlightText, highlightType, labels, labels2, labels3, labels4, buttonText, false
        )
    }

    /**
     * Row events: onItemClick for the navigate button, onCheckChanged with the new state and
     * layout position when the row body is tapped.
     */
    interface ParkingLotItemListener {

        fun onItemClick(itemData: DestRecItem?)

        fun onCheckChanged(isChecked: Boolean, position: Int, item: DestRecItem?)
    }

    class ParkingLotViewHolder(
        private val context: Context, private val wrapper: DestRecViewHelper, itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by setData during bind; the click handlers pass it on, and dispatchItemClick
         * requires it to be non-null.
         */
        private var data: DestRecItem? = null
        private var listener: ParkingLotItemListener? = null
        /**
         * Single source of the checked look: it starts false in init, and every change is applied
         * by the observer.
         */
        private val checkedStateLiveData = MutableLiveData<Boolean>()
        private var itemLayout: ConstraintLayout = itemView.findViewById(R.id.parking_lot_item_layout)
        private var orderIcon: ImageView = itemView.findViewById(R.id.parking_lot_order)
        private var nameTextView: TextView = itemView.findViewById(R.id.parking_lot_name)
        private var highlightLabel: TextView = itemView.findViewById(R.id.parking_lot_highlight_label)
        private var navToPark: View = itemView.findViewById(R.id.nav_to_park_btn)
        private var navToParkText: TextView = itemView.findViewById(R.id.nav_to_park)
        private var navToParkIcon: ImageView = itemView.findViewById(R.id.nav_to_park_icon)
        val line1: BNFlowLayout = itemView.findViewById(R.id.parking_lot_line1)
        val line2: BNFlowLayout = itemView.findViewById(R.id.parking_lot_line2)
        val line3: BNFlowLayout = itemView.findViewById(R.id.parking_lot_line3)
        val line4: BNFlowLayout = itemView.findViewById(R.id.parking_lot_line4)

        init {
            checkedStateLiveData.value = false
            // The route-guide lifecycle owner must exist when a holder is created, since the !!
            // throws otherwise; the observer is bound to that owner, not to the view.
            checkedStateLiveData.observe(RouteGuideManager.getInstance().getLifecycleOwner()!!, Observer {
                if (it == null) {
                    return@Observer
                }
                val isChecked = it ?: false
                if (isChecked) {
                    applyCheckedStyle()
                } else {
                    applyUncheckedStyle()
                }
            })
        }

        /**
         * Checked look: filled button, white text, the navi icon variant and the checked row
         * background; the button is dimmed to 0.6 alpha while it shows the endpoint text.
         */
        private fun applyCheckedStyle() {
            navToPark.alpha = if (isCurrentEndpoint()) 0.6f else 1.0f
            ViewUtil.setDrawable(
                navToPark,
                R.drawable.nsdk_smart_park_list_item_btn_onchecked_bg
            )
            ViewUtil.setDrawable(
                navToParkIcon,
                R.drawable.nsdk_smart_park_list_item_navi_icon
            )
            navToParkText.setTextColor(Color.parseColor("#ffffff"))
            ViewUtil.setDrawable(
                itemLayout,
                R.drawable.bnav_smart_park_list_item_checked_bg
            )
        }

        /**
         * Unchecked look: unchecked button background and icon, blue text and the plain row
         * background.
         */
        private fun applyUncheckedStyle() {
            ViewUtil.setDrawable(
                navToPark,
                R.drawable.nsdk_smart_park_list_item_btn_unchecked_bg
            )
            ViewUtil.setDrawable(
                navToParkIcon,
                R.drawable.nsdk_smart_park_list_item_navi_unchecked_icon
            )
            navToParkText.setTextColor(Color.parseColor("#3377ff"))
            ViewUtil.setDrawable(
                itemLayout,
                R.drawable.bnav_smart_park_list_item_bg
            )
        }

        /**
         * Compares the button's current text with a fixed literal, so the result depends on what
         * setNavText or the inflated layout put there.
         */
        fun isCurrentEndpoint(): Boolean {
            return TextUtils.equals(navToParkText.text, "当前终点")
        }

        fun dispatchItemClick() {
            listener?.onItemClick(data!!)
        }

        fun setListener(listener: ParkingLotItemListener) {
            this.listener = listener
            setNavToPark(listener)
            setCheckListener(listener)
        }

        /**
         * Toggles on each row tap. It reads the current value, which is never null after init,
         * reports the negated value with layoutPosition, then stores it so the observer restyles.
         * Example: an unchecked row at position 1 reports (true, 1, data) and turns checked.
         */
        private fun setCheckListener(listener: ParkingLotItemListener) {
            itemLayout.setOnClickListener {
                val isChecked = checkedStateLiveData.value!!
                listener.onCheckChanged(
                    !isChecked, layoutPosition, data
                )
                setChecked(!isChecked)
            }
        }

        /**
         * Navigate-button taps are ignored while the button shows the endpoint text; otherwise
         * data is reported, which is null if setData never ran.
         */
        private fun setNavToPark(listener: ParkingLotItemListener) {
            navToPark.setOnClickListener {
                if (isCurrentEndpoint()) {
                    return@setOnClickListener
                }
                listener.onItemClick(data)
            }
        }

        /**
         * A null or empty name hides the text view.
         */
        fun setName(name: String?) {
            if (TextUtils.isEmpty(name)) {
                nameTextView.visibility = View.GONE
            } else {
                nameTextView.text = name
            }
        }

        fun setData(data: DestRecItem) {
            this.data = data
        }

        /**
         * The end-node icon takes priority over the position. Positions 0 to 4 get numbered
         * badges, e.g. position 2 shows bg_three; from position 5 on the icon is INVISIBLE and
         * keeps its space.
         */
        fun setOrder(order: Int) {
            if (isCurrentEndpoint()) {
                orderIcon.visibility = View.VISIBLE
                ViewUtil.setDrawable(
                    orderIcon,
                    R.drawable.bnav_smart_park_list_item_order_bg_end_node
                )
            } else if (order in 0..4) {
                orderIcon.visibility = View.VISIBLE
                val iconId = when (order) {
                    0 -> R.drawable.bnav_smart_park_list_item_order_bg_one
                    1 -> R.drawable.bnav_smart_park_list_item_order_bg_two
                    2 -> R.drawable.bnav_smart_park_list_item_order_bg_three
                    3 -> R.drawable.bnav_smart_park_list_item_order_bg_four
                    else -> R.drawable.bnav_smart_park_list_item_order_bg_five
                }
                ViewUtil.setDrawable(orderIcon, iconId)
            } else {
                orderIcon.visibility = View.INVISIBLE
            }
        }

        /**
         * Rebuilds a label line from scratch: removeAllViews first so rebinding does not stack old
         * labels, and an empty list hides the line with GONE. Each element gets a view from
         * DestRecViewFactory for its type and is fed its data. It is added only if the result is a
         * View, with wrap-content width, the given height and a navi_dimens_4dp right margin.
         */
        fun fillFlowLayout(
            flowLine: BNFlowLayout, elementDataList: List<DestRecData>, height: Int
        ) {
            flowLine.removeAllViews()
            flowLine.visibility = if (elementDataList.isEmpty()) View.GONE else View.VISIBLE
            elementDataList.forEach {
                val view = DestRecViewFactory.create(
                    context, "parking", wrapper, it.type, true
                )
                view.onDestinationChanged(it)
                if (view is View) {
                    val params = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, height
                    )
                    params.rightMargin = ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
                    flowLine.addView(view, params)
                }
            }
        }

        /**
         * Empty text hides the label. Type 1 picks the dark blue background, 2 the red one, and
         * any other value, e.g. 0, the light blue one.
         */
        fun setHighlight(text: String?, type: Int) {
            if (TextUtils.isEmpty(text)) {
                highlightLabel.visibility = View.GONE
            } else {
                highlightLabel.visibility = View.VISIBLE
                highlightLabel.text = text
                when (type) {
                    1 -> highlightLabel.setBackgroundResource(
                        R.drawable.nsdk_drawable_dest_rec_poi_item_dark_blue_background
                    )

                    2 -> highlightLabel.setBackgroundResource(
                        R.drawable.nsdk_drawable_dest_rec_poi_item_red_background
                    )

                    else -> highlightLabel.setBackgroundResource(
                        R.drawable.nsdk_drawable_dest_rec_poi_item_light_blue_background
                    )
                }
            }
        }

        /**
         * Null or empty text keeps whatever the button already shows, and isCurrentEndpoint then
         * reads that text.
         */
        fun setNavText(text: String?) {
            if (!TextUtils.isEmpty(text)) {
                navToParkText.text = text
            }
        }

        /**
         * Besides init, this is the only writer of the LiveData; the observer does the styling.
         */
        fun setChecked(checked: Boolean) {
            checkedStateLiveData.value = checked
        }

        /**
         * Wide screens get navi_dimens_270dp and others get navi_dimens_250dp; assigning
         * layoutParams back makes the view request a new layout.
         */
        fun adjustWidth() {
            val layoutParams = itemLayout.layoutParams
            layoutParams.width = if (DeviceUtils.screenHelper.isWideScreen()) {
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_270dp)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.navi_dimens_250dp)
            }
            itemLayout.layoutParams = layoutParams
        }
    }

    companion object {
        private const val TAG = "ParkingLotListAdapter"
    }
}
