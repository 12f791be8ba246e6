/*
 * Hosts GradienterFragment under a fixed title and requests a banner ad on every resume. Lint's
 * missing-permission check is suppressed for the whole class.
 */
package com.ralmelia.rwearth.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBinding;
import com.ralmelia.rwearth.ui.fragment.GradienterFragment;

/**
 * 水平仪
 */
@SuppressLint("MissingPermission")
public class GradienterActivity extends BaseActivity<ActivityContentWhiteBinding> {
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_white;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // BaseActivity.initView has an empty body, so not calling super skips no work.
        binding.titleView.setText("水平仪");
        // commitAllowingStateLoss commits even after state has been saved, accepting that the
        // change may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, new GradienterFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout, this);
    }
}
