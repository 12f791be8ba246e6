/*
 * Shows a list of countries and, for the selected one, a paged two-column grid of scenic spots,
 * plus a keyword search across international spots that reuses the same grid. Countries are loaded
 * through CountryListLoader, and spots through ScenicSpotSearcher. Each answer is handled when a
 * matching StreetMessageEvent subclass is posted, on the main thread. Country pages build up in
 * scenicSpots, tracked by pageNumberScenicList, while search pages go straight to the adapter,
 * tracked by pageNumber. searchMode chooses which of the two a load-more continues, and clearing
 * the search text puts the country list back without a new request.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.loading.CountryListLoader;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.databinding.FragmentWorldCountryBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.activity.ScenicWebViewActivity;
import com.ralmelia.rwearth.ui.adapter.HotCountryListAdapter;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorldCountryFragment extends BaseFragment<FragmentWorldCountryBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Single adapter for the grid, shared by the country list and the search results.
     */
    private PanoramaListAdapter panoramaAdapter;
    private HotCountryListAdapter hotCountryAdapter;
    /**
     * Null until the country list arrives; requestScenicList sends nothing while it is null.
     */
    private CountryVO currentCountry;
    /**
     * Guards keyword search only: set when a search is sent, cleared when its event is handled.
     * Country requests have no such guard.
     */
    private boolean isSearch;
    /**
     * Zero-based page of the current keyword search.
     */
    private int pageNumber = 0;
    /**
     * Zero-based page of the current country's spot list.
     */
    private int pageNumberScenicList = 0;
    /**
     * Every country spot page loaded so far, cleared when page 0 arrives. updateList compares the
     * adapter's list against this instance by reference.
     */
    private List<ScenicSpotVO> scenicSpots = new ArrayList<>();
    /**
     * True once a keyword search has started. It routes onLoadMore and onRefresh, and only
     * updateList clears it.
     */
    private boolean searchMode = false;
    /**
     * Set by both result handlers from the adapter's item count against the server total.
     */
    private boolean noDataMore = false;
    /**
     * Set only from country responses. updateList reads it to decide load-more when it returns to
     * the country list.
     */
    private boolean noDataMoreScenicList = false;

    private void initRecycler() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off here; only load-more is offered.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.searchButton.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);

        panoramaAdapter = new PanoramaListAdapter(getActivity());
        panoramaAdapter.setListener(itemClickListener);
        binding.listRecyclerView.setAdapter(panoramaAdapter);
        binding.listRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        // The callback gets the position of the tapped country in the adapter's list.
        hotCountryAdapter = new HotCountryListAdapter(country -> onCountrySelected(country));
        binding.hotRecyclerView.setAdapter(hotCountryAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.hotRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setupSearch() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // An empty box restores the country list that is already held.
                if (s.length() == 0) updateList(false);
            }
        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search action, the done action or a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    PublicUtil.closeKeyboard(binding.searchEditText, requireActivity());
                    searchKeyword(false);
                    return true;
                }
                return false;
            }
        });
    }

    private void onCountrySelected(int index) {
        // The index refers to the adapter's current country list, so it must come from that
        // adapter.
        hotCountryAdapter.setSelectedIndex(index);
        currentCountry = hotCountryAdapter.getCountries().get(index);

        // Clearing the text runs the watcher, which leaves search mode before the new country's
        // first page is requested.
        binding.searchEditText.setText("");
        // Page 0 makes getStreetListEvent clear scenicSpots before adding, so the previous
        // country's spots are replaced.
        pageNumberScenicList = 0;
        requestScenicList();
    }

    private PanoramaListAdapter.OnPanoramaClickListener itemClickListener = vo -> {
        onScenicClick(vo);
    };

    private void onScenicClick(ScenicSpotVO scenicSpotVO) {
        // The tip dialog is shown only when all three hold: the spot is VIP, payment is needed and
        // the MAP_VR feature cannot be used. Otherwise the spot opens in the web view.
        if (scenicSpotVO.isVip() && CacheUtils.isNeedPay()
                && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showTipDialog();
        } else {
            ScenicWebViewActivity.start(activity, scenicSpotVO);
        }
    }

    private void requestCountryList() {
        CountryListLoader.loadCountryList(new StreetMessageEvent.CountryListMessageEvent());
    }

    private void requestScenicList() {
        if (currentCountry != null) {
            SearchScenicSpotDto dto = new SearchScenicSpotDto();
            // Only the country id and the page index are set on the request.
            dto.setCountryId(currentCountry.getId());
            dto.setPageIndex(pageNumberScenicList);
            ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.CountryScenicList());
        }
    }

    private void searchKeyword(boolean isMore) {
        String keyword = binding.searchEditText.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // A search or load-more that comes while one is in flight is dropped.
        if (isSearch) return;
        isSearch = true;
        // Set before the request, so load-more already follows search mode while the first page is
        // loading.
        searchMode = true;
        pageNumber = isMore ? pageNumber + 1 : 0;

        // The loading view is shown only for the first page; later pages rely on the refresh
        // layout's own animation.
        if (pageNumber == 0) {
            showLoading();
        }

        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        // No country id is set, so results are not limited to currentCountry.
        dto.setInternational(true);
        dto.setKeyword(keyword);
        dto.setPageIndex(pageNumber);
        ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.SearchWorldListMessageEvent());
    }

    private void updateList(boolean searchMode) {
        // In search mode load-more stays on. Otherwise it follows noDataMoreScenicList, which
        // holds the value from the last country list response.
        binding.refreshLayout.setEnableLoadMore(searchMode || !noDataMoreScenicList);
        if (!searchMode) {
            // leave the search results and show the country's scenic spots again
            if (panoramaAdapter.getPanoramas() != scenicSpots) {
                this.searchMode = false;
                panoramaAdapter.setPanoramas(scenicSpots);
                binding.contentLayout.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                binding.emptyLayout.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear: {
                binding.searchEditText.setText("");
            }
            break;
            case R.id.btnSearch: {
                PublicUtil.closeKeyboard(binding.searchEditText, requireActivity());
                searchKeyword(false);
            }
            break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The watcher set here calls updateList, which uses panoramaAdapter. It fires only on
        // later text changes, after initRecycler has made the adapter.
        setupSearch();
        this.initRecycler();
        // Requested last, so both adapters exist before any country event can be handled.
        this.requestCountryList();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_world_country;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCountryListEvent(StreetMessageEvent.CountryListMessageEvent event) {
        dismissProgress();

        if (event != null) {
            // Reads event.response without a null check, so the event must always carry a
            // response.
            List<CountryVO> worldCountryVOList = event.response.getData();
            if (worldCountryVOList != null) {
                // move the second entry to the end of the list
                if (worldCountryVOList.size() > 1) {
                    // Example: [A, B, C] becomes [A, C, B]; the first entry stays first and
                    // becomes currentCountry.
                    CountryVO foreignCountryVO = worldCountryVOList.get(1);
                    worldCountryVOList.remove(1);
                    worldCountryVOList.add(foreignCountryVO);
                }

                updateWorldCountryUI(worldCountryVOList);
            }
        }
    }

    private void updateWorldCountryUI(List<CountryVO> worldCountryVOList) {
        hotCountryAdapter.setCountries(worldCountryVOList);
        // An empty list still replaces the adapter's countries, but no country is made current and
        // no spots are requested.
        if (!worldCountryVOList.isEmpty()) {
            currentCountry = worldCountryVOList.get(0);
            requestScenicList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchStreetListEvent(StreetMessageEvent.SearchWorldListMessageEvent event) {
        dismissProgress();
        // Cleared first, so any answer, even an empty one, lets the next search through.
        this.isSearch = false;

        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> tempList = pagedList.getContent();
                // The first page replaces the grid's contents; later pages are appended. The
                // results do not go into scenicSpots, so the country list is kept for updateList.
                if (pageNumber == 0) {
                    panoramaAdapter.setPanoramas(tempList);
                } else {
                    panoramaAdapter.addPanoramas(tempList);
                }
                // Example: with a total of 45, load-more stays on while the adapter holds 40 and
                // turns off at 45.
                noDataMore = panoramaAdapter.getItemCount() >= pagedList.getTotalElements();
                binding.refreshLayout.setEnableLoadMore(!noDataMore);
            } else {
                // A missing page clears the grid, so the empty layout is shown below.
                panoramaAdapter.setPanoramas(null);
            }
        }
        binding.contentLayout.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyLayout.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);


        // Both animations are ended, since either one may have started this request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.CountryScenicList event) {
        dismissProgress();

        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                int totalSize = pagedList.getTotalElements();
                List<ScenicSpotVO> tempList = pagedList.getContent();

                // On page 0 the old spots are dropped even if the new page is empty, but the
                // adapter is only updated when the page has items.
                if(pageNumberScenicList == 0){
                    scenicSpots.clear();
                }

                if (tempList != null && !tempList.isEmpty()) {
                    scenicSpots.addAll(tempList);
                    if (pageNumberScenicList == 0) {
                        panoramaAdapter.setPanoramas(scenicSpots);
                    } else {
                        // Passes the full list together with the number of spots just added.
                        panoramaAdapter.updatePanoramas(scenicSpots, tempList.size());
                    }
                    noDataMore = panoramaAdapter.getItemCount() >= totalSize;
                    // Example: with a total of 30 and pages of 20 then 10, the second page brings
                    // scenicSpots to 30, so load-more turns off.
                    noDataMoreScenicList = scenicSpots.size() >= totalSize;
                    binding.refreshLayout.setEnableLoadMore(!noDataMore);
                }
            }
            // Animations are ended only when an event was received.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {
        // Rebinds every item after a login without requesting the data again.
        panoramaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // In country mode the page number is raised before the request, so the answer is handled
        // as a later page and added to scenicSpots.
        if (!searchMode) {
            pageNumberScenicList++;
            requestScenicList();
        }
        else {
            searchKeyword(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 0 of whichever list is shown.
        if (!searchMode) {
            pageNumberScenicList = 0;
            requestScenicList();
        }
        else {
            searchKeyword(false);
        }
    }
}
