// Stands in for the navigation SDK's volume dialog for the phone speaker.
package com.baidu.navisdk.ui.routeguide.widget.volume;

import android.content.Context;

public class VolumeDefaultDialog extends VolumeDialogController {
    public VolumeDefaultDialog(Context context) {
        super(context);
    }
}
