/*
 * Asks for the account password and requests account deletion, then receives the result
 * asynchronously. A confirm tap passes the trimmed password to attemptLogout, which either rejects
 * empty input locally or shows progress and calls LoginInterface.logoutAccount. The outcome comes
 * back as a DeleteUserEvent on the EventBus, which layoutEvent handles on the main thread. The
 * subscription starts at construction, is renewed on each attach and is removed on detach.
 */
package com.ralmelia.rwearth.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.InterfaceManager.LoginInterface;
import com.ralmelia.net.net.event.DeleteUserEvent;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmActionDialog extends BaseDialog implements View.OnClickListener {

    private EditText passwordField;
    private Context context;
    private LogoutCallback callback;

    public ConfirmActionDialog(@NonNull Context context) {
        super(context, R.style.transDialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_logout);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Width is 90% of the screen width; for example, a 1080 px screen gives 972 px.
            layoutParams.width = (int) (ScreenUtil2.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
        }
        passwordField = findViewById(R.id.etName);
        findViewById(R.id.btLogin).setOnClickListener(this);
        findViewById(R.id.tvClose).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * Checks the entered password and requests deletion of the account.
     */
    private void attemptLogout(String password) {
        // Whitespace-only input reaches here already trimmed by onClick, so it is rejected as well
        // and no request is sent.
        if (TextUtils.isEmpty(password)) {
            passwordField.setError("");
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // layoutEvent is the only place in this class that hides this progress, so it stays up
        // until a DeleteUserEvent arrives.
        showProgress();
        LoginInterface.logoutAccount(password);
    }

    public ConfirmActionDialog setCallback(LogoutCallback callback) {
        this.callback = callback;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void layoutEvent(DeleteUserEvent event) {
        // Progress is hidden for every event, even a null one. On failure the dialog stays open
        // for another try, and only success runs the callback and dismisses.
        dismissProgress();
        if (event != null) {
            if (!event.isSuccess()) {
                // Concatenating with an empty string shows "null" instead of throwing when the
                // message is null.
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "注销成功", Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onSuccess();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btLogin:
                attemptLogout(passwordField.getText().toString().trim());
                break;
            case R.id.close:
            case R.id.tvClose:
                dismiss();
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This re-registers after onDetachedFromWindow dropped the subscription, so a dialog shown
        // again after dismissal still gets the result. The isRegistered check avoids registering
        // twice after initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LogoutCallback {
        void onSuccess();
    }

}
