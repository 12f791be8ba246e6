// Stands in for the navigation SDK's guidance-page button logic as the local-limit notice uses it: while
// that notice shows, the page shows only its limited set of buttons.
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class ButtonLogic {
    public void onLocalLimitShow(UiContext uiContext) {
        if (uiContext != null) {
            uiContext.setLimitedState(true);
        }
    }

    public void onLocalLimitHide(UiContext uiContext) {
        if (uiContext != null) {
            uiContext.setLimitedState(false);
        }
    }
}
