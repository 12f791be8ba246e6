/*
 * Presents a privacy consent prompt, centered at 90% of the display width, and reports the choice
 * through PrivacyListener. The agree and refuse buttons both dismiss before calling onAgree or
 * onRefuse. The privacy and user-agreement links open PrivacyPolicyActivity with 2 and 1 and leave
 * the dialog showing underneath.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.ui.activity.PrivacyPolicyActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PrivacyListener callback;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_privacy_policy);
        // Back presses and outside taps are ignored, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // The context must be an Activity, because its window manager supplies the display
            // metrics. For example, a widthPixels of 1080 gives a 972 px wide dialog.
            DisplayMetrics metric = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
            layoutParams.width = (int) (metric.widthPixels * 0.9);
            window.setAttributes(layoutParams);
        }

        findViewById(R.id.tvPrivacy).setOnClickListener(this);
        findViewById(R.id.tvUserAgreement).setOnClickListener(this);
        findViewById(R.id.btOpen).setOnClickListener(this);
        findViewById(R.id.btClose).setOnClickListener(this);
        TextView tvAppName = findViewById(R.id.tvAppName);
        tvAppName.setText("欢迎您使用" + PublicUtil.getAppName(context) + "，请您充分阅读并理解");
    }

    public PrivacyDialog setCallback(PrivacyListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dismissal comes before the callback, so whatever the listener opens or finishes happens
        // after this dialog is gone.
        if (id == R.id.btClose) {
            dismiss();
            if (callback != null) {
                callback.onRefuse();
            }
        } else if (id == R.id.btOpen) {
            dismiss();
            if (callback != null) {
                callback.onAgree();
            }

        } else if (id == R.id.tvPrivacy) {
            PrivacyPolicyActivity.start(context, 2);
        } else if (id == R.id.tvUserAgreement) {
            PrivacyPolicyActivity.start(context, 1);
        }
    }

    /**
     * 监听对象
     */
    public interface PrivacyListener {
        void onAgree();

        void onRefuse();
    }
}
