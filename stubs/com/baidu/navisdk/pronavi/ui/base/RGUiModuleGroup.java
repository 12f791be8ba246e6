// Stands in for the navigation SDK's guidance-page module group: the state-following module group that
// a guidance page or a composite component holds its components in.
package com.baidu.navisdk.pronavi.ui.base;

import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup;

public class RGUiModuleGroup<C extends UiContext> extends RGUiStateModuleGroup<C> {

    public RGUiModuleGroup(C context) {
        super(context);
    }
}
