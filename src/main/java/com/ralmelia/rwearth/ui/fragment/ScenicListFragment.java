/*
 * Loads one tab's scenic spot list page by page, runs keyword searches against the same source,
 * and shows either in a two-column grid. requestStreetList and searchScenic each build a
 * SearchScenicSpotDto and pass it to ScenicSpotSearcher. Results come back later as EventBus
 * events on the main thread, and each handler checks searchTag, isHometown or a pending flag
 * before applying the result. The shared loading flag allows one request at a time: it is set when
 * a request goes out and cleared only by the handler that accepts the answer. Emptying the search
 * box switches back to the cached list without sending a new request.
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

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.databinding.FragmentScenicListBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.activity.ScenicWebViewActivity;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one tab's scenic list and a keyword search over it. The list is kept in contentList, while
 * search results go straight into the adapter. The flag isSearching decides whether paging and
 * refresh act on the list or on the search.
 */
public class ScenicListFragment extends BaseFragment<FragmentScenicListBinding>
        implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private PanoramaListAdapter adapter;
    private boolean isInternational;
    private boolean isHometown;
    private String searchTag;

    /**
     * Both counters are zero-based and move independently, so paging through a search never
     * changes the list's position.
     */
    private int pageIndex = 0;
    private int searchPageIndex = 0;

    /**
     * Pages of the list added up in order; it is cleared only when page 0 arrives, so leaving a
     * search can show it again without a refetch.
     */
    private List<ScenicSpotVO> contentList = new ArrayList<>();
    private boolean isSearching = false;
    /**
     * True from the moment a list or search request is sent until a handler accepts its result;
     * while it is set, new list, search and load-more requests are dropped.
     */
    private boolean loading;
    /**
     * Set when this instance sends a search; the search event type carries no tab check, so the
     * handler ignores any event that arrives while this is false.
     */
    private boolean searchPending;
    /**
     * The same guard for ScenicListMessageEvent, which is sent by the default branch of
     * requestStreetList.
     */
    private boolean listPending;
    /**
     * Stays 0 on the international tab, and then no country filter is sent. On other tabs it is
     * read from config on every list request.
     */
    private int countryId;
    /**
     * Load-more state of the list, kept so that restoreContent can put it back after a search has
     * changed it.
     */
    private boolean hasMore = true;
    /**
     * Set only after a search passes the empty-keyword and loading checks.
     */
    private String searchKeyword;

    /**
     * The arguments are stored in a Bundle by createInstance and read back in initViews.
     */
    public static ScenicListFragment newInstance(boolean isInternational, String tag, boolean isHometown) {
        return createInstance(isInternational, tag, isHometown);
    }

    private void initRecyclerView() {
        PanoramaListAdapter adapter = new PanoramaListAdapter(getActivity());
        adapter.setListener(this::openScenic);
        this.adapter = adapter;
        // The click listener on each grid item leads to openScenic.
        binding.recyclerView.setAdapter(adapter);

        if (isHometown) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        }

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is turned off, so paging through load-more is the gesture the grid
        // offers.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void initSearchBox() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the box, whether by typing or with the clear icon, leaves search mode
                // and puts the cached list back without a request.
                if (s.length() == 0) {
                    restoreContent(false);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key, the done key and a hardware Enter all submit. event can be null,
                // hence the check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                    searchScenic(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Arguments must be read before the list request below, which depends on searchTag and
        // isHometown. If there are no arguments, the flags stay false and searchTag stays null, so
        // the request takes the default ScenicListMessageEvent branch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isInternational = arguments.getBoolean("isInternational", false);
            isHometown = arguments.getBoolean("isHometown", false);
            searchTag = arguments.getString("searchTag", "");
        }

        binding.ivClear.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);

        initSearchBox();

        initRecyclerView();

        // The first page (pageIndex 0) is requested as soon as the views exist.
        requestStreetList();
    }

    /**
     * VIP spots are checked only when CacheUtils reports that payment is needed. In that case
     * MAP_VR must be usable, or a tip dialog is shown and nothing opens.
     */
    private void openScenic(ScenicSpotVO analysis) {
        if (analysis.isVip() && CacheUtils.isNeedPay()) {
            // VR地图VIP
            if (!CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                showTipDialog();
                return;
            }
        }
        ScenicWebViewActivity.start(activity, analysis);
    }

    private void requestStreetList() {
        // A call made while a request is in flight returns without sending anything, and any page
        // change the caller already made is kept.
        if (loading) {
            return;
        }
        loading = true;
        // The spinner appears only for the first page; later pages show only the load-more
        // indicator.
        if(this.pageIndex == 0){
            showLoading();
        }

        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        // The international flag comes from the tag, so only the google tab asks for international
        // spots.
        dto.setInternational("google".equals(searchTag));
        dto.setUserUpload(isHometown);
        // An empty keyword makes this the plain list rather than a search.
        dto.setKeyword("");
        if ("720yun".equals(searchTag)) {
            dto.setTag(searchTag);
        }
        dto.setPageIndex(pageIndex);
        if (!isInternational) {
            // parseInt throws if the config value is not a plain integer.
            countryId = Integer.parseInt(CacheUtils.getConfig(SysConfigEnum.MAPVR_CHINA_ID));
        }
        if (countryId > 0) {
            dto.setCountryId(countryId);
        }

        // Each tag uses its own event type so that handlers can tell the tabs' answers apart.
        // baidu is split further by isHometown, and any other tag, including an empty one, falls
        // back to ScenicListMessageEvent with listPending as its only filter.
        if ("baidu".equals(searchTag)) {
            if (isHometown) {
                ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.SearchHometownListMessageEvent2());
            } else {
                ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.StreetViewListMessageEvent1());
            }
        } else if ("720yun".equals(searchTag)) {
            ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.StreetViewListMessageEvent2());
        } else if ("google".equals(searchTag)) {
            ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.PanoramaListMessageEvent());
        }else {
            listPending = true;
            ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.ScenicListMessageEvent());
        }
    }

    /**
     * With false, the search starts again at page 0. onLoadMore has already raised searchPageIndex
     * before it calls this with true.
     */
    private void searchScenic(boolean isLoadMore) {
        // Load-more reuses the keyword of the submitted search, not the current box text.
        String keyword = isLoadMore ? searchKeyword : binding.etSearch.getText().toString();

        // An empty keyword sends nothing and leaves isSearching unchanged, so the list stays in
        // charge.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        if (loading) {
            return;
        }
        if (!isLoadMore) {
            this.searchPageIndex = 0;
        }
        searchKeyword = keyword;

        // From here on, load-more and refresh act on the search until the box is emptied.
        isSearching = true;

        loading = true;
        searchPending = true;

        if(this.searchPageIndex == 0){
            showLoading();
        }

        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        // countryId is whatever the last list request left in it, which is 0 on the international
        // tab.
        if (countryId > 0) {
            dto.setCountryId(countryId);
        }
        dto.setInternational(isInternational);
        dto.setUserUpload(isHometown);
        dto.setKeyword(keyword);
        if ("720yun".equals(searchTag)) {
            dto.setTag(searchTag);
        }
        dto.setPageIndex(searchPageIndex);

        ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.SearchScenicListMessageEvent());
    }

    private void handleListResult(PagedList<ScenicSpotVO> result) {
        if (result != null && result.getContent() != null) {
            List<ScenicSpotVO> content = result.getContent();
            int totalElem = result.getTotalElements();
            // Page 0 (the first load or a refresh) starts the list over.
            if (this.pageIndex == 0) {
                this.contentList.clear();
            }

            // An empty page leaves both the rows and the load-more state as they were.
            if (content != null && !content.isEmpty()) {
                this.contentList.addAll(content);
                // Page 0 replaces the whole list. A later page passes the size of the page just
                // added, for example 20 when contentList grows from 20 to 40.
                if (this.pageIndex == 0) adapter.setPanoramas(this.contentList);
                else adapter.updatePanoramas(this.contentList, content.size());
                // Example: with 60 rows shown and totalElem at 95, load-more stays on; once 95
                // rows are shown it turns off. The result is also saved in hasMore.
                binding.refreshLayout.setEnableLoadMore(hasMore = adapter.getItemCount() < totalElem);
            }

        } else if (this.pageIndex > 0) {
            // A failed page is asked for again by the next load-more.
            this.pageIndex--;
        }
        // Both indicators are stopped on every result, success or failure.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Called with false when the box is emptied. The identity check skips rebinding when the
     * adapter already shows contentList, so emptying the box again does no extra work.
     */
    private void restoreContent(boolean isLoadMore) {
        // With false, this restores the list's saved hasMore, for example turning load-more back
        // on after a search had turned it off.
        binding.refreshLayout.setEnableLoadMore(isLoadMore || hasMore);
        if (!isLoadMore) isSearching = false;
        if (!isLoadMore && (adapter.getPanoramas() != this.contentList)) {
            adapter.setPanoramas(this.contentList);

            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The keys written here must match the ones initViews reads.
     */
    public static ScenicListFragment createInstance(boolean isInternational, String searchTag, boolean isHometown) {
        ScenicListFragment fragment = new ScenicListFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isInternational", isInternational);
        bundle.putString("searchTag", searchTag);
        bundle.putBoolean("isHometown", isHometown);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_scenic_list;
    }

    /**
     * Search results are not filtered by tag. Only the instance that sent a search applies the
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchStreetListEvent(StreetMessageEvent.SearchScenicListMessageEvent event) {
        if (!searchPending) {
            return;
        }
        searchPending = false;
        dismissProgress();
        loading = false;
        // If isSearching is false here, the box was emptied while the search was in flight; the
        // late result is dropped so it does not replace the restored list.
        if (event != null && isSearching) {
            PagedList<ScenicSpotVO> result = event.response.getData();
            if (result != null && result.getContent() != null) {
                List<ScenicSpotVO> content = result.getContent();
                // Page 0 replaces the rows and later pages append to them. Load-more stays on
                // while fewer rows are shown than the total.
                if (this.searchPageIndex == 0) {
                    adapter.setPanoramas(content);
                } else {
                    adapter.addPanoramas(content);
                }
                binding.refreshLayout.setEnableLoadMore(adapter.getItemCount() < result.getTotalElements());
            } else {
                // A missing result clears the grid, even on a later page, so the empty view below
                // appears.
                adapter.setPanoramas(null);
            }
        }

        // Visibility is recomputed even when the result was dropped.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.StreetViewListMessageEvent1 event) {
        // Only the baidu tab that is not in hometown mode accepts this event. Other instances
        // return early and leave their own loading flag alone.
        if (!"baidu".equals(searchTag) || isHometown) {
            return;
        }
        dismissProgress();
        loading = false;
        handleListResult(event.response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.ScenicListMessageEvent event) {
        // This event carries no tag check, so only the instance that sent the default list
        // request handles it.
        if (!listPending) {
            return;
        }
        listPending = false;
        dismissProgress();
        loading = false;
        handleListResult(event.response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent2 event) {
        // The hometown counterpart of the baidu check: only a baidu instance with isHometown set
        // accepts this event.
        if (!"baidu".equals(searchTag) || !isHometown) {
            return;
        }
        dismissProgress();
        loading = false;
        handleListResult(event.response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.StreetViewListMessageEvent2 event) {
        if (!"720yun".equals(searchTag)) {
            return;
        }
        dismissProgress();
        loading = false;
        handleListResult(event.response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.PanoramaListMessageEvent event) {
        if (!"google".equals(searchTag)) {
            return;
        }
        dismissProgress();
        loading = false;
        handleListResult(event.response.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event){
        // Forces every row to rebind after a login.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnSearch) {
            PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
            searchScenic(false);
        } else if (viewId == R.id.iv_clear) {
            // Setting empty text triggers afterTextChanged, which leaves search mode.
            binding.etSearch.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    // Load more: next page of the list, or of the search results while searching
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more while a request is in flight is dropped before any page counter moves.
        if (loading) return;
        // isSearching decides which counter advances. For example, a list on page 2 asks for page
        // 3, and the search counter is left untouched.
        if (!isSearching) {
            this.pageIndex += 1;
            requestStreetList();
        } else {
            this.searchPageIndex += 1;
            searchScenic(true);
        }
    }

    // Refresh: start again from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh does not check loading itself; if a request is still in flight, the call below
        // returns without sending anything.
        if (!isSearching) {
            this.pageIndex = 0;
            requestStreetList();
        } else {
            this.searchPageIndex = 0;
            searchScenic(false);
        }
    }
}
