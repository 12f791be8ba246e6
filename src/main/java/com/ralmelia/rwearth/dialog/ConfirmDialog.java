/*
 * Shows a generic centered yes/no dialog from dialog_common, whose texts are set through chained
 * setters before show(). Each setter ignores null or empty input and keeps the layout's default,
 * except setCancelText, which hides the cancel button instead. onClick sends the ok and cancel
 * buttons to the matching Callback method and then dismisses. The close icon dismisses without
 * notifying the listener.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.momorufeng.dhxm.R;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView tipsView, titleView, secondaryText;
    private Context context;
    private Callback listener;
    private TextView okButton;
    private TextView cancelButton;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.transDialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_common);
        Window window = getWindow();
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Width is 90% of the screen width; for example, 720 px gives 648 px. The height wraps
            // the content.
            layoutParams.width = (int) (ScreenUtil2.getScreenWidth(context) * 0.9);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        tipsView = findViewById(R.id.tips);
        okButton = findViewById(R.id.bt_ok);
        cancelButton = findViewById(R.id.tvCancel);
        titleView = findViewById(R.id.text1);
        secondaryText = findViewById(R.id.text2);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }


    /**
     * An empty or null text hides the cancel button entirely, which leaves a single-button notice.
     */
    public ConfirmDialog setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        return this;
    }

    public ConfirmDialog setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }


    public ConfirmDialog setOkText(String title) {
        if (!TextUtils.isEmpty(title)) {
            okButton.setText(title);
        }
        return this;
    }

    public ConfirmDialog setListener(Callback listener) {
        this.listener = listener;
        return this;
    }


    /**
     * The secondary line and the tips line become visible only when given text. A later call with
     * empty text leaves an earlier value showing rather than hiding it.
     */
    public ConfirmDialog setSecondaryText(String secondaryText) {
        if (!TextUtils.isEmpty(secondaryText)) {
            this.secondaryText.setText(secondaryText);
            this.secondaryText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public ConfirmDialog setTipsText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tipsView.setText(text);
            tipsView.setVisibility(View.VISIBLE);
        }
        return this;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                // The listener is optional. It runs before dismiss(), while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;

            case R.id.tvCancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;

            // The close icon dismisses without calling onCancel, so the caller gets no signal for
            // this path.
            case R.id.ivClose:
                dismiss();
                break;


        }
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
