/*
 * Collects a report made of a reason from a spinner, a phone number, free text and an optional
 * gallery photo, which can be picked only after storage permissions are granted. The commit
 * handler validates the fields in a fixed order. submitReport then shows a loading indicator for
 * two seconds, displays a confirmation toast and closes the activity. A banner ad is loaded each
 * time the activity resumes.
 */
package com.ralmelia.rwearth.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityReportBinding;
import com.ralmelia.rwearth.utils.PhotoPickerUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class ReportActivity extends BaseActivity<ActivityReportBinding> implements View.OnClickListener {

    /**
     * Index into reasons; 0 is the placeholder "请选择", so the default 0 means no reason has been
     * chosen yet.
     */
    private int selectedReasonIndex;
    private String[] reasons = new String[]{"请选择", "色情", "违规", "诽谤", "侵权"};
    /**
     * File path of the picked photo; it stays "" until a pick succeeds.
     */
    private String imagePath = "";

    @Override
    public void initView() {
        super.initView();
        binding.tvCommit.setOnClickListener(this);
        binding.rlAddPhoto.setOnClickListener(this);


        initReasonSpinner();



    }

    private void submitReport() {
        showLoading();
        // The timer runs 2000 ms in total with 1000 ms ticks. Ticks are ignored, so the only
        // effect is onFinish after about two seconds.
        CountDownTimer countDownTimer = new CountDownTimer(2 * 1000, 1 * 1000) {//第一个参数:总时间 ,第二个参数:倒计时间隔时间
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {//计时完毕时触发
                dismissProgress();
                Toast.makeText(ReportActivity.this, "提交成功，我们会认真核实您的举报信息，如情况属实，将会在15个工作日以内联系您！"
                        , Toast.LENGTH_LONG).show();
                finish();
            }
        };
        countDownTimer.start();
    }

    private void initReasonSpinner() {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner, reasons);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down);
        // Position 0, the placeholder, is the entry shown first.
        binding.spinner.setSelection(0, true);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setDropDownVerticalOffset(DensityUtil.dp2px(30));
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is stored as is, so it lines up with the reasons array; for
                // example, choosing "违规" sets 2.
                selectedReasonIndex = i;
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 900, the code openAlbum uses, and non-null data
        // is handled. A cancelled pick keeps the previous photo.
        if (resultCode == RESULT_OK) {
            if (requestCode == 900 && null != data) {
                imagePath = PhotoPickerUtils.getImagePath(ReportActivity.this, data.getData());
                // Decodes the image at full size; if decoding fails, the null bitmap clears the
                // preview.
                Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                binding.ivPhoto.setImageBitmap(bmp);
            }
        }
    }

    private void openAlbum(Boolean aBoolean) {
        // The picker opens only when the permission result is true; a denial does nothing and
        // shows no message.
        if (aBoolean) {
            Intent gallery = new Intent();
            gallery = PhotoPickerUtils.buildAlbumIntent(gallery);
            startActivityForResult(gallery, 900);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCommit:
                // The checks stop at the first failure, so one problem is shown at a time, in this
                // order: reason, phone present, phone format via isGlobalPhoneNumber, remark text.
                // The photo is not required, and setError("") flags a field without error text.
                if (selectedReasonIndex == 0) {
                    Toast.makeText(this, "请选择举报类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etPhone.getEditableText().toString()
                        .trim())) {
                    binding.etPhone.setError("");
                    Snackbar.make(binding.etPhone, "请输入手机号码", Snackbar.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (!PhoneNumberUtils.isGlobalPhoneNumber(binding.etPhone.getEditableText()
                        .toString().trim())) {
                    binding.etPhone.setError("");
                    Snackbar.make(binding.etPhone, "请输入正确的手机号码", Snackbar.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etRemark.getEditableText().toString().trim())) {
                    Snackbar.make(binding.etRemark, "请输入举报内容", Snackbar.LENGTH_SHORT).show();
                    return;
                }

                submitReport();
                break;
            case R.id.rlAddPhoto:
                // The request emits true only when both storage permissions are granted. The
                // subscription goes into the activity's disposable collection.
                RxPermissions rxPermissions = new RxPermissions(this);
                Disposable subscribe = rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            openAlbum(aBoolean);
                        });
                getDisposables().add(subscribe);
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is reloaded on every resume, not only on first start.
        AdBannerHelper.loadBanner(binding.llAd, this);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

}
