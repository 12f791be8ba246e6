// Stands in for the navigation SDK's group of guidance-page modules that follow the page's UI state:
// a state-following module group on the page's UiContext that can have its view animations switched off.
package com.baidu.navisdk.pronavi.state;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

public class RGUiStateModuleGroup<C extends UiContext> extends UiStateModuleGroup<C> {
    private boolean animationDisabled;

    public RGUiStateModuleGroup(C context) {
        super(context);
    }

    public void setAnimationDisabled(boolean disabled) {
        animationDisabled = disabled;
    }

}
