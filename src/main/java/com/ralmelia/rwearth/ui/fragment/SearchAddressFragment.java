/*
 * Lets the user search points of interest by keyword and page through the results, swapping
 * between a pager of scenic pages and a results list. Keyboard search, the search button,
 * pull-to-refresh and load-more all reach doSearch. doSearch drops the request while one is in
 * flight, picks the page index and passes the query to PoiSearcher along with a
 * SearchDomesticListMessageEvent. The answer is handled when that event type is posted to
 * EventBus: processStreetViewListData clears the in-flight flag, fills or extends the adapter,
 * ends the refresh animations and shows the results layout. The fragment registers on the bus in
 * initViews and unregisters in onDestroy.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ralmelia.rwearth.databinding.FragmentSearchAddressBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.activity.PoiBeanDetailActivity;
import com.ralmelia.rwearth.ui.adapter.SearchResultListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAddressFragment extends BaseFragment<FragmentSearchAddressBinding>
        implements View.OnClickListener, SearchResultListAdapter.PoiActionListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Zero-based page last requested. Page 0 replaces the adapter's items when the answer arrives;
     * any later page is appended.
     */
    private int pageIndex = 0;
    /**
     * Number of results asked for on each request.
     */
    private int pageSize = 20;
    private SearchResultListAdapter adapter;
    /**
     * True from the moment a request is sent until its event is handled. While it is set, every
     * new search, refresh or load-more is dropped.
     */
    private boolean searching;
    /**
     * Whether the last request was limited to the current city. Refresh and load-more reuse it, so
     * later pages keep the same scope as the first.
     */
    private boolean lastSearchAround;
    private HometownScenicFragment scenicFragment;

    private void bindListeners() {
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
                // The clear icon is shown only while there is text.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the box goes back to the scenic pages but leaves the old results in the
                // adapter.
                if (s.length() == 0) {
                    binding.scenicLayout.setVisibility(View.VISIBLE);
                    binding.searchLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null event, so the key code is read only when an
                // event is present.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                    // search(false) gives searchAround false, so no city is sent from this path,
                    // even for keywords that the search button limits to the current city.
                    search(false);
                    // Returning true consumes the action so the IME does not handle it again.
                    return true;
                }
                return false;
            }
        });
    }

    private void setupPager() {
        scenicFragment = HometownScenicFragment.newInstance();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(scenicFragment);
        // With this behavior only the visible page reaches RESUMED; the others stay STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        // Keeps the tab buttons' selected state in step with swipes as well as taps.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    private void setupViews() {
        binding.ivBack.setOnClickListener(this);
        binding.btTab1.setOnClickListener(this);
        binding.btTab2.setOnClickListener(this);

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        // Builds the results list once per view, so it is ready before the first search event can
        // arrive.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerview.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        adapter = new SearchResultListAdapter(this);
        binding.recyclerview.setAdapter(adapter);

        binding.scenicLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.setVisibility(View.GONE);


        bindListeners();
        setupPager();

        // Runs after setupPager so the pager already has its adapter when selectTab moves it.
        selectTab(0);

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_address;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupViews();
    }

    /**
     * Marks button 1 for index 0 and button 2 for index 1, then moves the pager to that index.
     */
    private void selectTab(int index) {
        binding.btTab1.setSelected(index == 0);
        binding.btTab2.setSelected(index == 1);
        binding.viewPager.setCurrentItem(index);
    }

    private void search(boolean isMore) {
        // A load-more keeps the scope of the last search; a fresh search is never city-limited.
        // Example: a button search that matched the set leaves lastSearchAround true, and
        // load-more then calls doSearch(true, true), so the city is sent again.
        doSearch(isMore, isMore && lastSearchAround);
    }

    private void doSearch(boolean isMore, boolean searchAround) {
        String key = binding.etSearch.getText().toString();
        // Text of only spaces counts as empty here, so a search is never sent for it.
        if (TextUtils.isEmpty(key.trim())) {
            return;
        }

        if (searching) return;
        searching = true;
        // Stored before the request so that a later refresh or load-more can repeat the same
        // scope.
        lastSearchAround = searchAround;
        // A fresh search restarts from page 0; a load-more asks for the next page.
        pageIndex = isMore ? pageIndex + 1 : 0;

        showLoading();
        // When searchAround is set, the city comes from MyApplication.currentPoi; otherwise an
        // empty string is passed as the city.
        PoiSearcher.searchPoi(false, key, searchAround ? MyApplication.currentPoi.getCity() : "", pageIndex, pageSize, new StreetMessageEvent.SearchDomesticListMessageEvent());
    }


    @Override
    public void onItemClick(PoiBean poiBean) {

        PoiBeanDetailActivity.start(requireActivity(), poiBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btTab1: {
                binding.viewPager.setCurrentItem(0);
            }
            break;
            case R.id.btTab2: {
                binding.viewPager.setCurrentItem(1);
            }
            break;
            case R.id.iv_clear: {
                binding.etSearch.setText("");
            }
            break;
            case R.id.btnSearch: {
                String key = binding.etSearch.getText().toString();
                // Only an empty check. Text of only spaces passes here and is then dropped by the
                // trimmed check in doSearch.
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                // HashSet.contains compares the untrimmed text exactly, so a keyword with extra
                // spaces or other characters is not city-limited.
                PublicUtil.closeKeyboard(binding.etSearch, binding.etSearch.getContext());
                // these keywords are searched within the current city
                doSearch(false,
                        new HashSet<String>() {{
                            add("\u505c\u8f66\u573a");
                            add("\u52a0\u6cb9\u7ad9");
                            add("\u9152\u5e97");
                            add("\u533b\u9662");
                        }}.contains(key));
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the ad in adLinearLayout on every resume, not only the first.
        adManager.show(binding.adLinearLayout, requireActivity());
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page with the scope of the last search.
        search(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 0 with the last scope, but reads the text from the box again, so an edited
        // keyword is what gets searched.
        doSearch(false, lastSearchAround);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processStreetViewListData(StreetMessageEvent.SearchDomesticListMessageEvent event) {
        dismissProgress();

        // Cleared before the result is checked, so a failed or empty answer still lets the next
        // search through.
        searching = false;

        if (event.success) {
            List<PoiBean> poiBeans = event.response.getData();
            // An empty first page hides the list. An empty page ends both the refresh and the load-more animations,
            // whichever one was running. Items already loaded stay in the adapter.
            if (poiBeans == null || poiBeans.isEmpty()) {
                binding.refreshLayout.setVisibility(pageIndex == 0 ? View.GONE : View.VISIBLE);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                Toast.makeText(requireActivity(), "\u6ca1\u6709\u641c\u7d22\u5230\u7ed3\u679c", Toast.LENGTH_SHORT).show();
            } else {
                // Because pageIndex is the page this answer was requested for, page 0 replaces the
                // list and only the matching animation is ended.
                if (pageIndex == 0) {
                    adapter.setPois(poiBeans);
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.appendPois(poiBeans);
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the adapter is left untouched and both animations are stopped.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            Toast.makeText(requireActivity(), "\u6ca1\u6709\u641c\u7d22\u5230\u7ed3\u679c", Toast.LENGTH_SHORT).show();
        }

        // switch from the scenic pages to the search results
        binding.scenicLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);

        // Visibility follows the adapter's total, not this response. After earlier results, an
        // empty or failed answer still leaves the list visible.
        binding.searchResultLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onNavigateClick(PoiBean poiBean) {
        PoiBeanDetailActivity.start(requireActivity(), poiBean);
    }
}
