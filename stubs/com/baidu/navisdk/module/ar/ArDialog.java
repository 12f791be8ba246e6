// Stands in for the navigation SDK's AR navigation dialog; the AR engine and camera view are not here,
// so it is a plain dialog.
package com.baidu.navisdk.module.ar;

import android.app.Dialog;
import android.content.Context;

public class ArDialog extends Dialog {
    public ArDialog(Context context) {
        super(context);
    }
}
