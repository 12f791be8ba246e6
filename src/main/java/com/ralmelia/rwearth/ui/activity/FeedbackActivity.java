/*
 * Collects feedback text and checks that the field is non-empty. It then shows a loading dialog
 * for two seconds, followed by a thank-you toast, and closes the screen.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityOpinionBinding;

public class FeedbackActivity extends BaseActivity<ActivityOpinionBinding> implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Only the btCommit id is handled; other views fall through without effect.
        switch (v.getId()) {
            case R.id.btCommit:
                // Trimming means input made only of spaces counts as empty and shows the Snackbar
                // prompt.
                if (TextUtils.isEmpty(binding.phoneEditText.getEditableText().toString().trim())) {
                    Snackbar.make(binding.phoneEditText, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
                } else {
                    submitFeedback();
                }
                break;
        }
    }

    private void submitFeedback() {
        showLoading();
        // Runs 2000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish has an
        // effect.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissProgress();
                Toast.makeText(FeedbackActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                // Finishing the activity lets BaseActivity.onDestroy clear the dialog reference
                // and destroy the ad manager.
                finish();
            }
        }.start();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        binding.commitButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout,this);
    }
}
