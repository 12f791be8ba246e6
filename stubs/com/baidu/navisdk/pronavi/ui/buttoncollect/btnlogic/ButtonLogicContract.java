// Stands in for the navigation SDK's contract of a guidance-page button's logic: what a click does and
// whether the button shows (a logic that leaves one out: not handled, shown).
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public interface ButtonLogicContract {

    interface OnClickLogic {
        /** Handles a click on the button; true when it was handled (by default it is not). */
        default boolean onClick(UiContext uiContext, View view, Object arg) {
            return false;
        }
    }

    interface VisibilityLogic {
        /** Whether the button shows (by default it does). */
        default boolean isVisible(UiContext uiContext) {
            return true;
        }
    }
}
