/*
 * Hosts RadarFragment2 in fragmentContent under a fixed title and shows a banner ad on every
 * resume. isAdEnabled returns true, so BaseActivity has created adManager before onResume uses it.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBinding;
import com.ralmelia.rwearth.ui.fragment.RadarFragment2;

/**
 * GPS雷达
 */
public class GPSRadarActivity extends BaseActivity<ActivityContentWhiteBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_white;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setText("GPS雷达");
        Fragment fragment = new RadarFragment2();
        // replace leaves only this fragment in fragmentContent, and commit runs the transaction
        // later on the main thread, after initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout, this);
    }
}
