// Stands in for the navigation SDK's contract of a guidance-page button's logic: what a click does and
// whether the button shows.
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public interface ButtonLogicContract {

    interface OnClickLogic {
        /** Handles a click on the button; true when it was handled. */
        boolean onClick(UiContext uiContext, View view, Object arg);
    }

    interface VisibilityLogic {
        boolean isVisible(UiContext uiContext);
    }
}
