/*
 * Hosts two child pages in a ViewPager, with two tab labels above them. Tapping a label and
 * swiping a page both go through selectTab, which restyles the labels and sets the current page.
 * An ad is shown in the ad container each time the fragment resumes.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.FragmentLiveTabBinding;

import java.util.ArrayList;
import java.util.List;

public class LiveTabFragment extends BaseFragment<FragmentLiveTabBinding> implements View.OnClickListener {

    private LiveFragment liveFragment;
    private PandaLiveFragment pandaLiveFragment;
    /**
     * The list order sets the pager positions: index 0 matches the scenic tab and index 1 the
     * panda tab in selectTab.
     */
    private List<Fragment> fragments;

    private void setupPager() {
        liveFragment = new LiveFragment();
        pandaLiveFragment = new PandaLiveFragment();
        // With only two pages, a limit of 2 keeps both page views alive instead of rebuilding them
        // on each switch.
        binding.viewPager.setOffscreenPageLimit(2);
        fragments = new ArrayList<>();
        fragments.add(liveFragment);
        fragments.add(pandaLiveFragment);
        // With this behavior only the visible page reaches the resumed state, and the other page
        // is held at started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through the same styling path as tab taps, so the labels always match
                // the visible page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViews() {
        binding.tvPandaLive.setOnClickListener(this);
        binding.tvScenicLive.setOnClickListener(this);
        setupPager();
        // Styles the first tab and shows its page on startup.
        selectTab(0);
    }

    /**
     * Both labels are reset first, so only the chosen one stays highlighted. A position other than
     * 0 or 1 leaves both grey but is still passed to the pager.
     */
    private void selectTab(int position) {
        binding.tvScenicLive.setTextColor(getResources().getColor(R.color.gray_text_color));
        binding.tvPandaLive.setTextColor(getResources().getColor(R.color.gray_text_color));

        binding.tvScenicLive.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        binding.tvPandaLive.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        binding.tvScenicLive.setSelected(false);
        binding.tvPandaLive.setSelected(false);

        switch (position) {
            case 0:
                binding.tvScenicLive.setSelected(true);
                binding.tvScenicLive.setTextColor(getResources().getColor(R.color.black));
                // The drawable goes in the bottom slot and draws as an underline under the
                // selected label.
                binding.tvScenicLive.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.bottom_line);
                break;
            case 1:
                binding.tvPandaLive.setSelected(true);
                binding.tvPandaLive.setTextColor(getResources().getColor(R.color.black));
                binding.tvPandaLive.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.bottom_line);
                break;
        }
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void initViews() {
        super.initViews();
        setupViews();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvPandaLive) {
            selectTab(1);
        } else if (i == R.id.tvScenicLive) {
            selectTab(0);
        }
    }

    @Override
    public boolean isAdEnabled() {
        // Returning true tells the base class that ads are on for this fragment. onResume relies
        // on its adManager.
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_tab;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad container is filled again after returning to this
        // fragment.
        adManager.show(binding.adContainer, getActivity());
    }
}
