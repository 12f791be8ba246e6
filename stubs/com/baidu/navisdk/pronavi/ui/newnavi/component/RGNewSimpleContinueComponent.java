// Stands in for the simple guidance page's continue-navigation button component: a plain component of the page
// (its SDK view and logic can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewSimpleContinueComponent extends RGUiComponent<UiContext> {

    public RGNewSimpleContinueComponent(UiContext context) {
        super(context);
    }
}
