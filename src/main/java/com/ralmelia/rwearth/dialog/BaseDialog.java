/*
 * Dialog base that owns one lazily created ProgressDialog, which subclasses show before a
 * background request and hide when its result arrives.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {
    private ProgressDialog progressDialog;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        // Dismissing an already visible progress before show() means repeated calls reuse the same
        // instance and leave one spinner on screen.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }
}
