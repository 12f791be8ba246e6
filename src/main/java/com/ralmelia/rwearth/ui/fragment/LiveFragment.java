/*
 * Shows a paged list of video sources from a remote service, with a keyword search mode that
 * shares the same list view. Default pages build up in an in-memory cache that is handed back to
 * the adapter when the search box is emptied. Search results go straight to the adapter and are
 * not cached. The searching flag decides whether refresh and load-more move the default page
 * counter or the search page counter. Each request runs its blocking call on the io scheduler,
 * delivers results on the main thread, and registers its disposable with the base class.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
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
import com.ralmelia.net.net.HttpUtils;
import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.SearchVideoDto;
import com.ralmelia.net.net.common.vo.VideoSourceVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.databinding.FragmentLiveListBinding;
import com.ralmelia.rwearth.ui.activity.PlayerActivity;
import com.ralmelia.rwearth.ui.adapter.LiveListAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the refresh, load-more and click listener, so those callbacks depend on the
 * mode fields below.
 */
public class LiveFragment extends BaseFragment<FragmentLiveListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * Created in setupList. Holds either the cached default list or the current search results,
     * never both.
     */
    private LiveListAdapter adapter;

    /**
     * Zero-based page index for the default list. Page 0 clears the cache before appending.
     */
    private int page = 0;

    /**
     * Zero-based page index for search results. Page 0 replaces the adapter's content and later
     * pages append to it.
     */
    private int searchPage = 0;

    /**
     * Set by requestVideos and cleared by restoreVideos. onRefresh and onLoadMore read it to pick
     * which counter and request to use.
     */
    private boolean searching = false;
    /**
     * Read only by restoreVideos. While it is true, returning to the default list turns load-more
     * back on.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Every default page loaded so far, in order. It is restored to the adapter after a search is
     * cleared.
     */
    private List<VideoSourceVO> videos = new ArrayList<>();

    /**
     * Uses a one-column grid, so the layout is a plain vertical list.
     */
    private void setupList() {
        adapter = new LiveListAdapter(getActivity());
        adapter.setListener(this::onVideoClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The pull-to-refresh gesture is off, so further default pages arrive only through
        // load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    private void setupSearch() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {

            /**
             * This method is called to notify you that, within s,
             * the count characters beginning at start have just replaced old text that had length before
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * This method is called to notify you that, within s,
             * the count characters beginning at start are about to be replaced by new text with length after
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * This method is called to notify you that,
             * somewhere within s, the text has been changed
             */
            @Override
            public void afterTextChanged(Editable s) {
                //搜索内容为空时隐藏清空按钮
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the box only swaps the adapter back to the cached default list. It does
                // not reset searchPage; a new search or a refresh sets it to zero.
                if (s.length() == 0) {//搜索内容为空时更新显示
                    restoreVideos(false);
                }
            }
        });
        //添加键盘回车键事件监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null event, so the key code is read only when an event
                // exists.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 执行搜索操作
                    PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                    // Resetting to page 0 makes the results replace whatever the adapter shows
                    // instead of appending to it.
                    searchPage = 0;
                    requestVideos(true, binding.etSearch.getText().toString().trim());
                    // Returning true consumes the action. Other actions fall through to the
                    // default editor handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An item marked VIP opens the tip dialog instead of the player when payment is needed and the
     * feature is not unlocked.
     */
    private void onVideoClick(VideoSourceVO videoSource) {
        //因为有使用权限设置,所以判断是否可以使用
        if (videoSource.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showTipDialog();
        } else {
            PlayerActivity.startWithVideoSource(requireActivity(), videoSource);
        }
    }


    /**
     * Always requests in default mode. The key is the empty string at every call in this class.
     */
    private void loadDefaultVideos(String s) {
        requestVideos(false, s);
    }


    private void requestVideos(boolean isSearch, String key) {
        // searching is set after the permission check, so a search that gets refused leaves later
        // refresh and load-more calls in the current mode.
        if (isSearch && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showTipDialog();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            return;
        }
        this.searching = isSearch;
        // The page number is captured once, so the request and the error rollback both use the
        // value from the moment of the call.
        int pe = isSearch ? searchPage : page;
        // Only a first page shows the loading indicator. Later pages rely on the refresh layout's
        // load-more footer.
        if (pe == 0) {
            showLoading();
        }

        Observable.<List<VideoSourceVO>>create(emitter -> {
                    // Pages are requested 20 items at a time.
                    SearchVideoDto searchVideoDto = new SearchVideoDto(pe, 20, key, "");
                    // A blocking call on the io thread. Anything thrown here, including a null
                    // response body, is passed to onError by Observable.create.
                    List<VideoSourceVO> videoSourceList = HttpUtils.getInstance().getService(CommonApiService.class)
                            .getVideoSourceList(searchVideoDto).getData().getContent();
                    emitter.onNext(videoSourceList);
                    emitter.onComplete();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoSourceVO>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        // Hands the subscription to the base class so it can be tracked there.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<VideoSourceVO> videoSourceVOS) {
                        if (isSearch) {
                            showSearchResults(videoSourceVOS);
                        } else {
                            showDefaultVideos(videoSourceVOS);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the progress indicator is dismissed, the refresh layout finishes,
                        // and an advanced page counter is stepped back.
                        dismissProgress();
                        // Example: load-more raised searchPage to 3 and the request for page 3
                        // fails, so searchPage returns to 2 and the next load-more asks for 3
                        // again. The equality check leaves the counter alone if another call has
                        // changed it since.
                        if (isSearch && pe > 0 && searchPage == pe) searchPage--;
                        else if (!isSearch && pe > 0 && page == pe) page--;
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is dismissed here and in onError, not in onNext.
                        dismissProgress();
                    }
                });
    }

    /**
     * A null or empty page leaves the cache and the adapter unchanged, but page stays advanced and
     * the refresh layout is still finished.
     */
    private void showDefaultVideos(List<VideoSourceVO> videoSourceVOS) {
        if (videoSourceVOS != null && !videoSourceVOS.isEmpty()) {
            //只有第一页才需要清空之前的数据
            if (page == 0) {
                // Checks the field page, not the captured request page, so a counter changed while
                // the request was running decides whether the cache is cleared.
                videos.clear();
            }
            videos.addAll(videoSourceVOS);
            // Page 0 replaces the whole list. A later page passes the size of the page just
            // appended: with 40 cached items and a new page of 20, the adapter receives 20.
            if (page == 0) adapter.setVideos(videos);
            else adapter.updateVideos(videos, videoSourceVOS.size());
        }
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * isSearch keeps load-more on for search mode. With false, the adapter switches back to the
     * cached list and the mode leaves search.
     */
    private void restoreVideos(boolean isSearch) {
        binding.refreshLayout.setEnableLoadMore(isSearch || loadMoreEnabled);
        //非搜索则返回显示以前获取的所有数据
        if (!isSearch && adapter.getVideos() != videos) {
            searching = false;
            adapter.setVideos(videos);//本地数据，不添加分页
            // An empty result hides the list and shows the empty view.
            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Search results are not copied into the cache, so emptying the box drops them.
     */
    private void showSearchResults(List<VideoSourceVO> videoSourceVOList) {
        if (searchPage == 0) adapter.setVideos(videoSourceVOList);
        else adapter.addVideos(videoSourceVOList);
        // Shows the empty view when a first search page comes back empty.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void initViews() {
        // Click listeners and the list are set up before the first load because its callbacks use
        // the adapter.
        super.initViews();
        binding.btnSearch.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.btRetry.setOnClickListener(this);
        setupList();
        setupSearch();
        // The first default page, page 0, is requested with an empty key.
        loadDefaultVideos("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear) {
            // Emptying the text fires afterTextChanged, which hides this button and restores the
            // cached default list.
            binding.etSearch.setText("");
        } else if (id == R.id.btnSearch) {
            PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
            searchPage = 0;
            requestVideos(true, binding.etSearch.getText().toString().trim());
        } else if (id == R.id.btRetry) {
            // Clears the query, which restores the default list, and reopens the keyboard. It does
            // not send a new request.
            binding.etSearch.setText("");
            PublicUtil.openKeyboard(binding.etSearch, requireActivity());
        }
    }

    /** 加载更多 */
    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the counter of the current mode. If the request fails, onError steps it back.
        if (!searching) {
            page++;
            loadDefaultVideos("");
        } else {
            searchPage++;
            requestVideos(true, binding.etSearch.getText().toString().trim());
        }
    }

    /** 刷新 */
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Restarts the current mode from page 0, so the first page replaces what is shown.
        if (!searching) {
            page = 0;
            loadDefaultVideos("");
        } else {
            searchPage = 0;
            requestVideos(true, binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every view referenced through binding above.
        return R.layout.fragment_live_list;
    }
}
