/*
 * Hosts LiveFragment in fragmentContent under a fixed title and shows a banner ad in adLayout on
 * each resume. isAdEnabled returns true so that BaseActivity creates the adManager that onResume
 * relies on.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBinding;
import com.ralmelia.rwearth.ui.fragment.LiveFragment;

/**
 * 景点直播
 */
public class ChinaLiveActivity extends BaseActivity<ActivityContentWhiteBinding> implements View.OnClickListener {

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
        binding.titleView.setText("景点直播");
        LiveFragment fragment = new LiveFragment();
        // replace swaps out whatever fragment occupies fragmentContent, so only this LiveFragment
        // stays in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent,fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout,this);
    }
}
