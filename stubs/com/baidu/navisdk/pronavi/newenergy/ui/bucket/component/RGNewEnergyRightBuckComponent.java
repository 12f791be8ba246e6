// Stands in for the navigation SDK's right bucket of the new-energy guidance page: the common right
// bucket.
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent;

public class RGNewEnergyRightBuckComponent extends RGRightBucketComponent {

    public RGNewEnergyRightBuckComponent(UiContext context) {
        super(context);
    }
}
