// Stands in for the navigation SDK's bottom-bar status view: a strip in the container it is given that
// shows a tip text, a waiting progress or both, and that can be hidden for good or for a while.
package com.baidu.navisdk.module.newguide.subviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.navisdk.module.pronavi.RGCallback;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class StatusSubView {
    /** The choices of the status strip: pause, resume or continue the guidance. */
    public interface Callback {
        void onPause();

        void onResume();

        void onContinue();
    }

    /** Told when the strip is hidden or shown again. */
    public interface Listener {
        void onHideStatusView();

        void onShowStatusView();
    }

    private final LinearLayout strip;
    private final TextView text;
    private final ProgressBar progress;
    private Callback callback;
    private Listener listener;
    private boolean statusHidden;
    private boolean tempHidden;
    private boolean tipShowing;
    private int topBarState;
    private int tipLevel;

    public StatusSubView(UiContext uiContext, Context context, ViewGroup container, UiContext.SubViewListener subViewListener) {
        strip = new LinearLayout(context);
        progress = new ProgressBar(context);
        text = new TextView(context);
        strip.addView(progress);
        strip.addView(text);
        strip.setVisibility(View.GONE);
        if (container != null) {
            container.addView(strip);
        }
    }

    public void setCallbacks(Callback callback) {
        this.callback = callback;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void updateTopBarState(int state) {
        topBarState = state;
    }

    public void updateVisibleState(int level) {
        tipLevel = level;
    }

    public void show() {
        statusHidden = false;
        refresh();
        if (listener != null) {
            listener.onShowStatusView();
        }
    }

    public void hideStatus() {
        statusHidden = true;
        refresh();
        if (listener != null) {
            listener.onHideStatusView();
        }
    }

    public void tempHide() {
        tempHidden = true;
        refresh();
    }

    public void cancelTempHide() {
        tempHidden = false;
        refresh();
    }

    /** Whether a tip (text or waiting progress) is up in the strip now. */
    public boolean isTempVisible() {
        return tipShowing;
    }

    public boolean isStatusHidden() {
        return statusHidden;
    }

    /** Shows the text; the callback runs once the tip is up. */
    public void showStatic(String tip, RGCallback showCallback) {
        showTip(tip, false, showCallback);
    }

    public void showWaiting() {
        showTip("", true, null);
    }

    /** Shows the text with the progress running; the callback runs once the tip is up. */
    public void showTiming(String tip, RGCallback showCallback) {
        showTip(tip, true, showCallback);
    }

    public void hideProgress() {
        tipShowing = false;
        text.setText("");
        progress.setVisibility(View.GONE);
        refresh();
    }

    private void showTip(String tip, boolean waiting, RGCallback showCallback) {
        tipShowing = true;
        text.setText(tip);
        progress.setVisibility(waiting ? View.VISIBLE : View.GONE);
        refresh();
        if (showCallback != null) {
            showCallback.onCallback();
        }
    }

    private void refresh() {
        strip.setVisibility(tipShowing && !statusHidden && !tempHidden ? View.VISIBLE : View.GONE);
    }
}
