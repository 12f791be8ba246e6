/*
 * Shows GPSSpeedFragment in fragmentContent with a fixed title and requests a banner ad in
 * adLayout on each resume. It relies on isAdEnabled returning true so that adManager exists.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBinding;
import com.ralmelia.rwearth.ui.fragment.GPSSpeedFragment;

public class GPSSpeedActivity extends BaseActivity<ActivityContentWhiteBinding> implements View.OnClickListener {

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
        binding.titleView.setText("GPS测速工具");
        Fragment fragment = new GPSSpeedFragment();
        // The transaction is scheduled rather than run at once, so the fragment's view appears
        // after onCreate finishes.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout, this);
    }
}
