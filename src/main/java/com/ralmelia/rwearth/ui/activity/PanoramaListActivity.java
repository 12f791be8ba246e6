/*
 * Shows a paged list of panoramas, either a browse list (domestic, foreign, user hometown or one
 * tag) or keyword search results, and opens the viewer for a tapped item. initView reads the
 * launch extras set by the start methods, labels the screen, wires up the list and search bar,
 * then requests page 0 of the browse list. Requests go through ScenicSpotSearcher, and replies
 * come back on the main thread as event-bus events: browse pages land in getStreetListEvent and
 * search pages in getSearchStreetListEvent. Browse pages build up in allScenicSpots, so leaving
 * search mode can put the same list back without reloading, while search results replace the
 * adapter contents. pageIndex and searchPageIndex count pages separately, and searchMode decides
 * which one load-more advances.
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
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.databinding.ActivityPanoramaListBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PanoramaListActivity extends BaseActivity<ActivityPanoramaListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * Zero-based page of the browse list; reset to 0 on refresh, and page 0 replaces
     * allScenicSpots instead of appending to it.
     */
    private int pageIndex = 0;//获取全景列表页码
    private int searchPageIndex = 0;//搜索全景列表页码
    /**
     * Sent as the international flag; set from the "google" search tag, or from whether a country
     * matches the configured domestic id.
     */
    private boolean international = false;//国内全景或者国外全景
    /**
     * Hometown lists use one column and ask for user uploads.
     */
    private boolean hometown = false;//网友家乡全景
    /**
     * Kept from the last non-empty browse page so that restoreStreetList can turn load-more back
     * on when search mode ends.
     */
    private boolean hasMore = true;//当前列表是否有下一页
    /**
     * While true, load-more and refresh go to the search request, and browse replies update
     * allScenicSpots without redrawing unless the adapter already shows it.
     */
    private boolean searchMode = false;//正处于搜索模式中
    private PanoramaListAdapter adapter;
    /**
     * Every browse page received so far, in order; this is the list handed to the adapter whenever
     * the browse view is shown.
     */
    private List<ScenicSpotVO> allScenicSpots = new ArrayList<>();
    /* 找全景标记 */
    private String searchTag;
    /**
     * Set when a search request goes out and cleared by its reply, so a second fresh search is
     * ignored until then.
     */
    private boolean searching;
    /* 已提交的搜索关键字 */
    private String searchKeyword;

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    /**
     * Must run after initView has read hometown, because the column count depends on it.
     */
    private void initList() {
        adapter = new PanoramaListAdapter(this);
        adapter.setListener(scenicSpotVO -> onScenicClick(scenicSpotVO));
        binding.recyclerView.setAdapter(adapter);
        if (hometown) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        //监听
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off here; only load-more at the bottom is enabled at this
        // point.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void initSearchBar() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the box, by typing or through the clear and retry buttons, returns to
                // the browse list.
                if (s.length() == 0) restoreStreetList(false);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key, the done key or a hardware Enter starts a fresh search at page 0
                // and consumes the action; other actions fall through to default handling.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    PublicUtil.closeKeyboard(binding.etSearch, PanoramaListActivity.this);
                    searchScenicSpots(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 进入全景查看页面
     */
    private void onScenicClick(ScenicSpotVO scenicSpotVO) {
        // A VIP item is blocked and login is requested only when payment is required and the
        // MAP_VR feature is not yet usable; otherwise any item opens.
        if (scenicSpotVO.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            requireLogin();
        } else {
            ScenicWebViewActivity.start(this, scenicSpotVO);
        }
    }

    /**
     * 加载全景列表
     */
    private void loadStreetList() {
        // The full loading indicator appears only for the first page; later pages rely on the
        // load-more footer.
        if (pageIndex == 0) showLoading();
        SearchScenicSpotDto scenicSpotDto = new SearchScenicSpotDto();
        scenicSpotDto.setInternational(international);
        scenicSpotDto.setUserUpload(hometown);
        // Browse requests carry an empty keyword, and only the "720yun" tag is forwarded as a
        // request tag.
        scenicSpotDto.setKeyword("");
        /* 720yun 标记控制 */
        if ("720yun".equals(searchTag)) {
            scenicSpotDto.setTag(searchTag);
        }
        scenicSpotDto.setPageIndex(pageIndex);
        // The reply is delivered to getStreetListEvent.
        ScenicSpotSearcher.searchScenicSpots(scenicSpotDto, new StreetMessageEvent.StreetViewListMessageEvent());
    }

    /**
     * 搜索全景列表
     */
    private void searchScenicSpots(boolean append) {
        // Appends reuse the keyword of the submitted search, not the current box text.
        String keyword = append ? searchKeyword : binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) return;
        // A fresh search that arrives while another is in flight is dropped before the page index
        // is touched.
        if (searching) return;
        // A new search starts from page 0; an append asks for the next page.
        searchPageIndex = append ? searchPageIndex + 1 : 0;
        searchKeyword = keyword;
        searchMode = true;
        searching = true;
        if (searchPageIndex == 0) showLoading();
        SearchScenicSpotDto scenicSpotDto = new SearchScenicSpotDto();
        scenicSpotDto.setInternational(international);
        scenicSpotDto.setUserUpload(hometown);
        scenicSpotDto.setKeyword(keyword);
        /* 720yun 标记控制 */
        if ("720yun".equals(searchTag)) {
            scenicSpotDto.setTag(searchTag);
        }
        scenicSpotDto.setPageIndex(searchPageIndex);
        // The reply is delivered to getSearchStreetListEvent, which clears searching.
        ScenicSpotSearcher.searchScenicSpots(scenicSpotDto, new StreetMessageEvent.SearchHometownListMessageEvent());
    }

    /**
     * 恢复全景列表
     */
    private void restoreStreetList(boolean append) {
        // Load-more follows hasMore from the browse list, so it stays off once the browse list has
        // been fully loaded.
        binding.refreshLayout.setEnableLoadMore(append || hasMore);
        if (!append) {
            // The browse list is swapped back only when the adapter holds a different list object;
            // this reference check skips the redraw when allScenicSpots is already shown.
            List<ScenicSpotVO> scenicSpots = adapter.getPanoramas();
            searchMode = false;
            if (scenicSpots != allScenicSpots) {
                adapter.setPanoramas(allScenicSpots);
                binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 打开国家分类全景列表
     */
    public static void startWithCountry(Context context, CountryVO countryVO) {
        Intent intent = new Intent(context, PanoramaListActivity.class);
        // The country is read back in initView, where its id decides domestic or foreign.
        intent.putExtra("countryVO", countryVO);
        context.startActivity(intent);
    }

    /**
     * 按搜索标记打开全景列表
     */
    public static void startSearch(Context context, String searchTag) {
        startSearchWithFlag(context, searchTag, false);
    }

    /**
     * searchTag also shapes the screen: "google" makes the list international, and "720yun" is
     * sent as a request tag and sets the VR titles.
     */
    public static void startSearchWithFlag(Context context, String searchTag, boolean hometown) {
        Intent intent = new Intent(context, PanoramaListActivity.class);
        intent.putExtra("isHometown", hometown);
        intent.putExtra("searchTag", searchTag);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        dismissProgress();
        // Cleared on every reply, including one that is then ignored, so an ignored reply still
        // unblocks the next search.
        searching = false;
        // A reply that arrives after the box was emptied finds searchMode false and leaves the
        // adapter on the browse list.
        if (event != null && searchMode) {
            PagedList<ScenicSpotVO> data = event.response.getData();
            if (data != null && data.getContent() != null) {
                List<ScenicSpotVO> scenicSpotVOList = data.getContent();
                if (searchPageIndex == 0) {
                    adapter.setPanoramas(scenicSpotVOList);
                } else {
                    adapter.addPanoramas(scenicSpotVOList);
                }
                // Load-more stays on while fewer items are shown than the server total; for
                // example, 20 shown of 45 keeps it on, and 45 of 45 turns it off.
                binding.refreshLayout.setEnableLoadMore(adapter.getItemCount() < data.getTotalElements());
            } else {
                // A reply without content clears the list, so the empty view appears below.
                adapter.setPanoramas(null);
            }
        }
        // Visibility and the footer are settled even for an ignored reply, so the load-more
        // spinner is stopped in every case.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.StreetViewListMessageEvent event) {
        dismissProgress();
        if (event != null) {
            PagedList<ScenicSpotVO> data = event.response.getData();
            if (data != null && data.getContent() != null) {
                List<ScenicSpotVO> scenicSpotVOList = data.getContent();
                if (pageIndex == 0) {
                    // Page 0, from the first load or a refresh, starts the accumulated list over.
                    allScenicSpots.clear();
                }
                if (scenicSpotVOList != null && !scenicSpotVOList.isEmpty()) {
                    allScenicSpots.addAll(scenicSpotVOList);
                    // In search mode the new page is stored but not shown, unless the adapter is
                    // already displaying allScenicSpots.
                    if (!searchMode || adapter.getPanoramas() == allScenicSpots) {
                        if (pageIndex == 0) {
                            adapter.setPanoramas(allScenicSpots);
                        } else {
                            // Later pages pass the whole accumulated list along with the count of
                            // items just added.
                            adapter.updatePanoramas(allScenicSpots, scenicSpotVOList.size());
                        }
                    }
                    // With a total of 45 and pages of 20, after two pages 40 < 45 keeps hasMore
                    // true; after the third, 45 is not below 45 and it turns false. An empty page
                    // leaves hasMore unchanged.
                    hasMore = allScenicSpots.size() < data.getTotalElements();
                    // In search mode the footer belongs to the search results, so only hasMore is
                    // recorded for later.
                    if (!searchMode) binding.refreshLayout.setEnableLoadMore(hasMore);
                }
            }
            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_panorama_list;
    }

    @Override
    public void initView() {
        super.initView();
        CountryVO countryVO = null;
        if (getIntent() != null) {
            // Extras come from startWithCountry or startSearchWithFlag; missing ones default to
            // false or null.
            hometown = getIntent().getBooleanExtra("isHometown", false);
            searchTag = getIntent().getStringExtra("searchTag");
            international = "google".equalsIgnoreCase(searchTag);
            countryVO = getIntent().getParcelableExtra("countryVO");
        }
        if (countryVO != null) {
            binding.tvTitle.setText(countryVO.getShortName());
            // A country whose id equals the configured MAPVR_CHINA_ID is listed as domestic and
            // every other country as foreign, overriding the value taken from searchTag.
            if (countryVO.getId() == CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID)) {
                international = false;
            } else {
                international = true;
            }
            binding.tvTitle.setText(international ? "国外景点" : "国内景点");
            binding.tvListTitle.setText(international ? "国外景点列表" : "国内景点列表");
            binding.etSearch.setHint(international ? "请输入国外景点关键字" : "请输入国内景点关键字");
        } else if (hometown) {
            binding.tvTitle.setText("网友家乡");
            binding.tvListTitle.setText("网友家乡街景列表");
        } else if ("720yun".equals(searchTag)) {
            binding.tvTitle.setText("VR全景");
            binding.tvListTitle.setText("VR全景列表");
            binding.etSearch.setHint("请输入VR全景关键字");
        } else {
            binding.tvTitle.setText(international ? "国外景点" : "国内景点");
            binding.tvListTitle.setText(international ? "国外景点列表" : "国内景点列表");
            binding.etSearch.setHint(international ? "请输入国外景点关键字" : "请输入国内景点关键字");
        }
        binding.btnSearch.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.btRetry.setOnClickListener(this);
        // List setup comes before loadStreetList because the reply handlers write to the adapter.
        initList();
        initSearchBar();
        loadStreetList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {
        // Redraws every row after a login event.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:// 搜索全景
                PublicUtil.closeKeyboard(binding.etSearch, this);
                searchScenicSpots(false);
                break;
            case R.id.btRetry:// 重试
                // Emptying the box also restores the browse list through the text watcher; then
                // the keyboard opens for a new keyword.
                binding.etSearch.setText("");// clearText
                PublicUtil.openKeyboard(binding.etSearch, this);
                break;
            case R.id.iv_clear:
                binding.etSearch.setText("");// clearText
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The VIP tip and the ad are refreshed on every resume, so they follow changes made while
        // this screen was in the background.
        binding.vipTip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        adManager.loadAd(binding.adContainer, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more advances whichever list is showing: the browse page counter here, or the next
        // search page for the submitted keyword.
        if (!searchMode) {
            pageIndex++;
            loadStreetList();
        } else {
            searchScenicSpots(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 0 of the current mode.
        if (!searchMode) {
            pageIndex = 0;
            loadStreetList();
        } else {
            searchScenicSpots(false);
        }
    }
}
