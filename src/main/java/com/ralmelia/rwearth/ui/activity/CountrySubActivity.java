/*
 * Lists the scenic spots of one country, passed in as a parcelable CountryVO, in a paged
 * two-column grid. loadScenicSpots sends a search DTO through ScenicSpotSearcher. Each page
 * returns through EventBus as a CountrySubListMessageEvent on the main thread, where it replaces
 * or extends the adapter's items and decides whether more pages remain. Taps open
 * ScenicWebViewActivity unless the spot is VIP-gated. The search icon opens SearchStreetActivity
 * with a map source chosen from the country.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.rwearth.databinding.ActivityListBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 国家底下的子分类列表
 */
public class CountrySubActivity extends BaseActivity<ActivityListBinding> implements OnLoadMoreListener, OnRefreshListener {
    private PanoramaListAdapter panoramaAdapter;
    /**
     * Never null after initView, because a missing extra falls back to an empty CountryVO.
     */
    private CountryVO country;
    /**
     * Zero-based page to request next; 0 also triggers the loading dialog and replaces the list.
     */
    private int pageIndex = 0;

    public CountrySubActivity() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    private void initRecycler() {
        panoramaAdapter = new PanoramaListAdapter(this);
        panoramaAdapter.setListener(new PanoramaListAdapter.OnPanoramaClickListener() {
            @Override
            public void onPanoramaClick(ScenicSpotVO scenicSpotVO) {
                // Gated only when all three conditions hold: the spot is VIP, payment is required
                // and the MAP_VR feature isn't usable. In that case requireLogin prompts instead
                // of opening the spot.
                if (scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    requireLogin();
                } else {
                    ScenicWebViewActivity.start(CountrySubActivity.this, scenicSpotVO);
                }
            }
        });
        binding.panoramaRecyclerView.setAdapter(panoramaAdapter);
        binding.panoramaRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Refresh is off, while load-more is left for getStreetListEvent to switch on or off.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void loadScenicSpots() {
        // Only the first page shows the blocking dialog; later pages rely on the load-more footer.
        if (pageIndex == 0) {
            showLoading();
        }
        SearchScenicSpotDto searchDto = new SearchScenicSpotDto();
        // An id of 0 leaves the country filter unset on the search.
        if (country.getId() != 0)
            searchDto.setCountryId(country.getId());
        searchDto.setPageIndex(pageIndex);
        ScenicSpotSearcher.searchScenicSpots(searchDto, new StreetMessageEvent.CountrySubListMessageEvent());
    }

    /**
     * The extra key must match the one read in initView.
     */
    public static void start(Context context, CountryVO vo) {
        Intent intent = new Intent(context, CountrySubActivity.class);
        intent.putExtra("countryVO", vo);
        context.startActivity(intent);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void getStreetListEvent(StreetMessageEvent.CountrySubListMessageEvent event) {
        dismissProgress();
        if (event != null) {
            PagedList<ScenicSpotVO> list = event.response.getData();
            if (list != null && list.getContent() != null) {
                List<ScenicSpotVO> countries = list.getContent();
                if (pageIndex == 0) {
                    panoramaAdapter.setPanoramas(countries);
                } else {
                    panoramaAdapter.addPanoramas(countries);
                }
                // Load-more stays on while the adapter holds fewer items than the server's total.
                // For example, 20 of 45 enables it, and once pages totalling 45 are loaded it
                // turns off.
                binding.refreshLayout.setEnableLoadMore(panoramaAdapter.getItemCount() < list.getTotalElements());
            }

            // Runs even when the page had no content, so the footer animation always ends.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public void initView() {
        super.initView();


        // getParcelableExtra returns null when the key is absent; the fallback below covers that
        // case.
        if (getIntent() != null)
            country = getIntent().getParcelableExtra("countryVO");

        if (country == null)
            country = new CountryVO();

        TextView tv_title = findViewById(R.id.tvTitle);

        if (tv_title != null) {
            tv_title.setText(country.getName() + "街景");
        }

        // Shows the search icon, whose taps reach onRightImageClick.
        setRightImage(R.drawable.ic_search);

        this.initRecycler();
        this.loadScenicSpots();
    }

    protected void onResume() {
        super.onResume();
        adManager.showAd(binding.adLayout, this);
    }

    @Override
    public void onRightImageClick(View view) {
        super.onRightImageClick(view);
        // For example, if the configured China id is 1, a country with id 1 searches with "baidu"
        // and any other id with "google".
        String type = country.getId() != CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID) ? "google" : "baidu";
        SearchStreetActivity.startSearchStreet(this, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments first so that both the request and the response handler see the new page.
        ++pageIndex;
        loadScenicSpots();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging only; no new request is sent here.
        pageIndex = 0;
    }
}
