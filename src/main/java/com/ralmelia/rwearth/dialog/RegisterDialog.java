/*
 * Full-screen registration dialog that collects a phone number, password, confirmation and, when
 * required, an SMS verification code, then registers and logs in through the net layer. Whether a
 * code is needed starts from the cached NEED_SMS config and is refreshed by ConfigEvent, which
 * also shows or hides the code row. Requesting a code disables the button until a SendSMSEvent
 * arrives; success starts a 90-second countdown on the button, and failure re-enables it. A
 * successful RegisterLoginEvent notifies the listener and dismisses. EventBus registration follows
 * a register-on-init, register-on-attach, unregister-on-detach pattern.
 */
package com.ralmelia.rwearth.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.InterfaceManager.LoginInterface;
import com.ralmelia.net.net.InterfaceManager.RegisterInterface;
import com.ralmelia.net.net.common.dto.SendSmsCodeDto;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.event.ConfigEvent;
import com.ralmelia.net.net.event.RegisterLoginEvent;
import com.ralmelia.net.net.event.SendSMSEvent;
import com.ralmelia.rwearth.ui.activity.PrivacyPolicyActivity;
import com.ralmelia.rwearth.utils.PhoneUtils;
import com.yingyongduoduo.ad.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    private RegisterListener listener;
    private CheckBox agreeCheckBox;
    private AppCompatEditText phoneInput, nameInput, confirmInput;
    private TextView getCodeButton;
    private EditText codeInput;
    /**
     * Mirrors the code field, trimmed, on every edit. It is null until the first keystroke, which
     * TextUtils.isEmpty treats as empty.
     */
    private String smsCode;
    private boolean needVerificationCode;

    public RegisterDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The isRegistered check keeps onAttachedToWindow's second registration from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_user_register);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = ScreenUtil.getScreenWidth(context);
            layoutParams.height = ScreenUtil.getScreenHeight(context);
            window.setAttributes(layoutParams);
        }
        getCodeButton = findViewById(R.id.tvGetCode);
        codeInput = findViewById(R.id.etVerification);
        agreeCheckBox = findViewById(androidx.appcompat.R.id.checkbox);
        confirmInput = findViewById(R.id.etName2);
        nameInput = findViewById(R.id.etName);
        phoneInput = findViewById(R.id.etPhone);
        findViewById(R.id.btLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tvGoRegister).setOnClickListener(this);
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);

        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked for empty, then against PhoneUtils.isPhoneNumber, before
                // any request; the username field doubles as the phone number.
                if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phoneInput.getText().toString().trim())) {
                    Toast.makeText(context, "用户名只能输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled before the request so repeated taps send one code. sendSMSEvent
                // re-enables it on failure, or the timer's onFinish does after success.
                getCodeButton.setEnabled(false);
                RegisterInterface.getVerificationCode(new SendSmsCodeDto(phoneInput.getText().toString().trim()));
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged keeps smsCode current, so submitRegister can read it without
                // querying the view.
                smsCode = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The initial state comes from the cache, so the code row is right before any ConfigEvent
        // arrives.
        needVerificationCode = CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS);
        getCodeButton.setEnabled(true);
        findViewById(R.id.llCode).setVisibility(needVerificationCode ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the SMS endpoint only when a code is required; otherwise it registers without one,
     * passing the same username and password.
     */
    private void registerAndLogin(String username, String password) {
        showProgress();
        if (needVerificationCode) {
            RegisterInterface.registerAndLoginBySmsCode(username, password, smsCode);
        } else {
            LoginInterface.registerWithoutSmsAndLogin(username, password);
        }
    }

    /**
     * Checks run in this order, and the first failure toasts and returns. For example, with SMS
     * required, entering code "123" stops at the length check even if the passwords also mismatch.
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
        // Compares the trimmed strings, so "abc " and "abc" count as matching.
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

    /**
     * Chainable setter; LoginDialog uses it to run its own success path after registration.
     */
    public RegisterDialog setListener(RegisterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs even when the event is null: the button is re-enabled and the code row follows the last
     * known flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadConfigsEvent(ConfigEvent event) {
        dismissProgress();
        if (event != null) {
            needVerificationCode = event.isNeedVerificationCode();
        }
        getCodeButton.setEnabled(true);
        findViewById(R.id.llCode).setVisibility(needVerificationCode ? View.VISIBLE : View.GONE);
    }

    /**
     * On failure the server message is shown after a fixed prefix and the dialog stays open. On
     * success the listener runs before dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(RegisterLoginEvent event) {
        dismissProgress();
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "用户已存在或" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    listener.onSuccess();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // tvGoRegister falls through to close, so both just dismiss.
        switch (v.getId()) {
            case R.id.btLogin:
                submitRegister(phoneInput.getText().toString().trim(), nameInput.getText().toString().trim(), confirmInput.getText().toString().trim());
                break;
            case R.id.tvGoRegister:
            case R.id.close:
                dismiss();
                break;
            case R.id.tvPrivacy:
                PrivacyPolicyActivity.start(context, 2);
                break;
            case R.id.tvAgreement:
                PrivacyPolicyActivity.start(context, 1);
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

    /**
     * Counts down 90000 ms in 1000 ms ticks. onTick uses integer division, so 89,998 ms left is
     * shown as 89 seconds.
     */
    CountDownTimer codeTimer = new CountDownTimer(1000 * 90, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled for the whole countdown, even if something re-enabled it.
            getCodeButton.setEnabled(false);
            getCodeButton.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            // Restores the original label and allows a new request.
            getCodeButton.setEnabled(true);
            getCodeButton.setText("获取验证码");
        }
    };

    /**
     * A null event re-enables the button just like a failure, so the user can retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSMSEvent(SendSMSEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                codeTimer.start();
            } else {
                getCodeButton.setEnabled(true);
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            getCodeButton.setEnabled(true);
        }
    }

    /**
     * Callback invoked after a successful registration, before dismiss.
     */
    public interface RegisterListener {
        void onSuccess();
    }
}
