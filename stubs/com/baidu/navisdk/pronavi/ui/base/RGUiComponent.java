// Stands in for the navigation SDK's guidance-page component: a UI module of the guidance page (its
// UiContext), with the page's view, show, hide, release and events of UiModule.
package com.baidu.navisdk.pronavi.ui.base;

import com.baidu.navisdk.uiframe.UiModule;

public class RGUiComponent<C extends UiContext> extends UiModule<C> {

    public RGUiComponent(C context) {
        super(context);
    }
}
