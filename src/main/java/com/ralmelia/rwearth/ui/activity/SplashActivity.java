/*
 * Runs the launch screen: it shows the app name, version and rounded icon, asks for privacy
 * consent on first launch, then starts a login or config load and waits for an AutoLoginEvent
 * before initialising crash reporting, analytics and ad config on an IO thread. After that it
 * either shows a splash ad or moves on. Each route to the main screen ends in openMain, either
 * through a 300 ms handler message or through a 7-second fallback timer. The isPaused and
 * pendingMain flags hold navigation back while the activity is not in the foreground, and onResume
 * replays it.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.BaseDto;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.InterfaceManager.LoginInterface;
import com.ralmelia.net.net.event.AutoLoginEvent;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.dialog.PrivacyDialog;
import com.ralmelia.rwearth.databinding.ActivitySplashBinding;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.AdManager;
import com.yingyongduoduo.ad.config.AdConfig;
import com.yingyongduoduo.ad.interfaceimpl.ADListener;
import com.yingyongduoduo.ad.interfaceimpl.RoundedCornersTransformation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {

    /**
     * Created in initView; scheduleNavigation posts to it and onDestroy clears its queue.
     */
    private SplashHandler handler;
    /**
     * Set by onPause and onStop and cleared by onResume; openMain checks it before starting the
     * next screen.
     */
    private boolean isPaused = false; // Activity 是否被暂停
    /**
     * Set by openMain on every call and never cleared here, so once it is set, each onResume
     * schedules navigation again.
     */
    private boolean pendingMain = false; // 当前是否等待启动主页面
    private PrivacyDialog privacyDialog;
    private SharedPreferences prefs;
    /**
     * Counts splash-ad load failures across retries; the third failure stops retrying and
     * navigates.
     */
    private int failCount = 0;
    @Override
    public boolean isAdEnabled() {
        return true;
    }

    /**
     * Holds the activity only weakly, so a queued delayed message does not keep a finished
     * activity in memory; a message that arrives after the activity has been collected is dropped.
     */
    private static class SplashHandler extends Handler {

        private WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }

            // when the activity was alive.
            switch (msg.what) {
                // Both message codes lead to the same navigation, and scheduleNavigation only
                // sends code 1.
                case 1:
                case 2:
                    activityRef.get().openMain();
                    break;
            }

        }

    }

    /**
     * With no stored user name only the configs are loaded; otherwise the cached name and password
     * log in in the background. Startup continues in loginEvent, which subscribes to
     * AutoLoginEvent.
     */
    private void autoLogin() {//自动登录的接口
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            LoginInterface.loadConfigs();
        } else {
            LoginInterface.loginInBackground(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }

    private void startInit() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            MyApplication.getInstance().setWebViewDataSuffix(this);
        }
        //7S后不管有没有广告都跳到主页
        Disposable disposable = Observable.just(1).delay(7000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                Log.e("SplashActivity", "Observable.just(1).delay(7000) accept = " + integer);
                // Repeats the same SDK setup as initSdks before navigating; it runs on RxJava's
                // computation scheduler, since delay uses that scheduler by default.
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                UMConfigure.init(SplashActivity.this, PublicUtil.metadata(SplashActivity.this, "UMENG_APPKEY"),
                        PublicUtil.metadata(SplashActivity.this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                AdConfig.loadConfig(SplashActivity.this, "daohang", new BaseDto().application);
                openMain();
            }
        });
        // Registering the timer lets onAdPresent cancel it, so once an ad is on screen only the ad
        // callbacks lead onward; if no ad appears, the timer still fires after 7000 ms.
        getDisposables().add(disposable);
        //初始化 sdk，完成后决定是否展示开屏广告
        Observable.<Long>create(SplashActivity.this::initSdks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected with the timer so both are disposed together when an ad
                        // appears.
                        getDisposables().add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.e("SplashActivity", "onNext" + aLong);
                    }

                    // A failure in initSdks is only logged; no ad or navigation starts from here,
                    // which leaves the 7-second timer to open the main screen.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("SplashActivity", "onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("SplashActivity", "onComplete");
                        // Runs on the main thread because of observeOn. If the config allows a
                        // splash ad, it is shown in adsRl and navigation waits for adListener;
                        // otherwise navigation is scheduled at once.
                        if (AdConfig.isShowKp()) {
                            Log.e("SplashActivity", "ShowKp");
                            adManager.showSplashAd(SplashActivity.this, binding.adsRl, null, adListener);
                        } else {
                            scheduleNavigation();
                        }
                    }
                });
    }

    /**
     * Copies the stored rating flag into AdManager, then replaces any queued navigation message
     * with one due in 300 ms, so several calls in quick succession produce a single openMain.
     * While handler is null, nothing is scheduled.
     */
    private void scheduleNavigation() {

        // 读
        prefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        if (prefs.getBoolean("ISGiveHaoping", false)) {
            AdManager.isGiveHaoping = true;
        } else {
            AdManager.isGiveHaoping = false;
        }
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * Marks navigation as wanted before checking isPaused, so a call made in the background is
     * replayed by onResume instead of being lost; otherwise it starts MainActivity and finishes
     * this screen so that back does not return to it.
     */
    private void openMain() {
        pendingMain = true;
        if (isPaused) {
            return; // 等待 onResume 再跳转
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void onAdDismissed() {
        scheduleNavigation();
    }

    /**
     * 初始化崩溃上报、友盟统计和广告配置
     */
    private void initSdks(ObservableEmitter subscriber) {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
        UMConfigure.init(this, PublicUtil.metadata(this, "UMENG_APPKEY"),
                PublicUtil.metadata(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        AdConfig.loadConfig(SplashActivity.this, "daohang", new BaseDto().application);
        subscriber.onComplete();
    }

    @Override
    public void onClick(View view) {

    }

    ADListener adListener = new ADListener() {

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "ADListener onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.e("SplashActivity", "ADListener onAdDismissed ---- ");
            SplashActivity.this.onAdDismissed();
        }

        @Override
        public void onAdTick(long arg0) {
        }

        // Worked count: failures one and two call showSplashAd again and the third navigates, so
        // this screen makes at most three show attempts. A retry is skipped once the activity is
        // finishing or destroyed.
        @Override
        public void onAdFailed(String arg0) {
            Log.e("SplashActivity", "ADListener onAdFailed ---- " + arg0);
            failCount++;
            if (failCount > 2) {
                scheduleNavigation();
            } else {
                if (adManager != null && !isFinishing() && !isDestroyed()) {
                    adManager.showSplashAd(SplashActivity.this, binding.adsRl, null, adListener);
                }
            }
        }

        @Override
        public void onAdPresent() {// 释放计时等订阅
            // Disposes the subscriptions collected in startInit, including the 7-second timer, so
            // the fallback cannot leave the screen while the ad is showing.
            getDisposables().dispose();
        }
    };

    /**
     * The dialog is built once and reused. Agreeing stores isReadPrivacy, so later launches skip
     * the dialog, and then continues with autoLogin; refusing closes the screen.
     */
    private void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.setCallback(new PrivacyDialog.PrivacyListener() {
                @Override
                public void onAgree() {
                    SharePreferenceUtils.put("isReadPrivacy", true);
                    autoLogin();
                }

                @Override
                public void onRefuse() {
                    finish();
                }
            });
        }
        // Keeps a repeated call from showing the same dialog twice.
        if (!privacyDialog.isShowing()) {
            privacyDialog.show();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registered before autoLogin is triggered below so that the AutoLoginEvent can reach
        // loginEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        handler = new SplashHandler(this);
        binding.txtAppName.setText(PublicUtil.getAppName(this));
        binding.tvAppVersion.setText("V" + PublicUtil.getVersionName(this));
        int iconId = PublicUtil.getIconDrawable(this);
        // A resource id of 0 means no icon was found, so the image view is left as it is.
        if (iconId != 0) {

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCornersTransformation(10));
            Glide.with(SplashActivity.this).load(iconId)
                    .apply(options).into(binding.ivIcon);
        }
        if (!(boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            showPrivacyDialog();
        } else {
            autoLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent postEvent) {
        // A failed login only shows a warning; startInit runs in either case.
        if (postEvent != null && !postEvent.isSuccess()) {
            Snackbar.make(binding.adsRl, "初始化失败，请退出应用重新进入！", Snackbar.LENGTH_SHORT).show();
        }
        startInit();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            // Clearing with a null token drops every queued message, codes 1 and 2 included, so no
            // navigation fires after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The body is empty and does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // 启动页屏蔽返回键
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (pendingMain) {
            scheduleNavigation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also marks the screen as paused, so navigation requested while stopped waits for
        // onResume.
        isPaused = true;
    }
}
