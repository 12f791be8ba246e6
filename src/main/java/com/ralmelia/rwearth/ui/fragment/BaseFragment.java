/*
 * Generic base for data-bound fragments that inflates the layout from getLayoutId once, binds it,
 * and on later onCreateView calls returns the cached view after detaching it from its old parent.
 * Subclasses opt into an ad manager and EventBus registration through two boolean hooks, which are
 * read only on that first inflation. onViewCreated then runs initData, initListeners and initViews
 * in that order. The progress dialog, subscriptions collected by addDisposable, the ad manager and
 * any EventBus registration are released in onDestroy.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.dialog.ProgressTipDialog;
import com.yingyongduoduo.ad.AdManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * Kept across view recreation so onCreateView can hand back the same view tree; null until the
     * first inflation.
     */
    public View rootView;
    /**
     * Reassigned from getActivity on every onCreateView call, so it is null before the first one.
     */
    public Context activity;
    public V binding;
    /**
     * Created only when isAdEnabled returns true; otherwise stays null.
     */
    public AdManager adManager;
    public int count = 0;
    /**
     * Created lazily by addDisposable, then disposed and set to null in onDestroy.
     */
    private CompositeDisposable disposables;
    private ConfirmDialog dialog;
    /**
     * Reused by every showProgress call until resetProgress drops it.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds a new dialog on each call; a null or empty button text leaves that button's label
     * unchanged, while title and message are set as given.
     */
    protected void showConfirmDialog(String title, String message, String positiveBtnTxt, String negativeBtnTxt, ConfirmDialog.Callback callback) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        if (!TextUtils.isEmpty(positiveBtnTxt)) {
            confirmDialog.setOkText(positiveBtnTxt);
        }
        if (!TextUtils.isEmpty(negativeBtnTxt)) {
            confirmDialog.setCancelText(negativeBtnTxt);
        }
        confirmDialog.setTitleText(title);
        confirmDialog.setSecondaryText(message);
        confirmDialog.setListener(callback);
        confirmDialog.show();
    }

    protected void showLoading() {
        showProgress("", "加载中...", false);
    }

    /**
     * 显示加载进度条
     */
    protected synchronized void showProgress(String title, String msg, boolean cancelable) {
        // Reads rootView, so this must not run before onCreateView has inflated it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(rootView.getContext());
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        // Skipping show while already visible lets repeated calls just update title, message and
        // cancelable.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void showTipDialog() {
        ProgressTipDialog dialog = new ProgressTipDialog(activity);
        dialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeated onCreateView the cached view can still be attached to the previous
        // container, and it must be removed before being returned, since Android refuses to add a
        // view that already has a parent.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            // bind attaches the generated binding to the already inflated view, so
            // binding.getRoot() returned below is rootView.
            binding = DataBindingUtil.bind(rootView);

            if (isAdEnabled()) {
                adManager = new AdManager();
            }

            // The isRegistered check keeps EventBus from rejecting a second registration of the
            // same subscriber.
            if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        activity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses and also drops the progress dialog so it is not kept after the fragment is
        // destroyed.
        resetProgress();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (adManager != null) {
            adManager.release();
            adManager = null;
        }

        // Checks the actual registration rather than isEventBusEnabled, so only a registered
        // subscriber is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses receive initData first, then initListeners, then initViews, and may rely on
        // that order.
        this.initData(savedInstanceState);
        this.initListeners();
        this.initViews();
    }


    /**
     * 存进待释放列表中
     *
     * @param disposable 待释放的订阅
     */
    public void addDisposable(Disposable disposable) {
        // Created on first use, so fragments that never subscribe allocate nothing.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }

        this.disposables.add(disposable);
    }

    /**
     * 重置加载进度条
     */
    protected void resetProgress() {
        dismissProgress();
        progressDialog = null;
    }

    /**
     * 关闭加载进度条
     */
    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 初始化view操作, 无需手动调用
     */
    protected void initViews() {

    }

    /**
     * 是否支持广告
     */
    public boolean isAdEnabled() {
        return false;
    }

    /**
     * 是否订阅EventBus
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 无需手动调用
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 获取布局资源 ID
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 无需手动调用
     */
    protected void initListeners() {
    }
}
