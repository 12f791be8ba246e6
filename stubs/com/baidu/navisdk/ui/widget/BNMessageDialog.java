// Stands in for the navigation SDK's message dialog: an optional title, a message and two buttons,
// drawn in the day or night colours of the guidance style.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.graphics.Color;

import com.baidu.navisdk.ui.util.ViewUtil;

public class BNMessageDialog extends BNBaseDialog<BNMessageDialog> {
    public BNMessageDialog(Context context) {
        super(context);
    }

    public BNMessageDialog setMessage(CharSequence text) {
        return setContentMessage(text);
    }

    public BNMessageDialog setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    /** Redraws the dialog in the current day or night style. */
    public void updateStyle() {
        boolean day = ViewUtil.isDayStyle();
        content.setBackgroundColor(day ? Color.WHITE : 0xff2b2f36);
        messageView.setTextColor(day ? Color.DKGRAY : Color.LTGRAY);
        titleView.setTextColor(day ? Color.BLACK : Color.WHITE);
    }
}
