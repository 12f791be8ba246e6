/*
 * Lists user-uploaded scenic spots page by page and opens a tapped spot in a web view activity.
 * Requests go through ScenicSpotSearcher, and each reply returns as an EventBus event that either
 * replaces the list on page 0 or appends to it. pageIndex is shared between load-more, refresh and
 * the reply handler, and a failed later page rolls it back. VIP spots can be gated behind a tip
 * dialog, and a login event rebinds the rows.
 */
package com.ralmelia.rwearth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.databinding.FragmentHometownScenicBinding;
import com.ralmelia.rwearth.event.LoginSucceedEvent;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.activity.ScenicWebViewActivity;
import com.ralmelia.rwearth.ui.adapter.HometownListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HometownScenicFragment extends BaseFragment<FragmentHometownScenicBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Zero-based number of the page last requested.
     */
    private int pageIndex = 0;
    private HometownListAdapter adapter;

    private void initRecyclerView() {
        adapter = new HometownListAdapter(vo->{
            openScenic(vo);
        });
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is turned off, so paging comes only from load-more.
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void openScenic(ScenicSpotVO vo) {
        // A VIP spot is gated when payment is required and the MAP_VR feature is not available; a
        // tip dialog shows instead of the spot.
        if (vo.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showTipDialog();
        } else {
            ScenicWebViewActivity.start(requireActivity(), vo);
        }
    }

    public static HometownScenicFragment newInstance() {
        Bundle args = new Bundle();
        HometownScenicFragment fragment = new HometownScenicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Requests the page in pageIndex; no page size is set here.
     */
    private void loadScenicList() {
        showLoading();
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setTag("baidu");
        dto.setUserUpload(true);
        dto.setPageIndex(pageIndex);
        ScenicSpotSearcher.searchScenicSpots(dto, new StreetMessageEvent.HometownFragmentListMessageEvent());
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        loadScenicList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.HometownFragmentListMessageEvent event) {
        // The progress indicator is dismissed even when the event is null.
        dismissProgress();
        if (event != null) {
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList != null && pagedList.getContent() != null) {
                List<ScenicSpotVO> lists = pagedList.getContent();
                // Page 0 replaces the list and later pages append to it.
                if (pageIndex == 0) {
                    adapter.setHometowns(lists);
                } else {
                    adapter.addHometowns(lists);
                }
                // A page of 20 or more items keeps load-more on; e.g. a page of 7 turns it off.
                binding.refreshLayout.setEnableLoadMore(lists.size() >= 20);
            } else if (pageIndex > 0) {
                pageIndex -= 1;
            }
            // With no items the list becomes INVISIBLE, keeping its layout space.
            binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {
        // Rebinds every row after login.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request, and a failed load rolls it back.
        pageIndex += 1;
        loadScenicList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 0, so the reply replaces the whole list.
        pageIndex = 0;
        loadScenicList();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hometown_scenic;
    }
}
