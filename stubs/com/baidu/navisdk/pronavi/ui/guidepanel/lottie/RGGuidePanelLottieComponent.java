// Stands in for the guidance panel's Lottie animation component: a plain component of the page
// (its SDK view and logic can't be had), so the page frames that add it run.
package com.baidu.navisdk.pronavi.ui.guidepanel.lottie;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGGuidePanelLottieComponent extends RGUiComponent<UiContext> {

    public RGGuidePanelLottieComponent(UiContext context) {
        super(context);
    }
}
