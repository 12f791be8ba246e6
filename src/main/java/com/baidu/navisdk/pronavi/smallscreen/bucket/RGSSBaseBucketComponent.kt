/*
 * Manages a side bucket of priority-ranked item views for the small-screen navigation UI. A
 * subclass hands over the bucket view through setBucket from onCreateView. onCreate then lays the
 * bucket out, binds its listener and margins, and fills it with items that BucketFactory builds
 * from SmallScreenBucketConfig. itemArray mirrors the items the bucket holds, keyed by id, and
 * getViews, getItemOfType, updateStyle and the rotation rebuild all walk it. On a configuration
 * change the component either restyles the existing bucket or, when the content view has changed,
 * rebuilds the layout and re-adds every tracked item for the new orientation.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NavSearchCallback
import com.baidu.navisdk.pronavi.smallscreen.utils.UiDimens
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.PriorityBucket
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.util.ViewMarginUtil
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.LogModule
import java.util.ArrayList

/**
 * Base for the small-screen side buckets. bucketType picks the item list in loadItems: 0 loads
 * the config's startup items (left), 1 its navigation items (right), and any other value loads nothing.
 */
abstract class RGSSBaseBucketComponent<C : UiContext>(
    context: C, private val bucketType: Int
) : RGUiComponent<C>(context), NavSearchCallback {

    /**
     * Holds the items the bucket accepted in loadItems, keyed by item id. Entries drop out when
     * the bucket removes their view. It stays null until loadItems gets past its early returns.
     */
    private var itemArray: SparseArray<BucketItem>? = null
    /**
     * Set by the subclass through setBucket; addBucketItem dereferences it with !!, so it must be
     * set before loadItems runs.
     */
    private var bucket: BNViewPriorityBucket? = null
    /**
     * This and bucketConfig are created in initBucketDependencies during construction, and
     * loadItems dereferences both with !!.
     */
    private var itemFactory: BucketFactory? = null
    private var bucketConfig: PriorityBucket? = null
    private var cachedContentView: View? = null

    init {
        // Runs in the constructor, so the config and factory exist before onCreate calls
        // loadItems.
        initBucketDependencies()
    }


    /**
     * refreshBucketLayout calls this after unbindLayoutListener each time the layout is built.
     */
    private fun bindStatusListener() {
        bucket?.setStatusChangeListener(object : BNViewPriorityBucket.OnStatueChangeListener() {
            override fun onRemoveView(item: BNBucketItem?, flag: Boolean) {
                itemArray?.let {
                    item?.let {
                        // Keeps itemArray in step with the bucket, so views the bucket drops are
                        // no longer styled, re-added or returned by getViews.
                        itemArray?.remove(item.id)
                    }
                }
            }

            override fun onVisibleChange(item: BNBucketItem?) {
                super.onVisibleChange(item)
                logItemVisibleChange()
            }
        })
    }


    private fun unbindLayoutListener() {
        bucket?.removeBucketLayoutChangeListener()
    }

    /**
     * Only recomputes which item views the bucket shows; itemArray is left unchanged.
     */
    override fun onUpdate() {
        bucket?.refreshAllViewVisibility()
    }

    /**
     * Subclasses may override these margins; refreshBucketLayout applies them to the content view
     * on every layout build.
     */
    protected open fun getBottomMarginPx(): Int {
        return UiDimens.getDimenPixelSize(mContext, R.dimen.nsdk_rg_ss_navi_dimens_10dp)
    }

    protected open fun getTopMarginPx(): Int {
        return UiDimens.getDimenPixelSize(mContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    protected fun getItemArray(): SparseArray<BucketItem>? {
        return itemArray
    }

    protected fun getBucket(): BNViewPriorityBucket? {
        return bucket
    }

    protected fun refreshBucketLayout() {
        // Records which content view the layout was built for; onConfigurationChanged compares against it to choose
        // between a style refresh and a full rebuild.
        cachedContentView = contentView
        unbindLayoutListener()
        logInitBucket()
        bindStatusListener()
        setBottomMargin(getBottomMarginPx())
        setTopMargin(getTopMarginPx())
    }

    protected fun initBucketDependencies() {
        // The null checks let the method run again without replacing an existing config or
        // factory.
        if (bucketConfig == null) {
            bucketConfig = SmallScreenBucketConfig(mContext)
        }
        if (itemFactory == null) {
            itemFactory = BucketFactory()
        }
    }

    protected fun loadItems() {
        // Example: the left component (bucketType 0) asks for PriorityBucket.STARTUP, while a
        // bucketType of 2 gives null, and the method returns before itemArray is touched.
        val list: ArrayList<ItemConfig>? = when (bucketType) {
            0 -> bucketConfig!!.getItems(PriorityBucket.STARTUP)
            1 -> bucketConfig!!.getItems(PriorityBucket.NAVIGATION)
            else -> null
        }
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "loadItems: " + list + ", " + bucketType)
        }
        if (list == null) {
            return
        }
        // isLoadBlocked returns false for every state, so this return is never taken.
        if (isLoadBlocked(loadLevel)) {
            if (log.d()) {
                log.e(TAG, "loadItems: " + loadLevel + "," + bucketType)
            }
            return
        }
        // A fresh array replaces any earlier one, so items tracked by a previous load are
        // forgotten; the list size only sets the initial capacity.
        itemArray = SparseArray(list.size)
        val orientation = mContext.screenOrientation
        if (log.d()) {
            log.e(TAG, "loadItems start: " + orientation + ", " + bucket)
        }
        for (itemConfig in list) {
            // Each config is tagged with the owning side before the factory builds an item from
            // it.
            itemConfig.bucketType = bucketType
            val item: BucketItem? = itemFactory!!.createItem(mContext, itemConfig, this)
            // A config the factory cannot build is skipped, and the remaining configs still load.
            if (item == null) {
                if (log.d()) {
                    log.e(TAG, "loadItems:  item is null")
                }
                continue
            }
            // The item is created before it is offered to the bucket, and it is kept in itemArray
            // only if the bucket accepts it for the current orientation.
            item.create()
            if (this.addBucketItem(item, orientation)) {
                itemArray!!.put(item.id, item)
            }
        }
        if (log.d()) {
            log.e(TAG, "loadItems end: " + bucket)
        }
    }

    protected fun logInitBucket() {
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "onInitBucket: ")
        }
    }


    protected fun logItemVisibleChange() {
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "onItemVisibleChange: ")
        }
    }

    protected fun refreshBucketStyle() {
        bucket?.refreshAllViewStyle()
    }

    protected fun setBucket(newBucket: BNViewPriorityBucket?) {
        this.bucket = newBucket
    }

    override fun onEvent(orgState: String, destState: String, params: Bundle) {
        super.onEvent(orgState, destState, params)
    }

    /**
     * The layout and listeners must be set before loading, because addBucketItem needs the bucket
     * and setBucket in onCreateView() has already run by then.
     */
    override fun onCreate() {
        super.onCreate()
        refreshBucketLayout()
        loadItems()
    }


    /**
     * The bucket is destroyed first, then the tracked items are cleared. itemArray stays non-null
     * but empty, so getViews returns null afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        bucket?.destroy()
        itemArray?.clear()
    }

    /**
     * The result has one slot per tracked item, in SparseArray index order, with null where an
     * item is inactive, hidden or has no view. Example: three items with the second hidden give
     * [v0, null, v2]. It returns null when nothing is tracked or the content view is missing or
     * not VISIBLE.
     */
    override fun getViews(): Array<View?>? {
        val items = itemArray ?: return null
        val count = items.size()
        if (count == 0) {
            return null
        }

        val contentView = contentView
        if (contentView == null || contentView.visibility != View.VISIBLE) {
            return null
        }

        var results = arrayOfNulls<View>(count)
        for (i in 0 until count) {
            val item = items.valueAt(i)
            if (item != null && item.isActive && item.isShown) {
                val view = item.view
                if (view != null) {
                    results[i] = view
                }
            }
        }
        return results
    }

    protected open fun setBottomMargin(margin: Int) {
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "setBucketMarginBottom: $margin")
        }
        ViewMarginUtil.setMarginBottom(contentView, margin)
    }

    protected open fun setTopMargin(margin: Int) {
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "setBucketMarginTop: $margin")
        }
        ViewMarginUtil.setMarginTop(contentView, margin)
    }

    /**
     * Returns the bucket's verdict for the given orientation. Throws if setBucket has not supplied
     * a bucket.
     */
    protected fun addBucketItem(item: BucketItem, orientation: Int): Boolean {
        return bucket!!.addItem(item, orientation)
    }

    /**
     * Returns null when itemArray is null or empty, when no item has this id, or when the item is
     * not an instance of cls. Example: getItemOfType(52, SpeedItem::class.java) yields item 52
     * only if it is a SpeedItem.
     */
    fun <T> getItemOfType(id: Int, cls: Class<T>): T? {
        var castResult: T? = null
        val array = getItemArray()
        if (array != null && array.size() > 0) {
            val result = array.get(id)
            if (cls.isInstance(result)) {
                castResult = cls.cast(result)
            }
        }

        return castResult
    }

    /**
     * Pushes night mode to each tracked item after the base class has styled itself; views the
     * bucket already removed are no longer in itemArray.
     */
    override fun updateStyle(nightMode: Boolean) {
        super.updateStyle(nightMode)
        val array = getItemArray()
        array?.let {
            val count = array.size()
            for (i in 0 until count) {
                val item = array.valueAt(i)
                item?.setNightMode(nightMode)
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val log = LogModule.PRO_NAV
        if (log.d()) {
            log.e(TAG, "onConfigurationChanged: " + configuration.orientation)
        }
        if (log.d()) {
            log.e(TAG, "onConfigurationChanged: $cachedContentView, $contentView")
        }
        // A content view with the same hash code as the cached one counts as the same view, so
        // only the style is refreshed; any other view triggers a full rebuild.
        if (cachedContentView != null && contentView != null && cachedContentView.hashCode() == contentView.hashCode()) {
            if (log.d()) {
                log.e(TAG, "onConfigurationChanged if:$contentView")
            }
            refreshBucketStyle()
            return
        } else {
            if (log.d()) {
                log.e(TAG, "onConfigurationChanged else:$contentView")
            }
            // refreshBucketLayout runs first, so cachedContentView, the listener and the margins
            // match the new content view before items are re-added.
            refreshBucketLayout()
            itemArray?.let {
                val count = itemArray!!.size()
                if (count > 0) {
                    for (i in 0 until count) {
                        val item = itemArray!!.valueAt(i)
                        if (item != null) {
                            // Clearing the priority-hidden flag lets the bucket decide afresh
                            // which items fit in the new orientation.
                            item.isGoneByPriority = false
                            item.onOrientationChangePre(configuration.orientation)
                            item.removeFromParent()
                            // Items that report needsRecreate are destroyed and created again; the
                            // rest keep their views. Every item stays in itemArray whatever
                            // addBucketItem returns.
                            if (item.needsRecreate()) {
                                item.onDestroy()
                                item.create()
                            }
                            addBucketItem(item, configuration.orientation)
                        }
                    }
                }
            }
            refreshBucketStyle()
        }
    }

    /**
     * The component subscribes only to the onCreate event, and onEvent just delegates to the base
     * class.
     */
    override fun getListenedEvents(): Array<String> {
        return arrayOf("onCreate")
    }

    protected fun isLoadBlocked(state: Int): Boolean {
        return false
    }
}
