/*
 * Runs the main screen, where bottom navigation switches among four fragments (map, world
 * countries, scenic list, me) in one container. Each fragment is added with a tag the first time
 * its tab is chosen and is hidden or shown after that. initView first looks the fragments up by
 * those tags, so any the FragmentManager already holds are reused rather than added twice. Whether
 * the scenic tab shows comes from ad config. Back shows an exit ad, and the VIP button leads to
 * payment, a toast or a login prompt depending on login and feature state.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.utils.OrientationSensor;
import com.ralmelia.rwearth.dialog.LoginDialog;
import com.ralmelia.rwearth.dialog.ConfirmDialog;
import com.ralmelia.rwearth.databinding.ActivityMainBinding;
import com.ralmelia.rwearth.server.ServerBase;
import com.ralmelia.rwearth.ui.fragment.BaiduMapFragment;
import com.ralmelia.rwearth.ui.fragment.MeFragment;
import com.ralmelia.rwearth.ui.fragment.ScenicListFragment;
import com.ralmelia.rwearth.ui.fragment.WorldCountryFragment;
import com.yingyongduoduo.ad.AdManager;
import com.yingyongduoduo.ad.config.AdConfig;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, OrientationSensor.OrientationListener {

    private java.util.concurrent.ExecutorService executor;
    private ServerBase serverSession;
    private FragmentManager fragmentManager;
    private ScenicListFragment scenicListFragment;
    private BaiduMapFragment mapFragment;
    private WorldCountryFragment countryFragment;
    private MeFragment meFragment;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_main;
    }

    /**
     * 隐藏所有的fragment方法
     */

    private void hideFragments(FragmentTransaction transaction) {
        if (mapFragment != null) {
            transaction.hide(mapFragment);
        }
        if (scenicListFragment != null) {
            transaction.hide(scenicListFragment);
        }
        if (countryFragment != null) {
            transaction.hide(countryFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    /**
     * Returns true to consume long presses on the navigation items, so the default long-click
     * handling does not run.
     */
    private View.OnLongClickListener longClickListener = v -> true;
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> onNavItemSelected(item);

    /**
     * Maps the menu ids to fragment indexes 0 to 3; true marks the item as selected, and an
     * unknown id returns false and leaves the selection unchanged.
     */
    private boolean onNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_1:
                showFragment(0);
                return true;
            case R.id.navigation_2:
                showFragment(1);
                return true;
            case R.id.navigation_3:
                showFragment(2);
                return true;
            case R.id.navigation_4:
                showFragment(3);
                return true;
        }
        return false;
    }

    /**
     * 显示查看的Fragment
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (mapFragment == null) {
                    mapFragment = new BaiduMapFragment();
                    // These tags must match the ones initView passes to findFragmentByTag, or a
                    // restored fragment would be added a second time.
                    transaction.add(R.id.fragmentContent, mapFragment, "baiduMapFragment");
                } else {
                    transaction.show(mapFragment);
                }
                break;
            case 1:
                if (countryFragment == null) {
                    countryFragment = new WorldCountryFragment();
                    transaction.add(R.id.fragmentContent, countryFragment, "worldFragment");
                } else {
                    transaction.show(countryFragment);
                }
                break;
            case 2:
                if (scenicListFragment == null) {
                    scenicListFragment = ScenicListFragment.createInstance(false,"",false);
                    transaction.add(R.id.fragmentContent, scenicListFragment, "scenicListFragment");
                } else {
                    transaction.show(scenicListFragment);
                }
                break;
            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fragmentContent, meFragment, "meFragment");
                } else {
                    transaction.show(meFragment);
                }
                break;

        }
        // Unlike commit, this does not throw if the activity state is already saved, at the cost
        // that the change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        super.initView();
        binding.containerLayout.setOnNavigationItemSelectedListener(navListener);
        binding.containerLayout.findViewById(R.id.navigation_1).setOnLongClickListener(longClickListener);
        binding.containerLayout.findViewById(R.id.navigation_2).setOnLongClickListener(longClickListener);
        binding.containerLayout.findViewById(R.id.navigation_3).setOnLongClickListener(longClickListener);
        binding.containerLayout.findViewById(R.id.navigation_4).setOnLongClickListener(longClickListener);
        fragmentManager = getSupportFragmentManager();
        // Recovers fragments the FragmentManager already holds; on a fresh start all four lookups
        // return null.
        mapFragment = (BaiduMapFragment) fragmentManager.findFragmentByTag("baiduMapFragment");
        countryFragment = (WorldCountryFragment) fragmentManager.findFragmentByTag("worldFragment");
        scenicListFragment = (ScenicListFragment) fragmentManager.findFragmentByTag("scenicListFragment");
        meFragment = (MeFragment) fragmentManager.findFragmentByTag("meFragment");
        // Hiding the menu item only removes the tab; showFragment(2) still works when called
        // directly.
        binding.containerLayout.getMenu().findItem(R.id.navigation_3).setVisible(AdConfig.isScenicTabVisible());
        // The map tab is what the screen shows at start.
        showFragment(0);
    }

    @Override
    public void onOrientationChanged(float angle) {

    }

    @Override
    public void onBackPressed() {
        // Creates the ad manager on demand so the exit ad can still be shown if none exists yet.
        if(adManager == null){
            adManager = new AdManager();
        }
        adManager.showExitAd(this);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // Logged in with MAP_VR usable gives a toast, logged in without it opens payment, and not
        // logged in asks for confirmation before opening the login dialog.
        if (v.getId() == R.id.ivBuyVip) {
            if(CacheUtils.isLogin()) {
                if(CacheUtils.canUse(FeatureEnum.MAP_VR)){
                    Toast.makeText(this, "尊敬的用户，您当前已是VIP会员!", Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(this, PayVipActivity.class));
                }
            }else{
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setSecondaryText("登录享有更多体验");
                confirmDialog.setTitleText("你还未登录，是否立即登录？");
                confirmDialog.setListener(new ConfirmDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        LoginDialog loginDialog = new LoginDialog(MainActivity.this);
                        loginDialog.setListener(() -> {

                        });
                        loginDialog.show();
                    }
                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
        }
        if (serverSession != null) {
            serverSession.stop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is shown again on every resume.
        adManager.showBanner(binding.adLayout,this);
    }
}
