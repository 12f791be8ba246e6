/*
 * Hosts up to five tool pages in one container and switches between them by hiding and showing,
 * not replacing, so each keeps its state. Pages are created lazily on first request and tagged
 * with their class's simple name. That lets initViews find them again through the child fragment
 * manager after the fragment is recreated. The bottom navigation requests only positions 0 and 1,
 * and startup shows position 0.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.databinding.FragmentMainBinding;

public class MainFragment extends BaseFragment<FragmentMainBinding> {

    /**
     * The child fragment manager, so these pages live and are restored with this fragment.
     */
    private FragmentManager fragmentManager;
    /** 地图Fragment */
    private BaiduMapFragment mapFragment;
    /** 指南针Fragment */
    private CompassFragment compassFragment;
    /** 雷达Fragment */
    private RadarFragment radarFragment;
    /** 磁场扫描Fragment */
    private MagneticFragment magneticFragment;
    /** 速度Fragment */
    private GPSSpeedFragment speedFragment;

    /**
     * Kept as a field so the same listener instance is passed to the navigation view.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener onNavigationListener = this::onNavigationSelected;

    /**
     * Returns true so a long press on a navigation item is consumed and goes no further.
     */
    private final View.OnLongClickListener longClickListener = v -> true;

    @Override
    protected void initViews() {
        binding.navigationView.setOnNavigationItemSelectedListener(onNavigationListener);
        binding.navigationView.findViewById(R.id.navigation_1).setOnLongClickListener(longClickListener);
        binding.navigationView.findViewById(R.id.navigation_2).setOnLongClickListener(longClickListener);
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Must be set before the tag lookups and showFragment, which both use it.
        fragmentManager = getChildFragmentManager();
        // Each lookup is null on a first start. After recreation it returns the page the manager
        // restored, so showFragment shows it instead of adding a duplicate.
        mapFragment = (BaiduMapFragment) fragmentManager.findFragmentByTag(BaiduMapFragment.class.getSimpleName());
        compassFragment = (CompassFragment) fragmentManager.findFragmentByTag(CompassFragment.class.getSimpleName());
        radarFragment = (RadarFragment) fragmentManager.findFragmentByTag(RadarFragment.class.getSimpleName());
        magneticFragment = (MagneticFragment) fragmentManager.findFragmentByTag(MagneticFragment.class.getSimpleName());
        speedFragment = (GPSSpeedFragment) fragmentManager.findFragmentByTag(GPSSpeedFragment.class.getSimpleName());
        // The map page is shown first.
        showFragment(0);
    }


    /**
     * Only pages created so far are non-null, so the null checks skip the rest.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (mapFragment != null) transaction.hide(mapFragment);
        if (compassFragment != null) transaction.hide(compassFragment);
        if (radarFragment != null) transaction.hide(radarFragment);
        if (magneticFragment != null) transaction.hide(magneticFragment);
        if (speedFragment != null) transaction.hide(speedFragment);
    }

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Returning false for any other item leaves it unselected.
     */
    private boolean onNavigationSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_1: {
                showFragment(0);
                return true;
            }
            case R.id.navigation_2: {
                showFragment(1);
                return true;
            }
        }
        return false;
    }

    /**
     * Hides every existing page, then adds or shows the target in one transaction. A position
     * outside 0 to 4 only hides.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (position) {
            case 0: {
                if (mapFragment == null) {
                    mapFragment = new BaiduMapFragment();
                    // Uses the same tag as the lookup in initViews, which keeps recovery after
                    // recreation working.
                    transaction.add(R.id.fragmentContent, mapFragment, BaiduMapFragment.class.getSimpleName());
                } else {
                    transaction.show(mapFragment);
                }
                break;
            }
            case 1: {
                if (compassFragment == null) {
                    compassFragment = new CompassFragment();
                    transaction.add(R.id.fragmentContent, compassFragment, CompassFragment.class.getSimpleName());
                } else {
                    transaction.show(compassFragment);
                }
                break;
            }
            case 2: {
                if (radarFragment == null) {
                    radarFragment = new RadarFragment();
                    transaction.add(R.id.fragmentContent, radarFragment, RadarFragment.class.getSimpleName());
                } else {
                    transaction.show(radarFragment);
                }
                break;
            }
            case 3: {
                if (magneticFragment == null) {
                    magneticFragment = new MagneticFragment();
                    transaction.add(R.id.fragmentContent, magneticFragment, MagneticFragment.class.getSimpleName());
                } else {
                    transaction.show(magneticFragment);
                }
                break;
            }
            case 4: {
                if (speedFragment == null) {
                    speedFragment = new GPSSpeedFragment();
                    transaction.add(R.id.fragmentContent, speedFragment, GPSSpeedFragment.class.getSimpleName());
                } else {
                    transaction.show(speedFragment);
                }
                break;
            }
        }
        // Commits even after the host's state has been saved, at the cost of losing this change if
        // that state is later restored.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide the navigation view, the back button and the fragmentContent
        // container used above.
        return R.layout.fragment_main;
    }

}
