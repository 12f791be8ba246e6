/*
 * Full-screen, top-aligned login dialog that validates phone and password input and sends the
 * login through LoginInterface, with results arriving over EventBus. It registers itself with the
 * default EventBus on construction and again on attach, and unregisters on detach, so its
 * @Subscribe handlers run on the main thread only while it is alive. A request shows the inherited
 * progress spinner, and each result handler hides it. A successful login toasts, notifies the
 * listener, posts LoginSucceedEvent and dismisses. The register link opens a RegisterDialog whose
 * success is routed back into the same login-success path.
 */
package com.ralmelia.rwearth.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.InterfaceManager.LoginInterface;
import com.ralmelia.net.net.InterfaceManager.RegisterInterface;
import com.ralmelia.net.net.event.AutoLoginEvent;
import com.ralmelia.net.net.event.ConfigEvent;
import com.ralmelia.net.net.event.RegisterLoginEvent;
import com.ralmelia.net.net.event.SendSMSEvent;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.ui.activity.PrivacyPolicyActivity;
import com.yingyongduoduo.ad.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private LoginListener listener;
    private CheckBox agreeCheckBox;
    private AppCompatEditText phoneInput, nameInput, confirmInput;
    private Button loginButton;
    /**
     * Selects what the main button does: true validates and logs in, false validates the
     * three-field registration form.
     */
    private boolean loginMode = true;

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Registering here, before the dialog is attached, lets events posted in the meantime
        // reach it. The isRegistered check avoids EventBus throwing when onAttachedToWindow
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_user_login);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.TOP);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = ScreenUtil.getScreenWidth(context);
            layoutParams.height = ScreenUtil.getScreenHeight(context);
            window.setAttributes(layoutParams);
        }
        phoneInput = findViewById(R.id.etPhone);
        nameInput = findViewById(R.id.etName);
        confirmInput = findViewById(R.id.etName2);
        loginButton = findViewById(R.id.btLogin);
        agreeCheckBox = findViewById(androidx.appcompat.R.id.checkbox);

        loginButton.setOnClickListener(this);
        findViewById(R.id.tvGoRegister).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);
    }

    /**
     * Same steps as a successful AutoLoginEvent: listener first, then LoginSucceedEvent for other
     * subscribers, then dismiss, which detaches the dialog and unregisters it from EventBus.
     */
    private void onLoginSuccess() {
        Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onSuccess();
        }
        EventBus.getDefault().post(new LoginSucceedEvent());
        dismiss();
    }


    private void registerAndLogin(String username, String password) {
        showProgress();
        // needVerificationCode comes from the last ConfigEvent and is false until one arrives, so
        // the SMS endpoint is used only after config says so.
        if (needVerificationCode) {
            RegisterInterface.registerAndLoginBySmsCode(username, password, smsCode);
        } else {
            LoginInterface.registerWithoutSmsAndLogin(username, password);
        }
    }

    /**
     * Checks run in order, and the first failure toasts and returns without a request. For
     * example, a filled username with an empty password stops at the password check and never
     * shows progress.
     */
    private void loginAccount(String username, String password) {
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(context, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(context, "请阅读并同意《用户协议》《隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        LoginInterface.loginInBackground(username, password);
    }

    /**
     * Validates in this order: username, SMS code when required, password, confirmation, match,
     * agreement checkbox. Only when all pass does registerAndLogin run.
     */
    private void submitRegister(String username, String password, String password2) {
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(context, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (needVerificationCode) {
            if (TextUtils.isEmpty(smsCode)) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            } else if (smsCode.length() != 4) {
                Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            Toast.makeText(context, "确认密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(password2)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(context, "请阅读并同意《用户协议》《隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }
        registerAndLogin(username, password);
    }

    private String smsCode;
    private boolean needVerificationCode;

    CountDownTimer codeTimer = new CountDownTimer(1000 * 90, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Chainable, so callers can write new LoginDialog(ctx).setListener(...).show().
     */
    public LoginDialog setListener(LoginListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only updates whether registration needs an SMS code; it also hides any progress spinner
     * still showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadConfigsEvent(ConfigEvent event) {
        dismissProgress();
        if (event != null) {
            needVerificationCode = event.isNeedVerificationCode();
        }
    }

    /**
     * EventBus picks this overload by its AutoLoginEvent parameter type. A failure shows the
     * server message and keeps the dialog open for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        dismissProgress();
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onSuccess();
                }
                EventBus.getDefault().post(new LoginSucceedEvent());
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the register link leaves this dialog open underneath the new
        // RegisterDialog.
        switch (v.getId()) {
            case R.id.btLogin:
                if (loginMode) {
                    loginAccount(phoneInput.getText().toString().trim(), nameInput.getText().toString().trim());
                } else {
                    submitRegister(phoneInput.getText().toString().trim(), nameInput.getText().toString().trim(), confirmInput.getText().toString().trim());
                }
                break;
            case R.id.tvGoRegister:
                RegisterDialog registerDialog = new RegisterDialog(context);
                // When registration succeeds, this dialog runs its own success path and closes
                // too.
                registerDialog.setListener(() -> {
                    onLoginSuccess();
                });
                registerDialog.show();
                break;
            case R.id.tvAgreement:
                // The agreement and privacy links pass different page arguments to the same
                // activity.
                PrivacyPolicyActivity.start(context, 1);
                break;
            case R.id.tvPrivacy:
                PrivacyPolicyActivity.start(context, 2);
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSMSEvent(SendSMSEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                codeTimer.start();
            } else {
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(RegisterLoginEvent event) {
        dismissProgress();
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                nameInput.setText("");
                confirmInput.setText("");
            }
        }
    }

    /**
     * Callback fired on successful login, before the dialog dismisses.
     */
    public interface LoginListener {
        void onSuccess();
    }
}
