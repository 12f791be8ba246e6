// Stands in for the simple guidance page's arrival-time bar, which holds the continue button component: a plain module
// group of the page (its SDK view can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGNewSimpleEtaComponent extends RGUiModuleGroup<UiContext> {

    public RGNewSimpleEtaComponent(UiContext context) {
        super(context);
    }
}
