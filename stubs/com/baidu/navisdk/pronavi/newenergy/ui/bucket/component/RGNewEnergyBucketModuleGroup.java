// Stands in for the navigation SDK's bucket group of the new-energy guidance page: the common group of
// side buckets (refresh calls passed on to each bucket).
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent;

public class RGNewEnergyBucketModuleGroup extends RGBucketGroupComponent {

    public RGNewEnergyBucketModuleGroup(UiContext context) {
        super(context);
    }
}
