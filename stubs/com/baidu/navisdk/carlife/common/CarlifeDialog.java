// Stands in for the navigation SDK's dialog base, which on a car-life projection also shows its dialogs
// on the car screen; no car screen here, so it is a plain dialog.
package com.baidu.navisdk.carlife.common;

import android.app.Dialog;
import android.content.Context;

public class CarlifeDialog extends Dialog {
    public CarlifeDialog(Context context) {
        super(context);
    }
}
