// Stands in for the navigation SDK's common guidance dialog: a title, a message and two buttons.
package com.baidu.navisdk.ui.widget.dialog;

import android.content.Context;

import com.baidu.navisdk.ui.widget.BNBaseDialog;

public class BNDialog extends BNBaseDialog<BNDialog> {
    public BNDialog(Context context) {
        super(context);
    }
}
