/*
 * Shows a centered prompt from dialog_vip that leads to the VIP purchase screen, adding a login
 * step when needed. For a logged-in user, tapping the card opens PayVipActivity directly.
 * Otherwise it stacks a ConfirmDialog on top of this one, and on confirm a LoginDialog. This
 * dialog stays open underneath until login finishes or the user goes straight to purchase.
 */
package com.ralmelia.rwearth.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.ui.activity.PayVipActivity;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

public class ProgressTipDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    public ProgressTipDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_vip);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = (int) (ScreenUtil2.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
        }
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.cardGoVip).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.cardGoVip) {

            // When the user is logged out, this dialog is not dismissed here, so declining the
            // login prompt leaves it showing.
            if (!CacheUtils.isLogin()) {
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.setSecondaryText("登录享有更多体验");
                dialog.setTitleText("你还未登录，是否立即登录？");
                dialog.setListener(new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        LoginDialog loginDialog = new LoginDialog(context);
                        loginDialog.setListener(() -> onLoginFinished());
                        loginDialog.show();
                    }

                    /**
                     * 登录完成
                     */
                    private void onLoginFinished() {
                        // After login, PayVipActivity opens only if MAP_VR still cannot be used.
                        // An account that already has it just closes this prompt.
                        if (!CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                            context.startActivity(new Intent(context, PayVipActivity.class));
                        }
                        // Inside this anonymous Callback, dismiss() resolves to the enclosing
                        // ProgressTipDialog, because Callback declares no such method. The
                        // ConfirmDialog has already dismissed itself after onConfirm.
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            } else {
                context.startActivity(new Intent(context, PayVipActivity.class));
                dismiss();
            }
        }
    }
}
