/*
 * Lets the user type a keyword and search points of interest page by page, then either opens a
 * detail screen for the chosen result or, when started for a route, hands that result back to the
 * caller. A search goes out through PoiSearcher.searchPoi with a new
 * SearchDomesticListMessageEvent, and the answer comes back on the main thread in
 * processStreetViewListData, which fills or extends the adapter. pageIndex, isSearching and
 * lastSearchInCity are shared by the request side and that handler. A request sets all three; the
 * handler reads pageIndex to choose between replacing and appending, and clears isSearching.
 * initView registers with EventBus and onDestroy unregisters.
 */
package com.ralmelia.rwearth.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.loading.PoiSearcher;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.databinding.ActivitySearchAddressBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.adapter.SearchResultListAdapter;
import com.ralmelia.rwearth.ui.fragment.HometownScenicFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen for points of interest. Results arrive as SearchDomesticListMessageEvent on the
 * EventBus, and the refresh layout drives paging through onRefresh and onLoadMore.
 */
public class SearchAddressActivity extends BaseActivity<ActivitySearchAddressBinding> implements View.OnClickListener, SearchResultListAdapter.PoiActionListener, OnLoadMoreListener, OnRefreshListener {

    private SearchResultListAdapter adapter;
    /**
     * Zero-based page number of the last request sent. The result handler compares it with 0 to
     * tell a first page from a load-more.
     */
    private int pageIndex = 0;
    /**
     * Items asked for per page. A returned page with fewer items than this turns load-more off.
     */
    private int pageSize = 20;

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
                // The clear button shows only while there is text. Emptying the field switches
                // back to the default layout but leaves the result list as it was.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    binding.resultLayout.setVisibility(View.GONE);
                }
            }
        });
        // The keyboard's search action or Enter runs a fresh search that is never limited to the
        // current city, because searchPoi(false) passes false for the city flag.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                PublicUtil.closeKeyboard(binding.etSearch, SearchAddressActivity.this);
                searchPoi(false);
                return true;
            }
            return false;
        });
    }


    private HometownScenicFragment scenicFragment;

    private void initViewPager() {
        scenicFragment = HometownScenicFragment.newInstance();

        // The pager adapter serves only this one fragment, so getCount returns 1.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(scenicFragment);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected state of the two tab buttons in step with the page, whether
                // it changed by swiping or through setCurrentItem.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.btTab1.setOnClickListener(this);
        binding.btTab2.setOnClickListener(this);
        // Registers this activity as the pull-to-refresh listener (onRefresh) and the load-more
        // listener (onLoadMore).
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // The adapter calls back into onItemClick and onNavigateClick through the
        // PoiActionListener that this activity implements.
        adapter = new SearchResultListAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // The screen starts on the default layout. The result layout is shown only after the first
        // search response arrives.
        binding.defaultLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);

        // Input and pager are wired after the adapter exists, and selectTab(0) runs after the
        // pager has its adapter, so setCurrentItem has a page to show.
        initSearchInput();
        initViewPager();
        selectTab(0);
    }

    /**
     * Set when a request is sent and cleared only in processStreetViewListData. While it is true,
     * every further request is dropped.
     */
    private boolean isSearching = false;

    private void selectTab(int index) {
        binding.btTab1.setSelected(index == 0);
        binding.btTab2.setSelected(index == 1);
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * A load-more keeps the city restriction of the previous request, while a fresh search drops
     * it. Example: the search button sends a city-limited search, then onLoadMore calls
     * requestPoiSearch(true, true), which asks for page 1 in the same city.
     */
    private void searchPoi(boolean loadMore) {
        requestPoiSearch(loadMore, loadMore && lastSearchInCity);
    }

    /**
     * Whether the last request sent was limited to the city of MyApplication.currentPoi. onRefresh
     * and load-more reuse it.
     */
    private boolean lastSearchInCity;

    /**
     * Read from the isFromPathLine extra in initView. It decides whether a picked result is
     * returned to the caller or opened in PoiBeanDetailActivity.
     */
    private boolean fromPathLine;

    private void requestPoiSearch(boolean loadMore, boolean searchInSelectedCity) {
        final String keyword = binding.etSearch.getText().toString();
        // Blank or whitespace-only input sends nothing and leaves pageIndex and both flags
        // unchanged.
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }

        if (isSearching) {
            return;
        }
        isSearching = true;
        // Stored before sending, so a later refresh or load-more repeats the same scope.
        lastSearchInCity = searchInSelectedCity;
        // A fresh search always starts at page 0. A load-more asks for the next page.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        showLoading();
        // An empty city string is passed when the search is not city-limited. The response arrives
        // as the SearchDomesticListMessageEvent created here.
        PoiSearcher.searchPoi(false, keyword, searchInSelectedCity ? MyApplication.currentPoi.getCity() : "", pageIndex, pageSize, new StreetMessageEvent.SearchDomesticListMessageEvent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btTab1:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.btTab2:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.ivBack:
                PublicUtil.closeKeyboard(binding.etSearch, binding.etSearch.getContext());
                finish();
                break;
            case R.id.iv_clear:
                binding.etSearch.setText("");
                break;
            case R.id.btnSearch:
                final String keyword = binding.etSearch.getText().toString();
                // This check runs on the untrimmed text, and requestPoiSearch still rejects
                // whitespace-only input.
                if (TextUtils.isEmpty(keyword)) return;
                PublicUtil.closeKeyboard(binding.etSearch, binding.etSearch.getContext());
                // Common facility keywords are searched within the current city
                final boolean searchInSelectedCity = "停车场".equals(keyword)
                        || "加油站".equals(keyword)
                        || "酒店".equals(keyword)
                        || "医院".equals(keyword);
                // Only an exact match with one of the four keywords limits the search to the
                // current POI's city.
                requestPoiSearch(false, searchInSelectedCity);
                break;
        }
    }

    public static void startSearchAddress(Activity activity) {
        startSearchAddressFrom(activity, false);
    }

    /**
     * Uses startActivityForResult with request code 0. When fromPathLine is true, the caller
     * receives the chosen PoiBean under the poi extra.
     */
    public static void startSearchAddressFrom(Activity activity, boolean fromPathLine) {
        Intent intent = new Intent(activity, SearchAddressActivity.class);
        intent.putExtra("isFromPathLine", fromPathLine);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public void onItemClick(PoiBean poi) {
        // In route mode the chosen POI goes back to the caller with RESULT_OK instead of opening
        // its details.
        if (fromPathLine) {
            Intent intent = new Intent();
            intent.putExtra("poi", poi);
            //置运行结果
            setResult(Activity.RESULT_OK, intent);
            //结束子页面
            finish();
        } else {
            PoiBeanDetailActivity.start(this, poi);
        }
    }

    @Override
    public void onNavigateClick(PoiBean poi) {
        // Same behavior as onItemClick: return the POI in route mode, otherwise open its details.
        if (fromPathLine) {
            Intent intent = new Intent();
            intent.putExtra("poi", poi);
            //置运行结果
            setResult(Activity.RESULT_OK, intent);
            //结束子页面
            finish();
        } else {
            PoiBeanDetailActivity.start(this, poi);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The check avoids registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views are set up before the intent is read, so a search started from the nearKeyword
        // extra already has its adapter and listeners.
        initViews();
        if (getIntent() != null) {
            final String keyword = getIntent().getStringExtra("nearKeyword");
            // Set before the automatic search, so a result tapped from that search follows route
            // mode.
            fromPathLine = getIntent().getBooleanExtra("isFromPathLine", false);
            if (!TextUtils.isEmpty(keyword)) {
                binding.etSearch.setText(keyword);
                searchPoi(false);
            }
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
        // Pull-to-refresh reloads from page 0, in the city the last search was limited to.
        requestPoiSearch(false, lastSearchInCity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // searchPoi(true) advances the page number only when the request is actually sent.
        searchPoi(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processStreetViewListData(StreetMessageEvent.SearchDomesticListMessageEvent event) {
        dismissProgress();
        isSearching = false;
        // A failed request and an empty page both end the animations and show the no-results
        // toast. The list keeps whatever it held before.
        if (event.success) {
            List<PoiBean> pois = event.response.getData();
            // An empty first page hides the whole refresh layout. Any empty page ends both the
            // refresh and load-more animations.
            if (pois == null || pois.isEmpty()) {
                binding.refreshLayout.setVisibility(pageIndex == 0 ? View.GONE : View.VISIBLE);

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有搜索到结果", Toast.LENGTH_SHORT).show();
            } else {
                // pageIndex still holds this response's page, because no other request could be
                // sent while isSearching was true.
                if (pageIndex == 0) {
                    adapter.setPois(pois);
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.appendPois(pois);
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Example: with pageSize 20, a page of 20 items keeps load-more on, and a page of
                // 13 turns it off.
                binding.refreshLayout.setEnableLoadMore(pois.size() >= pageSize);
            }
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            Toast.makeText(this, "没有搜索到结果", Toast.LENGTH_SHORT).show();
        }
        // After any response the result layout replaces the default layout. The header or the
        // empty view is chosen from the adapter's total item count, not from this page alone.
        binding.defaultLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.resultHeader.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
