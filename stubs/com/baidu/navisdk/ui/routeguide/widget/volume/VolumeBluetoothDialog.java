// Stands in for the navigation SDK's volume dialog while sound goes to Bluetooth.
package com.baidu.navisdk.ui.routeguide.widget.volume;

import android.content.Context;

public class VolumeBluetoothDialog extends VolumeDialogController {
    public VolumeBluetoothDialog(Context context) {
        super(context);
    }
}
