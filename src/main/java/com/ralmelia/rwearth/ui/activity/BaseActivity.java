/*
 * Gives every screen a shared lifecycle. onCreate inflates the data-binding layout from
 * getLayoutId and creates an AdManager or registers with EventBus according to the isAdEnabled and
 * usesEventBus hooks. It then wires the toolbar and back buttons to finish and calls initData and
 * initView. onDestroy undoes these steps: it disposes Rx subscriptions, closes the progress and
 * login dialogs, destroys the ad manager and unregisters. Subclasses also get helpers for loading,
 * confirm and login dialogs, and the class keeps one reusable progress dialog and one login dialog
 * in fields.
 */
package com.ralmelia.rwearth.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.dialog.LoginDialog;
import com.ralmelia.rwearth.dialog.ProgressTipDialog;
import com.yingyongduoduo.ad.AdManager;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before initData and initView run, so subclasses may use it from those hooks
     * onward but not earlier.
     */
    public V binding;
    private CompositeDisposable disposables;
    /**
     * Null unless isAdEnabled returns true; a subclass that calls adManager in onResume must
     * override isAdEnabled.
     */
    public AdManager adManager;
    private ConfirmDialog loginDialog;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * Does nothing when the layout has no ivRightImage; otherwise it shows the image and routes
     * taps to onRightImageClick, which subclasses override.
     */
    public void setRightImage(int resId) {
        ImageView ivRightImage = findViewById(R.id.ivRightImage);
        if (ivRightImage != null) {
            ivRightImage.setVisibility(View.VISIBLE);
            ivRightImage.setImageResource(resId);
            ivRightImage.setOnClickListener(this::onRightImageClick);
        }
    }

    public void onRightImageClick(View view) {
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }   protected void showConfirm(String title, String content, ConfirmDialog.Callback callback) {
        // Empty button texts make showConfirmDialog keep the dialog's default cancel and OK
        // labels.
        this.showConfirmDialog(title, content, "", "", callback);
    }

    protected void showConfirmDialog(String title, String content, String cancelString, String conformString, ConfirmDialog.Callback callback) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        if (!TextUtils.isEmpty(cancelString)) {
            dialog.setCancelText(cancelString);
        }

        if (!TextUtils.isEmpty(conformString)) {
            dialog.setOkText(conformString);
        }

        dialog.setTitleText(title);
        dialog.setSecondaryText(content);
        dialog.setListener(callback);
        dialog.show();
    }   protected void showLoading() {
        showProgress("", "加载中...", false);
    }

    /**
     * One ProgressDialog is reused across calls, and only its title, message and cancelable flag
     * change. Showing is skipped while it is already up or while the activity is finishing,
     * because showing a dialog for a finishing activity can fail with a window error.
     */
    protected synchronized void showProgress(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }   protected void requireLogin() {
        // Logged-out users get a confirm dialog that is built once and cached in loginDialog;
        // confirming opens a LoginDialog. Logged-in users get a ProgressTipDialog instead.
        if (!CacheUtils.isLogin()) {
            if (loginDialog == null) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setTitleText("登录享有更多体验");
                confirmDialog.setSecondaryText("你还未登录，是否立即登录？");
                confirmDialog.setListener(new ConfirmDialog.Callback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        LoginDialog login = new LoginDialog(BaseActivity.this);
                        login.setListener(() -> {});
                        login.show();
                    }
                });
                loginDialog = confirmDialog;
            }
            // The isShowing check stops repeated calls from stacking the same dialog.
            if (!isFinishing() && !loginDialog.isShowing()) {
                loginDialog.show();
            }
        } else {
            ProgressTipDialog progressTipDialog = new ProgressTipDialog(this);
            progressTipDialog.show();
        }
    }   protected void dismissLoading() {
        // Unlike dismissProgress, this also drops the dialog reference, so the next showProgress
        // builds a new one.
        dismissProgress();
        progressDialog = null;
    }

    public CompositeDisposable getDisposables() {
        // Created on first use. After onDestroy disposes it, RxJava disposes anything added later
        // straight away.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }

        return this.disposables;
    }

    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Must come before setupToolbar and the init hooks, because they look up views in this
        // layout.
        this.binding = DataBindingUtil.setContentView(this, this.getLayoutId(savedInstanceState));
        if (savedInstanceState != null) {
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }

        if (isAdEnabled()) {
            this.adManager = new AdManager();
        }

        this.setupToolbar();
        if (this.usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs last, after binding, adManager and EventBus registration are ready; initData always
        // precedes initView.
        this.initData();
        this.initView();
    }

    protected void onDestroy() {
        // Disposing first stops Rx callbacks from reaching this activity during teardown.
        CompositeDisposable disp = this.disposables;
        if (disp != null) {
            disp.dispose();
        }

        super.onDestroy();
        dismissLoading();
        if (loginDialog != null && loginDialog.isShowing()){
            loginDialog.dismiss();
            loginDialog = null;
        }

        if (adManager != null) {
            adManager.destroy();
        }

        // Mirrors the registration check in onCreate; the isRegistered guard keeps unregister from
        // running for an object that was never registered.
        if (this.usesEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public void setupToolbar() {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        }
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(view -> onBackButtonClick(view));
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    /**
     * Empty hooks for subclasses; onCreate calls initData, then initView, once each.
     */
    public void initData() {
    }

    public void initView() {
    }

    /**
     * Off by default. Overriding it to return true makes onCreate create adManager and onDestroy
     * destroy it.
     */
    public boolean isAdEnabled() {
        return false;
    }

    public boolean usesEventBus() {
        return false;
    }

}
