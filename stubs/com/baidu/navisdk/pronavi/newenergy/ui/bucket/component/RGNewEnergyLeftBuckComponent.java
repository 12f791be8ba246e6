// Stands in for the navigation SDK's left bucket of the new-energy guidance page: the lane-line bucket
// plus, in navigation, the charging-station panel and the parking recommendation card. Their ids (60,
// 61) are this build's own: the SDK's config can't be had.
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.newenergy.ui.bucket.ChargePanelItem;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.config.ItemConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.LaneLineBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory;
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip.ParkingRecTipItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

public class RGNewEnergyLeftBuckComponent extends RGLeftBucketComponent {
    static final int CHARGE_PANEL = 60;
    static final int PARKING_REC_TIP = 61;

    public RGNewEnergyLeftBuckComponent(UiContext context) {
        super(context);
    }

    @Override
    protected void initBuckets() {
        if (bucketConfig == null) {
            bucketConfig = new LaneLineBucketConfig(mContext) {
                @Override
                public void populateNavigation(ArrayList<ItemConfig> itemSet) {
                    super.populateNavigation(itemSet);
                    itemSet.add(new ItemConfig(CHARGE_PANEL, 5, 12, BNViewPriorityBucket.ItemLocation.START));
                    itemSet.add(new ItemConfig(PARKING_REC_TIP, 5, 13, BNViewPriorityBucket.ItemLocation.START));
                }
            };
        }
        if (bucketFactory == null) {
            bucketFactory = new BucketFactory() {
                @Override
                public BucketItem createItem(UiContext context, ItemConfig config, LifecycleOwner owner) {
                    if (config.id == CHARGE_PANEL) {
                        return new ChargePanelItem(context, config, owner);
                    }
                    if (config.id == PARKING_REC_TIP) {
                        return new ParkingRecTipItem(context, config, owner);
                    }
                    return super.createItem(context, config, owner);
                }
            };
        }
    }
}
