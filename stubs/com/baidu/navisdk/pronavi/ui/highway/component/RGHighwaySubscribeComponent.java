// Stands in for the guidance page's highway service-area subscription component: a plain component of the page
// (its SDK view and logic can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.highway.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGHighwaySubscribeComponent extends RGUiComponent<UiContext> {

    public RGHighwaySubscribeComponent(UiContext context) {
        super(context);
    }
}
