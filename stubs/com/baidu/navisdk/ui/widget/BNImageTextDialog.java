// Stands in for the navigation SDK's image-and-text dialog: a picture over a title, a message and two
// buttons, the second of which can be marked as the suggested one.
package com.baidu.navisdk.ui.widget;

import android.content.Context;

public class BNImageTextDialog extends BNBaseDialog<BNImageTextDialog> {
    public BNImageTextDialog(Context context) {
        super(context);
    }

    /** Marks the second button as the suggested choice. */
    public BNImageTextDialog setSecondBtnChecked() {
        return setSecondBtnTextColorHighLight();
    }
}
