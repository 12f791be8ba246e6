/*
 * Loads the country list into a two-column grid and opens PanoramaListActivity for the tapped
 * country. loadCountries shows the loading dialog and asks CountryListLoader for data. The result
 * comes back through EventBus as a CountryListMessageEvent on the main thread, which is why
 * usesEventBus returns true. pageIndex decides whether a result replaces the adapter's items or is
 * appended to them.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.rwearth.databinding.ActivityCountryAllListBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.loading.CountryListLoader;
import com.ralmelia.rwearth.ui.adapter.CountryListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountryAllListActivity extends BaseActivity<ActivityCountryAllListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private CountryListAdapter countryAdapter;
    /**
     * 0 marks the first page, whose results replace the list; any higher value appends.
     */
    private int pageIndex = 0;

    public CountryAllListActivity() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_country_all_list;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    private void initRecycler() {
        countryAdapter = new CountryListAdapter(vo -> openPanoramaList(vo));
        binding.countryRecyclerView.setAdapter(countryAdapter);
        binding.countryRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // With both switched off, the layout's pull gestures don't trigger onRefresh or
        // onLoadMore.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void openPanoramaList(CountryVO vo) {
        PanoramaListActivity.startWithCountry(this, vo);
    }

    private void loadCountries() {
        showLoading();
        // Passes a new, empty event object; the loader posts it back filled in, and EventBus
        // matches the handler below by the event's type.
        CountryListLoader.loadCountryList(new StreetMessageEvent.CountryListMessageEvent());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void getStreetListEvent(StreetMessageEvent.CountryListMessageEvent event) {
        // Closes the dialog opened by showLoading whether or not data arrived.
        dismissProgress();
        if (event != null) {
            List<CountryVO> list = event.response.getData();
            if (list != null) {
                // For example, pageIndex 0 with 30 countries sets exactly those 30, and pageIndex
                // 1 adds its items after them.
                if (pageIndex == 0) {
                    countryAdapter.setCountries(list);
                } else {
                    countryAdapter.addCountries(list);
                }
            }

            // Ends any running load-more or refresh animation so the layout accepts the next
            // gesture.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public void initView() {
        super.initView();
        this.initRecycler();
        this.loadCountries();
    }

    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before loading, so the response handler appends instead of
        // replacing.
        ++pageIndex;
        loadCountries();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only resets the page counter; it does not start a load.
        pageIndex = 0;
    }
}
