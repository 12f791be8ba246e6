// Stands in for the navigation SDK's left bucket of the guidance page: a BNViewPriorityBucket holding the
// navigation-stage items of its config, made by its factory. Api 1017 refreshes the visibility of the
// item whose id is paramA; 2010 and 2022 refresh every item.
package com.baidu.navisdk.pronavi.ui.bucket;

import android.util.SparseArray;
import android.view.View;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.base.bucket.PriorityBucket;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.LaneLineBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

public class RGLeftBucketComponent extends RGUiComponent<UiContext> {
    protected PriorityBucket bucketConfig;
    protected BucketFactory bucketFactory;
    private BNViewPriorityBucket bucket;
    private final SparseArray<BucketItem> items = new SparseArray<>();

    public RGLeftBucketComponent(UiContext context) {
        super(context);
    }

    protected void initBuckets() {
        if (bucketConfig == null) {
            bucketConfig = new LaneLineBucketConfig(mContext);
        }
        if (bucketFactory == null) {
            bucketFactory = new BucketFactory();
        }
    }

    @Override
    public View onCreateView(int viewType, View view) {
        if (view == null) {
            return null;
        }
        initBuckets();
        bucket = new BNViewPriorityBucket(view.getContext());
        int orientation = view.getResources().getConfiguration().orientation;
        for (ItemConfig config : bucketConfig.getItems(PriorityBucket.NAVIGATION)) {
            BucketItem item = bucketFactory.createItem(mContext, config, this);
            if (item == null) {
                continue;
            }
            item.create();
            if (bucket.addItem(item, orientation)) {
                items.put(item.getId(), item);
            }
        }
        return bucket;
    }

    public BucketItem getItem(int id) {
        return items.get(id);
    }

    /** Asks the item of this id (or every item when there is none) whether to show. */
    public void refreshItemVisible(int id) {
        BucketItem item = items.get(id);
        if (item != null) {
            item.refreshVisible();
        } else if (bucket != null) {
            bucket.refreshAllViewVisibility();
        }
    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        switch (api.getApiId()) {
            case 1017:
                refreshItemVisible(api.getInt("paramA"));
                return null;
            case 2010:
            case 2022:
                if (bucket != null) {
                    bucket.refreshAllViewVisibility();
                }
                return null;
            default:
                return super.handleApi(api);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bucket != null) {
            bucket.destroy();
            bucket = null;
        }
        items.clear();
    }
}
