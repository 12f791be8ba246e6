// Stands in for the navigation SDK's base of its guidance dialogs: a plain dialog with a top image, a
// title, a message and two buttons (each shown once it has text). A button click runs its listener and
// closes the dialog; with an auto-hide time the dialog closes itself after that time. Setters chain.
package com.baidu.navisdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BNBaseDialog<T extends BNBaseDialog<T>> extends Dialog {
    /** A click on one of the dialog's buttons. */
    public interface OnNaviClickListener {
        void onClick();
    }

    private static final int HIGHLIGHT = 0xff3385ff;

    protected final LinearLayout content;
    protected final ImageView topImage;
    protected final TextView titleView;
    protected final TextView messageView;
    protected final LinearLayout buttonBar;
    protected final TextView firstBtn;
    protected final TextView secondBtn;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoHide = () -> {
        if (isShowing()) {
            dismiss();
            onAutoHide();
        }
    };
    private int autoHideMs;

    public BNBaseDialog(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        topImage = new ImageView(context);
        topImage.setVisibility(View.GONE);
        content.addView(topImage);
        titleView = addText(content, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        messageView = addText(content, 15);
        buttonBar = new LinearLayout(context);
        content.addView(buttonBar);
        firstBtn = addText(buttonBar, 16);
        secondBtn = addText(buttonBar, 16);
        setContentView(content);
    }

    private TextView addText(LinearLayout parent, int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(View.GONE);
        parent.addView(view, new LinearLayout.LayoutParams(parent == buttonBar ? 0 : -1, -2, 1));
        return view;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    private T setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return self();
    }

    private T setClick(TextView button, OnNaviClickListener listener) {
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
            dismiss();
        });
        return self();
    }

    /** Whether the back key closes the dialog. */
    public T enableBackKey(boolean enabled) {
        setCancelable(enabled);
        return self();
    }

    public T setTopImageDrawable(Drawable drawable) {
        topImage.setImageDrawable(drawable);
        topImage.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        return self();
    }

    public T setTopImageDrawable(int resId) {
        return setTopImageDrawable(getContext().getResources().getDrawable(resId));
    }

    public T setTitleText(CharSequence text) {
        return setText(titleView, text);
    }

    /** Bold title (true) or a plain one. */
    public T setTitleTextStyle(boolean bold) {
        titleView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return self();
    }

    public T setContentMessage(CharSequence text) {
        return setText(messageView, text);
    }

    public T setFirstBtnText(CharSequence text) {
        return setText(firstBtn, text);
    }

    public T setSecondBtnText(CharSequence text) {
        return setText(secondBtn, text);
    }

    public T setOnFirstBtnClickListener(OnNaviClickListener listener) {
        return setClick(firstBtn, listener);
    }

    public T setOnSecondBtnClickListener(OnNaviClickListener listener) {
        return setClick(secondBtn, listener);
    }

    /** false leaves the dialog with its first button only. */
    public T setSecondBtnEnabled(boolean enabled) {
        secondBtn.setEnabled(enabled);
        if (!enabled) {
            secondBtn.setVisibility(View.GONE);
        }
        return self();
    }

    public T setFirstBtnTextColor(int color) {
        firstBtn.setTextColor(color);
        return self();
    }

    public T setSecondBtnTextColor(int color) {
        secondBtn.setTextColor(color);
        return self();
    }

    public T setFirstBtnTextColorHighLight() {
        return setFirstBtnTextColor(HIGHLIGHT);
    }

    public T setSecondBtnTextColorHighLight() {
        return setSecondBtnTextColor(HIGHLIGHT);
    }

    /** The button bar's background. */
    public T setBottomImageDrawable(Drawable drawable) {
        buttonBar.setBackground(drawable);
        return self();
    }

    /** Closes the dialog this long (ms) after it is shown; 0: stays until closed. */
    public T setAutoHideTime(int ms) {
        autoHideMs = ms;
        return self();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (autoHideMs > 0) {
            handler.postDelayed(autoHide, autoHideMs);
        }
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(autoHide);
        super.onStop();
    }

    /** The auto-hide time ran out and the dialog closed itself. */
    protected void onAutoHide() {
    }
}
