// Stands in for the navigation SDK's volume bar shown over the guidance page: a small popup with the
// volume progress, updated on each change.
package com.baidu.navisdk.ui.routeguide.widget.volume;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

public class VolumeWidget {
    private final Activity activity;
    private final PopupWindow popup;
    private final ProgressBar bar;

    public VolumeWidget(Activity activity, Object uiContext) {
        this.activity = activity;
        bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        popup = new PopupWindow(bar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the bar (if not shown) at the given progress (0-100). */
    public void update(int progress) {
        bar.setProgress(progress);
        if (!popup.isShowing() && activity != null && !activity.isFinishing()) {
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
