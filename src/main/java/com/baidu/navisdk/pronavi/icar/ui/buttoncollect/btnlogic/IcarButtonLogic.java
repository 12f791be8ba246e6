/*
 * Narrows the base button visibility rule: the button is shown only when the base logic allows it
 * and the context reports orientation 2.
 */
package com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.BaseButtonLogic;

public final class IcarButtonLogic extends BaseButtonLogic {

    @Override
    public boolean isVisible(UiContext context) {
        // The base check runs first, even when the context is null. The orientation test is
        // evaluated only when the base check returns true.
        boolean bl = super.isVisible(context);
        if (bl) {
            // A null context gives false here instead of throwing.
            bl = context != null && context.getOrientation() == 2;
        }
        return bl;
    }
}
