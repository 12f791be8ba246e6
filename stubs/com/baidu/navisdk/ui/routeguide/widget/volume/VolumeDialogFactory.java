// Stands in for the navigation SDK's volume dialog factory: the Bluetooth or the default dialog.
package com.baidu.navisdk.ui.routeguide.widget.volume;

import android.app.Activity;

public final class VolumeDialogFactory {
    private VolumeDialogFactory() {
    }

    public static VolumeDialogController createBluetoothDialog(Activity activity, Object uiContext) {
        return new VolumeBluetoothDialog(activity);
    }

    public static VolumeDialogController createDefaultDialog(Activity activity, Object uiContext) {
        return new VolumeDefaultDialog(activity);
    }
}
