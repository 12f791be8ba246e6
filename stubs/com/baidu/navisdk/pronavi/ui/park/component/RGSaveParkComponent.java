// Stands in for the guidance page's save-parking-spot component: a plain component of the page
// (its SDK view and logic can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.park.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGSaveParkComponent extends RGUiComponent<UiContext> {

    public RGSaveParkComponent(UiContext context) {
        super(context);
    }
}
