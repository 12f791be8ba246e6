// Stands in for the navigation SDK's guidance-page bucket item: a BNBucketItem made from its ItemConfig on
// the page's UiContext. create() starts observing its data, onDestroy stops it; the item is hidden in
// the page states getPages names.
package com.baidu.navisdk.pronavi.ui.bucket.item;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem;

public abstract class BucketItem extends BNBucketItem {
    protected final UiContext uiContext;
    private final ItemConfig itemConfig;
    private final LifecycleOwner owner;
    private boolean created;

    public BucketItem(UiContext uiContext, ItemConfig itemConfig, LifecycleOwner owner) {
        super(itemConfig.id, itemConfig.location, itemConfig.order);
        this.uiContext = uiContext;
        this.itemConfig = itemConfig;
        this.owner = owner;
    }

    public void create() {
        if (!created) {
            created = true;
            observeData();
        }
    }

    @Override
    public void onDestroy() {
        if (created) {
            created = false;
            unobserveData();
        }
        super.onDestroy();
    }

    protected void observeData() {
    }

    protected void unobserveData() {
    }

    /** The page states in which this item stays hidden; none by default. */
    public String[] getPages() {
        return null;
    }

    @Override
    protected int computeItemVisibility(int orientation) {
        String[] pages = getPages();
        if (pages != null && uiContext != null && uiContext.isInState(pages)) {
            return View.GONE;
        }
        return super.computeItemVisibility(orientation);
    }

    public UiContext getBusinessContext() {
        return uiContext;
    }

    public ItemConfig getItemConfig() {
        return itemConfig;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }
}
