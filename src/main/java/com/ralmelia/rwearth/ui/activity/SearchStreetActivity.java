/*
 * Searches scenic spots by keyword, either worldwide or domestic as picked in a spinner, and shows
 * the results in a two-column grid that grows through load-more. searchScenic builds a
 * SearchScenicSpotDto and passes it to ScenicSpotSearcher with a SearchHometownListMessageEvent.
 * getStreetListEvent receives that event on the main thread, replaces or appends items according
 * to pageIndex, and clears isSearching. searchProvider comes first from the intent extra and then
 * from the spinner, and it sets the international flag of each request. Every search, and opening
 * a VIP result, is gated on CacheUtils.isNeedPay and CacheUtils.canUse(FeatureEnum.MAP_VR).
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.databinding.ActivitySearchStreetBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchStreetActivity extends BaseActivity<ActivitySearchStreetBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private PanoramaListAdapter adapter;
    /**
     * Holds the searchTag extra at first, then "google" or "baidu" once the spinner reports a
     * selection. Only "google" makes a request international.
     */
    private String searchProvider;
    private boolean providerSelected;
    /**
     * Zero-based page of the last request sent. getStreetListEvent compares it with 0 to choose
     * between setting and adding items.
     */
    private int pageIndex = 0;

    private void initSearchInput() {
        binding.ivClear.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field resets only the status text; results already shown stay in
                // the grid.
                if (s.length() == 0) {
                    binding.tvSearchStatus.setText("还未输入信息");
                }
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Search, Done and Enter all start a fresh search from page 0.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                PublicUtil.closeKeyboard(binding.etSearch, SearchStreetActivity.this);
                searchScenic(false);
                return true;
            }
            return false;
        });
    }

    private void initProviderSpinner() {
        final List<String> provideStringList = new ArrayList<>();
        provideStringList.add("世界");
        provideStringList.add("国内");

        ArrayAdapter<String> providerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, provideStringList);
        binding.providerSpinner.setAdapter(providerAdapter);
        binding.providerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                providerSelected = false;
                // Position 0 maps to google for worldwide spots and position 1 to baidu for
                // domestic ones, and the hint changes to match.
                switch (position) {
                    case 0:
                        searchProvider = "google";
                        binding.etSearch.setHint("搜索全球景点");
                        break;
                    case 1:
                        searchProvider = "baidu";
                        binding.etSearch.setHint("搜索国内景点");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initRecycler() {
        binding.ivBack.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);

        // Refresh is turned off, so the list grows only through load-more. onRefresh stays wired,
        // but a pull gesture cannot trigger it.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        final PanoramaListAdapter adapter = new PanoramaListAdapter(this);
        adapter.setListener((panorama) -> {
            openScenic(panorama);
        });

        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

    private void openScenic(ScenicSpotVO panorama) {
        // Only VIP spots are gated. When payment is required and MAP_VR cannot be used, the user
        // is sent to requireLogin instead of the web view.
        if (panorama.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            requireLogin();
            return;
        }
        ScenicWebViewActivity.start(this, panorama);
    }

    private boolean isSearching = false;

    private void searchScenic(boolean loadMore) {
        // A search is dropped while one is running; the page changes only when a request is sent.
        if (isSearching) {
            return;
        }
        // The progress dialog is shown only for a fresh search. A load-more uses the refresh
        // layout's footer instead.
        if (!loadMore) {
            showLoading();
        }
        final String keyword = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword.trim())) {
            // Ends the footer animation and dismisses the dialog, so a blank keyword does not
            // leave a spinner running.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            dismissProgress();
            return;
        }
        // The same payment gate as openScenic, applied to every search whether or not a spot is
        // VIP.
        if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            dismissProgress();
            requireLogin();
            return;
        }
        isSearching = true;
        // The page moves only here, after all checks pass. Example: with pages 0 and 1 loaded, a
        // load-more sends page 2, and a fresh search resets to 0.
        pageIndex = loadMore ? pageIndex + 1 : 0;

        final SearchScenicSpotDto requestDto = new SearchScenicSpotDto();
        // Any provider other than google, including 720yun or a null value, produces a domestic
        // request.
        requestDto.setInternational("google".equals(searchProvider));
        requestDto.setKeyword(keyword);
        requestDto.setPageIndex(pageIndex);
        ScenicSpotSearcher.searchScenicSpots(requestDto, new StreetMessageEvent.SearchHometownListMessageEvent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                PublicUtil.closeKeyboard(binding.etSearch, binding.etSearch.getContext());
                finish();
                break;
            case R.id.iv_clear:
                binding.etSearch.setText("");
                break;
            case R.id.btn_search:
                final String keyword = binding.etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) return;
                PublicUtil.closeKeyboard(binding.etSearch, binding.etSearch.getContext());
                searchScenic(false);
                break;
        }
    }

    public static void startSearchStreet(Context context, String searchProvider) {
        startSearchStreetTagged(context, searchProvider, false);
    }

    /**
     * The isExist flag is sent as the isUserUpload extra.
     */
    public static void startSearchStreetTagged(Context context, String searchProvider, boolean isExist) {
        Intent intent = new Intent(context, SearchStreetActivity.class);
        intent.putExtra("searchTag", searchProvider);
        intent.putExtra("isUserUpload", isExist);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        if (getIntent() != null) {
            searchProvider = getIntent().getStringExtra("searchTag");
            getIntent().getBooleanExtra("isUserUpload", false);
        }

        // Recycler and spinner are set up before the switch below, so the spinner's listener is
        // already in place when setSelection picks a row.
        initRecycler();

        initProviderSpinner();

        initSearchInput();

        // The incoming provider chooses the spinner row. 720yun shares row 1 with baidu, so once
        // the spinner reports that row, searchProvider becomes baidu.
        switch (searchProvider) {
            case "baidu":
                binding.providerSpinner.setSelection(1);
                break;
            case "720yun":
                binding.providerSpinner.setSelection(1);
                break;
            case "google":
                binding.providerSpinner.setSelection(0);
                break;
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_street;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showBanner(binding.adContainer, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        searchScenic(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        searchScenic(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        dismissProgress();
        isSearching = false;

        if (event != null) {
            // If there is no paged list or no content, the adapter stays unchanged, but the
            // animations below still end.
            final PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                final List<ScenicSpotVO> data = pagedList.getContent();

                if (pageIndex == 0) {
                    adapter.setPanoramas(data);
                } else {
                    adapter.addPanoramas(data);
                }

                // Load-more stays on while the adapter holds fewer items than the server's total.
                // Example: with a total of 45, showing 40 keeps it on, and showing 45 turns it
                // off.
                binding.refreshLayout.setEnableLoadMore(adapter.getItemCount() < pagedList.getTotalElements());
                if (data == null || data.isEmpty()) {
                    binding.tvSearchStatus.setText("没有检索到信息");
                } else {
                    binding.tvSearchStatus.setText("检索到以下信息");
                }
            }
        }
        // Both animations always end here, including when the event or its data is missing.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // The header and empty view follow the adapter's total count across all pages loaded.
        binding.resultHeader.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
