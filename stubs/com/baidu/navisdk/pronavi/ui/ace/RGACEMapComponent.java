// Stands in for the guidance page's ACE (3D lane-level) map component: a plain component of the page
// (its SDK view and logic can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.ace;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGACEMapComponent extends RGUiComponent<UiContext> {

    public RGACEMapComponent(UiContext context) {
        super(context);
    }
}
