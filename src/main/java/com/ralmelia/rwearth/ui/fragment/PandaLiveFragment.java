/*
 * Shows a one-column list of live items read from the bundled asset live.txt and lets the user
 * filter it by title. requestList drives both modes: it parses the asset on an io thread and hands
 * the matches, on the main thread, to showNormalList or showSearchResult. allLiveList keeps the
 * full list, so clearing the search text restores it without another load. The isSearching field
 * tells refresh and load-more which query to repeat. Searching and opening VIP items are gated on
 * payment state via CacheUtils.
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

import com.google.gson.reflect.TypeToken;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.databinding.FragmentPandaLiveBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.ui.activity.PlayerActivity;
import com.ralmelia.rwearth.ui.adapter.PanoramaListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 熊猫直播
 */
public class PandaLiveFragment extends BaseFragment<FragmentPandaLiveBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private PanoramaListAdapter panoramaAdapter;
    /**
     * Page counters: 0 means the next result replaces what is shown, anything higher appends;
     * onRefresh resets them and onLoadMore increments them.
     */
    private int pageNum = 0;
    private int searchPageNum = 0;
    /**
     * Mode of the last request that passed the VIP gate in requestList.
     */
    private boolean isSearching = false;
    /**
     * Becomes false once a non-empty normal list arrives; restoreOriginalList uses it to decide
     * whether load-more is re-enabled.
     */
    private boolean enableLoadMore = true;
    /**
     * The adapter is handed this exact instance, which lets restoreOriginalList tell by reference
     * whether search results are on screen.
     */
    private List<ScenicSpotVO> allLiveList = new ArrayList<>();

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_panda_live;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.btnSearch.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.btRetry.setOnClickListener(this);
        initRecyclerView();
        initSearchView();
        // An empty query matches every item, so the first load shows the whole asset list.
        requestNormalList("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent loginSucceedEvent) {
        // Rebinds every row so anything the adapter derives from login state is redrawn.
        panoramaAdapter.notifyDataSetChanged();
    }


    private void initRecyclerView() {
        panoramaAdapter = new PanoramaListAdapter(getActivity());
        panoramaAdapter.setListener(PandaLiveFragment.this::onPanoramaClick);
        binding.recyclerView.setAdapter(panoramaAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh starts off and load-more starts on; each asset load then turns load-more
        // off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    private void initSearchView() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, by typing or via the clear button, restores the full list
                // locally without a new request.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    restoreOriginalList(false);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or done IME action or an Enter key; event can be null for IME
                // actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                    requestList(true, binding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void onPanoramaClick(ScenicSpotVO panorama) {
        // Only a VIP item, while payment is needed and MAP_VR is unusable, is blocked. For
        // example, a VIP item with isNeedPay false still opens the player.
        if (panorama.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showTipDialog();
        } else {
            PlayerActivity.startWithScenicSpot(requireActivity(), panorama);
        }
    }

    /**
     * The asset's items (a search's matches) are returned in one emission. This is also where
     * paging is switched off, since everything is already loaded.
     */
    private void loadLiveDataFromAssets(ObservableEmitter<List<ScenicSpotVO>> emitter, String text) {
        binding.refreshLayout.setEnableLoadMore(false);
        String areaData = PublicUtil.readAssets(requireActivity(), "live.txt");
        Type listType = new TypeToken<List<ScenicSpotVO>>() {
        }.getType();
        // A search keeps the items whose title holds the text; the normal list passes "" and
        // gets them all.
        List<ScenicSpotVO> allPage = GsonUtil.fromJson(areaData, listType);
        List<ScenicSpotVO> found = new ArrayList<>();
        for (ScenicSpotVO spot : allPage) {
            // A null title is kept only when the query is empty; matching is a plain
            // case-sensitive substring test.
            if (text.isEmpty() || (spot.getTitle() != null && spot.getTitle().contains(text))) {
                found.add(spot);
            }
        }
        // One emission followed by completion, so onComplete is what hides the progress.
        emitter.onNext(found);
        emitter.onComplete();
    }

    private void requestNormalList(String text) {
        requestList(false, text);
    }

    private void requestList(final boolean isSearching, String text) {
        // Normal requests always pass. A search passes only when no payment is needed or MAP_VR is
        // usable. Otherwise only the tip dialog shows, and neither isSearching nor the list
        // changes.
        if (!isSearching || !CacheUtils.isNeedPay() || CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            // Set before loading so refresh and load-more gestures repeat the mode that was
            // actually started.
            this.isSearching = isSearching;
            showLoading();
            Observable.<List<ScenicSpotVO>>create(emitter -> loadLiveDataFromAssets(emitter, text))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ScenicSpotVO>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<ScenicSpotVO> scenicSpotVOS) {
                            // Uses the captured parameter rather than the field, so each result is
                            // routed by the mode of its own request.
                            if (isSearching) {
                                showSearchResult(scenicSpotVOS);
                            } else {
                                showNormalList(scenicSpotVOS);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                        }

                        @Override
                        public void onComplete() {
                            dismissProgress();
                        }
                    });
        } else {
            showTipDialog();
        }
    }

    private void showNormalList(List<ScenicSpotVO> scenicSpotVOS) {
        // A null or empty result leaves allLiveList untouched. On page 0 the old items are cleared
        // first, and on later pages the new ones are appended.
        if (scenicSpotVOS != null && !scenicSpotVOS.isEmpty()) {
            if (pageNum == 0) {
                allLiveList.clear();
            }
            allLiveList.addAll(scenicSpotVOS);
            panoramaAdapter.setPanoramas(allLiveList);
            enableLoadMore = false;
        }
        // Both finishers are called because either gesture may have started this load.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void restoreOriginalList(boolean forceRestore) {
        // forceRestore true just re-enables load-more. false swaps back to allLiveList only when
        // the adapter holds some other list, and shows the empty view if that list has no items.
        binding.refreshLayout.setEnableLoadMore(forceRestore || enableLoadMore);
        if (!forceRestore) {
            if (panoramaAdapter.getPanoramas() != allLiveList) {
                isSearching = false;
                panoramaAdapter.setPanoramas(allLiveList);
                binding.refreshLayout.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                binding.llEmpty.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void showSearchResult(List<ScenicSpotVO> scenicSpotVOS) {
        // Page 0 replaces the adapter's list with the matches, while later pages append to it.
        if (searchPageNum == 0) {
            panoramaAdapter.setPanoramas(scenicSpotVOS);
        } else {
            panoramaAdapter.addPanoramas(scenicSpotVOS);
        }
        // With zero matches the list is hidden and the empty view shown; INVISIBLE keeps the
        // layout's space.
        binding.refreshLayout.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llEmpty.setVisibility(panoramaAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Repeats the current mode with its counter advanced, so the result is appended instead of
        // replacing the list.
        if (!isSearching) {
            pageNum++;
            requestNormalList("");
        } else {
            searchPageNum++;
            requestList(true, binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the counter to 0 makes the next result replace the list.
        if (!isSearching) {
            pageNum = 0;
            requestNormalList("");
        } else {
            searchPageNum = 0;
            requestList(true, binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // Setting empty text fires afterTextChanged, which restores the full list.
                binding.etSearch.setText("");
                break;
            case R.id.btnSearch:
                PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                requestList(true, binding.etSearch.getText().toString().trim());
                break;
            case R.id.btRetry:
                // Clears the query, which restores the full list through the watcher, and reopens
                // the keyboard for a new search.
                binding.etSearch.setText("");
                PublicUtil.openKeyboard(binding.etSearch, requireActivity());
                break;
        }
    }
}
