/*
 * Shows a QR code built from the app's download link and shares the app when the button is tapped,
 * choosing the kind of share by whether the app_download_url config is set.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.databinding.ActivityShareBinding;
import com.ralmelia.rwearth.utils.ShareUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import barcode.qr.encode.util.QrCodeEncoder;

public class ShareActivity extends BaseActivity<ActivityShareBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        super.initView();

        binding.btShare.setOnClickListener(this);

        // Encodes the configured download URL as a QR image 120 by 120, scaled by DensityUtil.dp2px. If the URL
        // is not configured, the app name is encoded instead.
        binding.ivQrCode.setImageBitmap(QrCodeEncoder.createQrCode(
                CacheUtils.getLoginData().getConfig("app_download_url", PublicUtil.getAppName(this)), DensityUtil.dp2px(120.0F), DensityUtil.dp2px(120.0F), null)
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btShare:
                shareApp();
                break;
        }
    }

    private void shareApp() {
        // An empty or missing app_download_url config leads to ShareUtils.shareWithoutLink; any
        // other value leads to ShareUtils.shareWithDownloadLink.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareUtils.shareWithoutLink(this);
        } else {
            ShareUtils.shareWithDownloadLink(this);
        }
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is shown again on every resume, into the layout's ad container.
        adManager.showBanner(binding.adContainer, this);
    }
}
