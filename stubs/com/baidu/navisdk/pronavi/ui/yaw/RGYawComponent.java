// Stands in for the guidance page's off-route (yaw) component: a plain component of the page
// (its SDK view and logic can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.yaw;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGYawComponent extends RGUiComponent<UiContext> {

    public RGYawComponent(UiContext context) {
        super(context);
    }
}
