// Stands in for the navigation SDK's common progress dialog: a plain dialog with a spinner and a message.
package com.baidu.navisdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BNCommonProgressDialog extends Dialog {
    private final TextView messageView;

    public BNCommonProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
