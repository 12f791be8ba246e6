/*
 * Fills a static about screen from app metadata and wires up its tappable rows. It shows the app
 * name, a support-contact line and a filing code read from manifest metadata, and loads the
 * launcher icon through Glide with rounded corners. Two rows open PrivacyPolicyActivity.
 * BaseActivity calls initView once from onCreate after the binding exists. Ads are enabled, so
 * adManager is non-null when onResume shows the banner.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.databinding.ActivityAboutBinding;
import com.yingyongduoduo.ad.interfaceimpl.RoundedCornersTransformation;
import com.yingyongduoduo.ad.utils.MetaDataUtils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvName.setText(PublicUtil.getAppName(this));
        binding.tvKefuQQ.setText("客服联系：" + PublicUtil.metadata(AboutActivity.this, "KEFU_QQ"));
        binding.tvVersion.setText("v1.6");
        // A 0 id is skipped, which leaves the layout's own image in ivIcon; Glide is only asked to
        // load a real resource id.
        int drawableId = PublicUtil.getIconDrawable(this);
        if (drawableId != 0) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCornersTransformation(10));
            Glide.with(this).load(drawableId).apply(options).into(binding.ivIcon);
        }
        binding.rlUserAgreement.setOnClickListener(v -> openUserAgreement(v));
        binding.rlPrivacyPolicy.setOnClickListener(v -> openPrivacyPolicy(v));
        binding.tvBeianCode.setText(MetaDataUtils.getMetaData(this, "APP_NO"));
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags while adding the underline
        // that marks the code as tappable.
        binding.tvBeianCode.setPaintFlags(binding.tvBeianCode.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        binding.tvBeianCode.setOnClickListener(v -> openBeianSite(v));
    }

    private void openUserAgreement(View view) {
        // The two policy rows differ only in the code passed to PrivacyPolicyActivity.start: 4
        // here, 5 below.
        PrivacyPolicyActivity.start(this, 4);
    }

    private void openPrivacyPolicy(View view) {
        PrivacyPolicyActivity.start(this, 5);
    }

    private void openBeianSite(View view) {
        // Opens a fixed web address through ACTION_VIEW, so the system picks the handling app;
        // startActivity throws ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
        startActivity(intent);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the policy screens or the
        // browser requests the ad again.
        adManager.showAd(binding.adLayout, this);
    }
}
