/*
 * Lays out one RGICarBottomFixedBtnView per FixedBtnItem in a horizontal row. updateItems replaces
 * the children, reusing cached view objects by index. Each view's tag is set to its item's type,
 * and that tag is the key for clicks, findItemViewByTag and updateItem. Item types 1 and 2 also
 * start and end the CarLife item animation.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.carlife.controller.CarLifeController
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RGBottomFixedBtnLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    private var clickListener: OnClickItemListener? = null
    /**
     * itemList mirrors the last list applied. itemViewList caches views by index and is never
     * cleared, so views survive across updates.
     */
    private val itemList by lazy {
        ArrayList<FixedBtnItem>(5)
    }
    private val itemViewList by lazy {
        ArrayList<RGICarBottomFixedBtnView>(5)
    }
    private val itemBtnSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_fixed_btn_size)
    private val refreshBtnSize =
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_fixed_refresh_btn_size)

    init {
        orientation = HORIZONTAL
        // A click on the row itself only logs; button clicks arrive through onClick.
        setOnClickListener {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(TAG, "onclick: ")
            }
        }
    }

    override fun onClick(v: View?) {
        clickListener?.also {
            if (v != null) {
                // Every button gets an Int tag and this layout as its listener in createItemView,
                // so the cast holds for them.
                it.onClickItem(v.tag as Int, v)
            }
        }
    }

    fun setOnClickItem(listener: OnClickItemListener) {
        this.clickListener = listener
    }

    fun updateItems(list: ArrayList<FixedBtnItem>?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "updateItem: $list")
        }
        if (list == null) {
            return
        }
        // Children are detached, but their objects stay in itemViewList, where createItemView
        // picks them up again by index.
        removeAllViews()
        itemList.clear()
        itemList.addAll(list)
        itemList.forEachIndexed { index, item ->
            val child = createItemView(item, index)
            addView(child)
        }
    }

    fun updateItem(item: FixedBtnItem) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "updateItem: $item")
        }
        // Matches the first item of the same type. Its index in itemList is also the index of its
        // view in itemViewList. No match gives -1, and getOrNull turns that into a no-op.
        val targetIndex = itemList.indexOfFirst {
            it.type == item.type
        }
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "updateItem: $targetIndex")
        }
        itemViewList.getOrNull(targetIndex)?.setIcon(item.iconRes, item.iconStyle)
    }

    fun findItemViewByTag(itemTag: Int): View? {
        return itemViewList.firstOrNull { it.tag == itemTag }
    }

    private fun createItemView(item: FixedBtnItem, index: Int): RGICarBottomFixedBtnView {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "createItem: $item, $index")
        }
        // Layout params are chosen only when a view is first created at an index; a reused view
        // keeps the size it was given then.
        return (itemViewList.getOrNull(index) ?: RGICarBottomFixedBtnView(context).apply {
            // Type 2 uses the refresh size and other types the regular size. Equal weights of 10
            // split the spare width evenly.
            layoutParams = if (item.type == 2) {
                LayoutParams(refreshBtnSize, refreshBtnSize).apply {
                    weight = 10f
                    gravity = Gravity.CENTER_VERTICAL
                }
            } else {
                LayoutParams(itemBtnSize, itemBtnSize).apply {
                    weight = 10f
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            // Items are built in order from 0, so a new view's index always equals the cache size,
            // and this appends.
            itemViewList.add(index, this)
        }).apply {
            tag = item.type
            // The animation flag is set before setIcon, so the icon change for a type-1 item can
            // run the alpha transition.
            if (tag == 1) {
                needAnimation = true
                CarLifeController.getInstance().beginItemAnimation(this)
            }
            setOnClickListener(this@RGBottomFixedBtnLayout)
            setIcon(item.iconRes, item.iconStyle)
            if (tag == 2) {
                CarLifeController.getInstance().endItemAnimation(this)
            }
        }
    }

    interface OnClickItemListener {
        fun onClickItem(itemTag: Int, view: View)
    }

    companion object {
        private const val TAG = "RGBottomFixedBtnLayout"
    }
}
