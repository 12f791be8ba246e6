// Stands in for the navigation SDK's base of its dialogs: a plain Android dialog with a theme.
package com.baidu.navisdk.ugc.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
