/*
 * Hosts four scenic tabs in a ViewPager: a hometown page first, then list pages for the baidu,
 * google and 720yun sources. Tapping a tab label and swiping the pager both go through selectTab.
 * selectTab highlights one label, sets the header text, records currentTab and the searchTag used
 * by the search icon, and moves the pager. The pager order in fragments must match the indexes
 * selectTab handles. On each resume the ad is shown and the search icon is shown or hidden.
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
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.rwearth.databinding.FragmentScenicTabBinding;
import com.ralmelia.rwearth.ui.activity.SearchStreetActivity;

import java.util.ArrayList;
import java.util.List;

public class ScenicTabFragment extends BaseFragment<FragmentScenicTabBinding> implements View.OnClickListener {
    private List<Fragment> fragments;

    private ScenicListFragment baiduFragment;
    private ScenicListFragment googleFragment;
    private ScenicListFragment yun720Fragment;
    private HometownScenicFragment hometownFragment;
    /**
     * The tag passed to the search screen; tabs 0 and 1 both use baidu.
     */
    private String searchTag = "baidu";
    /**
     * Index of the highlighted tab; 0 tells the search screen that the hometown tab was active.
     */
    private int currentTab;

    /**
     * Each fragment is created once here, and the pager adapter hands back these same instances.
     */
    private void initPager() {
        hometownFragment = HometownScenicFragment.newInstance();
        baiduFragment = ScenicListFragment.newInstance(false, "baidu", false);
        googleFragment = ScenicListFragment.newInstance(true, "google", false);
        yun720Fragment = ScenicListFragment.newInstance(false, "720yun", false);
        // With four pages and a limit of 4, every page stays within the limit, so all four stay
        // created and keep their loaded lists.
        binding.viewpager.setOffscreenPageLimit(4);

        fragments = new ArrayList<>();
        // List order is the tab index: 0 hometown, 1 baidu, 2 google, 3 720yun. The cases in
        // selectTab rely on this order.
        fragments.add(hometownFragment);
        fragments.add(baiduFragment);
        fragments.add(googleFragment);
        fragments.add(yun720Fragment);

        // Only the page on screen is resumed; the others stay created but paused.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(this.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe takes the same path as a tab tap, which keeps the labels and searchTag
                // in step with the page shown.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTabs() {
        binding.ivSearch.setOnClickListener(this);
        binding.tvHometown.setOnClickListener(this);
        binding.tvGuonei.setOnClickListener(this);
        binding.tvVR.setOnClickListener(this);
        binding.tvWorld.setOnClickListener(this);

        initPager();

        // The hometown tab is shown first.
        selectTab(0);
    }

    private void selectTab(int tabIndex) {
        // All four labels are reset first, so indexes 0 to 3 each end with exactly one label
        // highlighted. Any other index leaves none highlighted and keeps the previous searchTag.
        currentTab = tabIndex;

        binding.tvHometown.setTextColor(getResources().getColor(R.color.gray_text_color));
        binding.tvGuonei.setTextColor(getResources().getColor(R.color.gray_text_color));
        binding.tvVR.setTextColor(getResources().getColor(R.color.gray_text_color));
        binding.tvWorld.setTextColor(getResources().getColor(R.color.gray_text_color));

        binding.tvHometown.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        binding.tvGuonei.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        binding.tvVR.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        binding.tvWorld.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);

        binding.tvHometown.setSelected(false);
        binding.tvGuonei.setSelected(false);
        binding.tvVR.setSelected(false);
        binding.tvWorld.setSelected(false);

        switch (tabIndex) {
            case 0:
                // 家乡全景
                binding.tvSubtitle.setText("在线网友家乡街景");
                binding.tvTitle.setText("查找家乡街景");
                searchTag = "baidu";
                binding.tvHometown.setSelected(true);
                binding.tvHometown.setTextColor(getResources().getColor(R.color.black));
                binding.tvHometown.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.bottom_line);
                break;
            case 1:
                // 国内街景
                binding.tvTitle.setText("查找国内街景");
                binding.tvSubtitle.setText("国内景点选登展示");
                searchTag = "baidu";
                binding.tvGuonei.setSelected(true);
                binding.tvGuonei.setTextColor(getResources().getColor(R.color.black));
                binding.tvGuonei.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.bottom_line);
                break;
            case 2:
                // 国外街景
                binding.tvTitle.setText("查找世界街景");
                binding.tvSubtitle.setText("世界景点选登展示");
                searchTag = "google";
                binding.tvWorld.setSelected(true);
                binding.tvWorld.setTextColor(getResources().getColor(R.color.black));
                binding.tvWorld.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.bottom_line);
                break;
            case 3:
                // VR全景
                binding.tvTitle.setText("查找VR街景");
                binding.tvSubtitle.setText("VR全景选登展示");
                searchTag = "720yun";
                binding.tvVR.setSelected(true);
                binding.tvVR.setTextColor(getResources().getColor(R.color.black));
                binding.tvVR.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,R.drawable.bottom_line);
                break;
        }
        // When called from onPageSelected, the pager is already on this index.
        binding.viewpager.setCurrentItem(tabIndex);
    }


    @Override
    public void initViews() {
        super.initViews();
        initTabs();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_scenic_tab;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvHometown) {
            selectTab(0);
        } else if (viewId == R.id.tvGuonei) {
            selectTab(1);
        } else if (viewId == R.id.tvWorld) {
            selectTab(2);
        } else if (viewId == R.id.tvVR) {
            selectTab(3);
        } else if (viewId == R.id.ivSearch) {
            // The boolean tells the search screen whether the hometown tab was active, because
            // tabs 0 and 1 share the baidu tag.
            SearchStreetActivity.startSearchStreetTagged(activity, searchTag, currentTab == 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is requested again on every resume.
        adManager.showAd(binding.adContainer, getActivity());
        // The search icon is shown only while CacheUtils.isNeedPay() returns true, and this is
        // checked again on each resume.
        binding.ivSearch.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
    }
}
