/*
 * Hosts MagneticFragment inside the shared white content layout under a fixed title. It shows a
 * banner ad in the ad area each time the activity resumes.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBinding;
import com.ralmelia.rwearth.ui.fragment.MagneticFragment;

public class MagneticActivity extends BaseActivity<ActivityContentWhiteBinding> implements View.OnClickListener {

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
        super.initView();
        binding.titleView.setText("电磁探测");
        MagneticFragment fragment = new MagneticFragment();
        // Each call to initView creates a new fragment and replaces whatever the fragmentContent
        // container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAdBanner(binding.adLayout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
