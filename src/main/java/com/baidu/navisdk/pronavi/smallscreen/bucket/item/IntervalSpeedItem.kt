/*
 * Builds the interval speed view for the small-screen layout and tears it down on detach.
 * createView makes the view only once and reuses it on later calls, reapplying the current display
 * style each time before building its content with the speed style from the context, or COMMON
 * when none is found. On detach the view is released and a message is posted to the bucket group
 * component.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.smallscreen.intervalSpeed.SmallScreenIntervalSpeedView
import com.baidu.navisdk.pronavi.smallscreen.utils.UiDimens
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.IntervalSpeedBaseItem
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.SpeedModeItem

class IntervalSpeedItem(
    uiContext: UiContext?,
    itemData: ItemConfig?,
    owner: LifecycleOwner?
) : IntervalSpeedBaseItem(uiContext, itemData, owner) {

    override fun createView(
        parentView: ViewGroup,
        index: Int,
        context: Context,
        viewRefresh: Boolean
    ): View {
        if (getIntervalSpeedView() == null) {
            setIntervalSpeedView(SmallScreenIntervalSpeedView(uiContext))
        }
        getIntervalSpeedView()?.setDisplayStyle(uiContext.getDisplayStyle())
        // The non-null assertion holds because a missing view was set just above.
        return getIntervalSpeedView()!!.createView(uiContext,
                parentView,
                1,
        uiContext.getViewModel(SpeedModeItem::class.java)?.speedStyle ?: SpeedModeItem.SpeedMode.COMMON)
    }

    /**
     * Fixed margin; parent width and height are not used.
     */
    override fun getMarginLeft(parentWidth: Int, parentHeight: Int): Int {
        return UiDimens.getDimenPixelSize(uiContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    override fun onDetach() {
        getIntervalSpeedView()?.release()
        // Sent after release, with the what and arg values shown here; the receiving component
        // decides what they mean.
        uiContext.getMessageCenter().target("RGSSBucketGroupComponent")
            .what(1017)
            .arg(52).send()
    }

    companion object
}
