/*
 * Builds the account screen: a header showing login state, a row of settings entries and a buy-VIP
 * button. Every tappable view shares this fragment as its click listener, and onClick dispatches
 * on the view id to open screens or dialogs. All login and VIP state is read fresh from
 * CacheUtils. updateUserState repaints the header and the login-dependent rows from that state. It
 * runs on each onResume, after a login started from the header, after logout and after account
 * deletion. A LoginSucceedEvent from the event bus separately toggles the buy-VIP button.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.dialog.LoginDialog;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.dialog.ConfirmActionDialog;
import com.ralmelia.rwearth.databinding.FragmentMeBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.ui.activity.AboutActivity;
import com.ralmelia.rwearth.ui.activity.FeedbackActivity;
import com.ralmelia.rwearth.ui.activity.PayVipActivity;
import com.ralmelia.rwearth.ui.activity.PrivacyPolicyActivity;
import com.ralmelia.rwearth.ui.activity.ShareActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<FragmentMeBinding> implements View.OnClickListener {

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    /**
     * The loginSucceed subscriber only receives events while the fragment is registered on the
     * event bus, which this flag requests from the base class.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    /**
     * All nine views route to the same onClick, so a new tappable row needs both a listener here
     * and a matching case there.
     */
    @Override
    public void initViews() {
        super.initViews();
        binding.llSetting1.setOnClickListener(this);
        binding.llSetting2.setOnClickListener(this);
        binding.llSetting3.setOnClickListener(this);
        binding.llSetting4.setOnClickListener(this);
        binding.llSetting5.setOnClickListener(this);
        binding.llSetting6.setOnClickListener(this);
        binding.llSetting7.setOnClickListener(this);
        binding.ivBuyVip.setOnClickListener(this);
        binding.llHeadContainer.setOnClickListener(this);
    }

    /**
     * Delivered on the main thread because it touches views; unlike updateUserState, it also
     * requires a login before showing the buy-VIP button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent loginSucceedEvent) {
        binding.ivBuyVip.setVisibility(CacheUtils.isNeedPay() && CacheUtils.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header only opens login when logged out. The dialog's listener repaints the
            // header afterwards, and updateUserState then disables the header so it stops
            // reacting.
            case R.id.llHeadContainer:
                if (!CacheUtils.isLogin()) {
                    LoginDialog loginDialog = new LoginDialog(activity);
                    loginDialog.setListener(this::updateUserState);
                    loginDialog.show();
                }
                break;
            case R.id.llSetting1:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.llSetting2:
                // Both privacy rows open the same activity and differ only in the int argument
                // passed.
                PrivacyPolicyActivity.start(activity, 2);
                break;
            case R.id.llSetting3:
                PrivacyPolicyActivity.start(activity, 1);
                break;
            case R.id.llSetting4:
                startActivity(new Intent(activity, ShareActivity.class));
                break;
            case R.id.llSetting5:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            // Three outcomes. Logged in with MAP_VR usable shows an already-VIP toast. Logged in
            // without it opens the payment screen. Logged out asks whether to log in first.
            case R.id.ivBuyVip:
                if (CacheUtils.isLogin()) {
                    if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        Toast.makeText(activity, "尊敬的用户，您当前已是VIP会员!", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(activity, PayVipActivity.class));
                    }
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    confirmDialog.setSecondaryText("登录享有更多体验");
                    confirmDialog.setTitleText("你还未登录，是否立即登录？");
                    confirmDialog.setListener(new ConfirmDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            // This login path passes an empty listener, so updateUserState is not
                            // called from here; the header catches up on the next onResume.
                            loginDialog.setListener(() -> {
                            });
                            loginDialog.show();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.show();
                }
                break;
            // Logout clears the cached login through CacheUtils.exitLogin before updateUserState,
            // so the repaint reads the logged-out values; reversing the two would redraw the old
            // user.
            case R.id.llSetting6:
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.setTitleText("是否退出登录状态？");
                confirmDialog.setListener(new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        Toast.makeText(activity, "已退出登录状态", Toast.LENGTH_SHORT).show();
                        CacheUtils.exitLogin();
                        updateUserState();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                confirmDialog.show();
                break;
            // Account deletion needs two confirmations: this dialog, then a ConfirmActionDialog
            // whose callback reports success.
            case R.id.llSetting7:
                ConfirmDialog confirmUnregisteredDialog = new ConfirmDialog(activity);
                confirmUnregisteredDialog.setTitleText("是否确定注销该账号？\n注销后将会清除该账号所有数据！");
                confirmUnregisteredDialog.setListener(new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        ConfirmActionDialog confirmActionDialog = new ConfirmActionDialog(activity);
                        confirmActionDialog.setCallback(this::onUnregistered);
                        confirmActionDialog.show();
                    }

                    // Lives inside the anonymous callback so it can be passed as a method
                    // reference; it only toasts and repaints the header from whatever CacheUtils
                    // now reports.
                    private void onUnregistered() {
                        Toast.makeText(activity, "注销成功", Toast.LENGTH_SHORT).show();
                        updateUserState();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmUnregisteredDialog.show();
                break;
        }
    }


    /**
     * Repainting on every resume picks up login or VIP changes made in other screens, such as
     * returning from PayVipActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUserState();
    }

    /**
     * Every view state is recomputed from CacheUtils, so calling this twice is harmless. Avatar:
     * logged out gives user_unlogin, logged in with MAP_VR usable gives user_vip_login, any other
     * login gives user_normal. The logout and delete rows appear only when logged in, and the
     * header is clickable only when logged out.
     */
    private void updateUserState() {
        binding.tvUserName.setText(CacheUtils.isLogin() ? CacheUtils.getLoginData().getUserName() : "当前未登录");
        binding.ivUserAvatar.setImageResource(!CacheUtils.isLogin() ? R.mipmap.user_unlogin : (CacheUtils.canUse(FeatureEnum.MAP_VR) ? R.mipmap.user_vip_login : R.mipmap.user_normal));
        binding.llHeadContainer.setEnabled(!CacheUtils.isLogin());
        binding.llSetting6.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE);
        binding.llSetting7.setVisibility(CacheUtils.isLogin() ? View.VISIBLE : View.GONE);
        binding.ivBuyVip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        binding.tvLoginHint.setVisibility(CacheUtils.isLogin() ? View.GONE : View.VISIBLE);
    }

}
