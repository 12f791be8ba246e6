// Stands in for the navigation SDK's volume dialog: a dialog with a progress bar showing the volume
// it is given (and a warning text when there is one); it follows the page's visibility.
package com.baidu.navisdk.ui.routeguide.widget.volume;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class VolumeDialogController extends Dialog {
    private final ProgressBar bar;
    private final TextView warning;
    private int orientation;

    protected VolumeDialogController(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        warning = new TextView(context);
        root.addView(bar);
        root.addView(warning);
        setContentView(root);
    }

    public void updateOrientation(int orientation, Object guideMode, int statusBarHeight) {
        this.orientation = orientation;
    }

    public void updateVolume(int segmentNum, int streetNum, int progress, int warningResId, boolean volumeUp,
                             Object guideMode, int statusBarHeight) {
        bar.setMax(Math.max(segmentNum, 1));
        bar.setProgress(progress);
        if (warningResId != 0) {
            warning.setText(warningResId);
        } else {
            warning.setText("");
        }
    }

    public void onVisibilityChanged(boolean visible) {
        if (!visible && isShowing()) {
            dismiss();
        }
    }

    public int getProgress() {
        return bar.getProgress();
    }
}
