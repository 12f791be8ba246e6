/*
 * Shows a bottom-anchored, full-width confirmation sheet built from dialog_vip_agreement_confirm.
 * The view tree is inflated in the constructor so that setOnConfirmListener can wire the confirm
 * view before show(). onCreate then attaches that same tree and sizes the window. Cancel only
 * dismisses, the protocol link opens PrivacyPolicyActivity with 3, and confirm dismisses before
 * running the caller's listener.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.ui.activity.PrivacyPolicyActivity;

/**
 * VIP协议确认弹窗
 *
 * @see R.layout#dialog_vip_agreement_confirm
 */
public class AgreementDialog extends Dialog {

    private View rootView;
    private TextView confirmView;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        initView();
    }

    private void initView() {
        // This is inflated in the constructor rather than in onCreate, so confirmView already
        // exists when setOnConfirmListener is called, which may happen before show() triggers
        // onCreate.
        rootView = getLayoutInflater().inflate(R.layout.dialog_vip_agreement_confirm, null);

        TextView tvTitle = rootView.findViewById(R.id.tvTitle);

        confirmView = rootView.findViewById(R.id.tvConfirm);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClicked);
        TextView tvProtocol = rootView.findViewById(R.id.tvProtocol);
        tvProtocol.setOnClickListener(this::onProtocolClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onProtocolClicked(View view) {
        PrivacyPolicyActivity.start(getContext(), 3);
    }

    private void onConfirmClicked(View.OnClickListener confirm, View view) {
        dismiss();
        confirm.onClick(view);
    }

    /**
     * Until this is called the confirm view has no click listener, so tapping it does nothing.
     * Calling it again replaces the earlier listener.
     */
    public AgreementDialog setOnConfirmListener(View.OnClickListener confirm) {
        confirmView.setOnClickListener(view -> onConfirmClicked(confirm, view));

        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }
}
