/*
 * Shows a one-column, paged list of scenic spots that is either a browse list or a keyword search.
 * It sends requests through ScenicSpotSearcher and gets the results back as EventBus events on the
 * main thread. Intent extras choose the list kind. Browse pages pile up in scenicSpots, while each
 * search response goes straight into the adapter. searchMode decides which path load-more and
 * refresh take. Emptying the search box hands scenicSpots back to the adapter, and the searching
 * flag ignores new searches while one is still waiting for its response.
 */
package com.ralmelia.rwearth.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.databinding.ActivityHometownListBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.adapter.HometownListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HometownListActivity extends BaseActivity<ActivityHometownListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {


    private HometownListAdapter adapter;
    /**
     * Zero-based browse page; when it is 0, the next browse response clears scenicSpots before
     * adding.
     */
    private int pageIndex = 0;
    private String tag;
    /**
     * Page of the current search; 0 makes the response replace the adapter content, and any higher
     * page appends to it.
     */
    private int searchPageIndex = 0;
    private boolean international = false;
    private boolean userUpload = false;
    private int countryId;
    /**
     * Whether the browse list has more pages, kept from the last browse response so it can be
     * restored when search mode ends.
     */
    private boolean loadMoreEnabled = true;
    /**
     * True from the first sent search until the box is emptied; it routes onLoadMore and
     * onRefresh, and keeps browse responses from overwriting search results.
     */
    private boolean searchMode = false;
    /**
     * All loaded browse pages; the adapter is given this same instance, so reference comparisons
     * can tell browse content from search content.
     */
    private List<ScenicSpotVO> scenicSpots = new ArrayList<>();

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_hometown_list;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            // The user-upload flag takes precedence over the tag when the title is chosen below.
            userUpload = getIntent().getBooleanExtra("isHometown", false);
            tag = getIntent().getStringExtra("searchTag");
            // Only the tag "google" (any case) marks the list as international.
            international = "google".equalsIgnoreCase(tag);
        }
        if (userUpload) {
            binding.listDescText.setText("网友家乡街景列表");
        } else {
            if ("720yun".equals(tag)) {
                binding.listDescText.setText("VR全景列表");
                binding.searchEditText.setHint("请输入VR全景关键字");
            } else {
                binding.listDescText.setText(international ? "世界景点列表" : "国内景点列表");
                binding.searchEditText.setHint(international ? "请输入世界景点关键字" : "请输入国内景点关键字");
            }
        }
        binding.findHometownText.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.retryButton.setOnClickListener(this);
        initList();
        initSearchBox();
        // First browse request, for page 0.
        loadStreetList();
    }

    private void initList() {
        adapter = new HometownListAdapter(this);
        adapter.setListener(this::openScenic);
        binding.recyclerView.setAdapter(adapter);
        // A span count of 1 gives a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so gestures only ever trigger load-more.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void initSearchBox() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // An emptied box, whether typed away or cleared by a button, leaves search mode
                // and puts the browse list back.
                if (s.length() == 0) {
                    updateListState(false);
                }
            }
        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Because && binds tighter than ||, the Enter-key test runs only when an event is
                // present; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    PublicUtil.closeKeyboard(binding.searchEditText, HometownListActivity.this);
                    searchScenic(false);
                    return true;
                }
                return false;
            }
        });
    }

    private void openScenic(ScenicSpotVO scenicSpot) {
        // A VIP spot asks for login instead of opening when payment is required and the MAP_VR
        // feature is not usable.
        if(scenicSpot.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)){
            requireLogin();
            return;
        }
        ScenicWebViewActivity.start(this, scenicSpot);
    }

    /**
     * Requests browse page pageIndex with an empty keyword; the reply arrives in
     * getStreetListEvent.
     */
    private void loadStreetList() {
        showLoading();
        SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
        // The international flag is sent only when the list is international and countryId differs
        // from the configured China id.
        searchScenicSpotDto.setInternational(countryId != CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID) && international);
        searchScenicSpotDto.setUserUpload(userUpload);
        searchScenicSpotDto.setKeyword("");
        searchScenicSpotDto.setTag(tag);
        searchScenicSpotDto.setPageIndex(pageIndex);
        // countryId starts at 0, so no country filter is sent unless it is set to a positive
        // value.
        if (countryId > 0) {
            searchScenicSpotDto.setCountryId(countryId);
        }
        ScenicSpotSearcher.searchScenicSpots(searchScenicSpotDto, new StreetMessageEvent.StreetViewListMessageEvent());
    }

    /**
     * Set when a search request goes out and cleared when its response event arrives.
     */
    private boolean searching;
    private String searchKeyword;

    private void searchScenic(boolean loadMore) {
        // Load-more reuses the keyword of the submitted search, not the current box text.
        String keyword = loadMore ? searchKeyword : binding.searchEditText.getText().toString();
        // An empty keyword sends nothing; this includes a load-more before any search has been
        // submitted.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (searching) {
            return;
        }
        // A new search always restarts at page 0, even when the box text is unchanged; a
        // load-more asks for the next page.
        searchPageIndex = loadMore ? searchPageIndex + 1 : 0;
        searchKeyword = keyword;
        searchMode = true;
        searching = true;
        showLoading();
        SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
        // Unlike the browse request, the international flag is sent unchanged and no country id is
        // set.
        searchScenicSpotDto.setInternational(international);
        searchScenicSpotDto.setUserUpload(userUpload);
        searchScenicSpotDto.setKeyword(keyword);
        searchScenicSpotDto.setTag(tag);
        searchScenicSpotDto.setPageIndex(searchPageIndex);
        ScenicSpotSearcher.searchScenicSpots(searchScenicSpotDto, new StreetMessageEvent.SearchHometownListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        dismissProgress();
        // Cleared before any check, so even a discarded response lets the next search through.
        searching = false;
        // A response that arrives after search mode has ended leaves the adapter alone, though the
        // visibility updates below still run.
        if (event != null && searchMode) {
            PagedList<ScenicSpotVO> pagination = event.response.getData();
            if (pagination != null && pagination.getContent() != null) {
                List<ScenicSpotVO> list = pagination.getContent();
                int totalCount = pagination.getTotalElements();
                if (searchPageIndex == 0) {
                    adapter.setHometowns(list);
                } else {
                    adapter.addHometowns(list);
                }
                // Load-more stays on while fewer items are shown than the total; for example, with
                // a total of 25, pages of 20 and then 5 bring the count to 25 and turn it off.
                binding.refreshLayout.setEnableLoadMore(adapter.getItemCount() < totalCount);
            } else {
                // Missing content clears the list, which shows the empty layout; the load-more
                // state is left as it was.
                adapter.setHometowns(null);
            }
        }
        // With no items the list becomes invisible and the empty layout takes its place.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Both indicators are finished whatever the outcome, so no spinner is left running.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.StreetViewListMessageEvent event) {
        dismissProgress();
        if (event != null) {
            PagedList<ScenicSpotVO> pagination = event.response.getData();
            if (pagination != null && pagination.getContent() != null) {
                int totalCount = pagination.getTotalElements();
                List<ScenicSpotVO> list = pagination.getContent();
                if(pageIndex == 0){
                    scenicSpots.clear();
                }
                // An empty page leaves both the list and the adapter unchanged.
                if (list != null && !list.isEmpty()) {
                    scenicSpots.addAll(list);
                    // The adapter is handed scenicSpots itself, which the identity check in
                    // updateListState relies on; search results on screen are left alone.
                    if (!searchMode || adapter.getHometowns() == scenicSpots) adapter.setHometowns(scenicSpots);
                }
                // For example, 40 loaded items against a total of 45 keeps load-more on.
                loadMoreEnabled = scenicSpots.size() < totalCount;
                // During search mode the value is only stored; updateListState applies it after
                // the search ends.
                if (!searchMode) binding.refreshLayout.setEnableLoadMore(loadMoreEnabled);
            }
            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * The parameter shadows the field; false turns search mode off, sets load-more from
     * loadMoreEnabled, and puts scenicSpots back into the adapter if it holds other content.
     */
    private void updateListState(boolean searchMode) {
        binding.refreshLayout.setEnableLoadMore(searchMode || loadMoreEnabled);
        if (!searchMode) this.searchMode = false;
        // Reference comparison: if the adapter already holds scenicSpots, nothing is rebound or
        // redrawn.
        if (!searchMode && adapter.getHometowns() != scenicSpots) {
            adapter.setHometowns(scenicSpots);
            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {
        // Rebinds every item after login so each row can reflect the new account state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFindHometown:
                SearchAddressActivity.startSearchAddress(this);
                break;
            case R.id.iv_clear:
                // Clearing the text runs afterTextChanged, which also ends search mode.
                binding.searchEditText.setText("");
                break;
            case R.id.btnSearch:
                PublicUtil.closeKeyboard(binding.searchEditText, this);
                searchScenic(false);
                break;
            case R.id.btRetry:
                binding.searchEditText.setText("");
                PublicUtil.openKeyboard(binding.searchEditText, this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so a change in payment or feature state shows when the user
        // returns; the search card follows the same rule.
        binding.findHometownText.setVisibility(CacheUtils.isNeedPay() || CacheUtils.canUse(FeatureEnum.MAP_VR) ? View.VISIBLE : View.GONE);
        binding.searchCard.setVisibility(CacheUtils.isNeedPay() || CacheUtils.canUse(FeatureEnum.MAP_VR) ? View.VISIBLE : View.GONE);
        adManager.showAdBanner(binding.adLayout, this);
    }

    // Loads the next page of the current list or search
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!searchMode) {
            // Incremented before the request, so the response appends to scenicSpots instead of
            // replacing it.
            pageIndex++;
            loadStreetList();
        } else {
            searchScenic(true);
        }
    }

    // Reloads the current list or search from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!searchMode) {
            pageIndex = 0;
            loadStreetList();
        } else {
            // A non-load-more search reads the current box text rather than searchKeyword, and
            // restarts at page 0.
            searchScenic(false);
        }
    }
}
