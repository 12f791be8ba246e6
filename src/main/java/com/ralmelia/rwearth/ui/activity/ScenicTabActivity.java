/*
 * Hosts a single ScenicTabFragment under a fixed title and loads a banner ad each time the
 * activity resumes.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.ActivityContentWhiteBinding;
import com.ralmelia.rwearth.ui.fragment.ScenicTabFragment;

public class ScenicTabActivity extends BaseActivity<ActivityContentWhiteBinding>
        implements View.OnClickListener {


    @Override
    public void initView() {
        super.initView();
        binding.titleView.setText("街景景观");
        ScenicTabFragment scenicFragment = new ScenicTabFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fragmentContent before adding this one, so the
        // container never holds two.
        transaction.replace(R.id.fragmentContent, scenicFragment).commit();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_content_white;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The ad is requested again on every resume, not only when the activity first starts.
        adManager.loadAd(binding.adLayout, this);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
